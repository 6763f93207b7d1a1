/*
 * Binds a row_hospital_text layout to nine typed child-view fields plus its ConstraintLayout root.
 * The inflate overloads inflate the layout, optionally attach it to a parent, and delegate to
 * bind. bind resolves the children in a fixed order, and any missing id aborts construction with
 * an exception that names it. Once built, the binding only hands out the references it found; it
 * never looks them up again or replaces them.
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

public final class RowHospitalTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableLinearLayout clTrimester1;

  @NonNull
  public final TextView etvDescription;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivExpandLess;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final RelativeLayout rlExtend;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTitleNew;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view, so none of the
   * public fields is ever null.
   */
  private RowHospitalTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableLinearLayout clTrimester1, @NonNull TextView etvDescription,
      @NonNull ImageView ivAdd, @NonNull ImageView ivExpandLess, @NonNull ImageView ivExpandMore,
      @NonNull ImageView ivRemove, @NonNull RelativeLayout rlExtend, @NonNull TextView tvCount,
      @NonNull TextView tvTitleNew) {
    this.rootView = rootView;
    this.clTrimester1 = clTrimester1;
    this.etvDescription = etvDescription;
    this.ivAdd = ivAdd;
    this.ivExpandLess = ivExpandLess;
    this.ivExpandMore = ivExpandMore;
    this.ivRemove = ivRemove;
    this.rlExtend = rlExtend;
    this.tvCount = tvCount;
    this.tvTitleNew = tvTitleNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHospitalTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHospitalTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately not passed to the inflater. The parent is used only for
    // layout params, and addView below performs any attach. A true flag with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.row_hospital_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHospitalTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order: clTrimester1, etvDescription, ivAdd, ivExpandLess,
    // ivExpandMore, ivRemove, rlExtend, tvCount, tvTitleNew. If several ids are missing from the
    // layout, only the earliest in this order is reported. For example, with both ivAdd and
    // tvCount absent, the break happens at ivAdd with id equal to R.id.ivAdd, and tvCount is never
    // checked until ivAdd is restored.
    missingId: {
      id = R.id.clTrimester1;
      CheckableLinearLayout clTrimester1 = ViewBindings.findChildViewById(rootView, id);
      if (clTrimester1 == null) {
        break missingId;
      }

      id = R.id.etvDescription;
      TextView etvDescription = ViewBindings.findChildViewById(rootView, id);
      if (etvDescription == null) {
        break missingId;
      }

      id = R.id.ivAdd;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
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

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.rlExtend;
      RelativeLayout rlExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTitleNew;
      TextView tvTitleNew = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleNew == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new RowHospitalTextBinding((ConstraintLayout) rootView, clTrimester1, etvDescription,
          ivAdd, ivExpandLess, ivExpandMore, ivRemove, rlExtend, tvCount, tvTitleNew);
    }
    // id still holds the failed lookup's id, so the message resolves that id to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
