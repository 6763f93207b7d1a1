/*
 * Connects a row_trims_text root to ten child views: a checkable container, title and description
 * text, delete and expand icons, an extendable RelativeLayout, report and document text, and a
 * second delete icon. It gives an adapter direct fields for all of them. inflate builds the
 * hierarchy and calls bind, which resolves the ten ids one by one in a fixed order. Any absent id
 * stops the sequence and throws an exception naming that id. A binding is created only after all
 * ten lookups succeed. Because the constructor is private, bind is the only way to obtain one.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.CheckableLinearLayout;

public final class RowTrimsTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's CheckableLinearLayout. The generic lookup result is cast to this class when
   * assigned in bind.
   */
  @NonNull
  public final CheckableLinearLayout clTrimester;

  @NonNull
  public final TextView tvTitleNew;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivExpandLess;

  @NonNull
  public final ImageView ivExpandMore;

  /**
   * A RelativeLayout held as a plain reference. The binding changes none of its state, visibility
   * included.
   */
  @NonNull
  public final RelativeLayout rlExtend;

  /**
   * Declared as a TextView despite its prefix. Any TextView subclass placed under this id
   * satisfies the assignment in bind.
   */
  @NonNull
  public final TextView etvDescription;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvDoc;

  /**
   * This is distinct from ivDelete and needs its own id. Two fields under one id would both
   * receive the same view.
   */
  @NonNull
  public final ImageView ivDeleteReport;

  private RowTrimsTextBinding(@NonNull ConstraintLayout rootView, @NonNull CheckableLinearLayout clTrimester, @NonNull TextView tvTitleNew, @NonNull ImageView ivDelete, @NonNull ImageView ivExpandLess, @NonNull ImageView ivExpandMore, @NonNull RelativeLayout rlExtend, @NonNull TextView etvDescription, @NonNull TextView tvReport, @NonNull TextView tvDoc, @NonNull ImageView ivDeleteReport) {
    this.rootView = rootView;
    this.clTrimester = clTrimester;
    this.tvTitleNew = tvTitleNew;
    this.ivDelete = ivDelete;
    this.ivExpandLess = ivExpandLess;
    this.ivExpandMore = ivExpandMore;
    this.rlExtend = rlExtend;
    this.etvDescription = etvDescription;
    this.tvReport = tvReport;
    this.tvDoc = tvDoc;
    this.ivDeleteReport = ivDeleteReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrimsTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent-built layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrimsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false, so the row root itself comes back. The manual addView below
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_trims_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrimsTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups follow field order from clTrimester through ivDeleteReport. With both tvReport and
      // ivDelete missing, the error names ivDelete because it is checked earlier.
      id = R.id.clTrimester;
      CheckableLinearLayout clTrimester = ViewBindings.findChildViewById(rootView, id);
      if (clTrimester == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivExpandLess;
      ImageView ivExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLess == null) {
        break missingId;
      }

      id = R.id.ivExpandMore;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.rlExtend;
      RelativeLayout rlExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.etvDescription;
      TextView etvDescription = ViewBindings.findChildViewById(rootView, id);
      if (etvDescription == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvDoc;
      TextView tvDoc = ViewBindings.findChildViewById(rootView, id);
      if (tvDoc == null) {
        break missingId;
      }

      id = R.id.ivDeleteReport;
      ImageView ivDeleteReport = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteReport == null) {
        break missingId;
      }

      // The root cast demands a ConstraintLayout. A different root type fails here after every
      // child was found.
      return new RowTrimsTextBinding((ConstraintLayout) rootView, clTrimester, tvTitleNew, ivDelete, ivExpandLess, ivExpandMore, rlExtend, etvDescription, tvReport, tvDoc, ivDeleteReport);
    }
    // id holds whichever of the ten lookups returned null, since each one overwrites it just
    // before its check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
