/*
 * Binds the row_construction layout: a ConstraintLayout root, two TextViews and one plain View.
 * inflate creates the view and hands it to bind. bind finds each child by id in declaration order
 * and throws on the first absent one, otherwise building the immutable binding.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowConstructionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvFirstBump;

  @NonNull
  public final TextView tvFirstBumpDesc;

  /**
   * Typed as plain View, so any view class under this id satisfies the lookup and no cast can fail
   * for it.
   */
  @NonNull
  public final View viewDotted;

  private RowConstructionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvFirstBump,
      @NonNull TextView tvFirstBumpDesc, @NonNull View viewDotted) {
    this.rootView = rootView;
    this.tvFirstBump = tvFirstBump;
    this.tvFirstBumpDesc = tvFirstBumpDesc;
    this.viewDotted = viewDotted;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowConstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowConstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, because the root is added to it by
    // hand after inflating unattached.
    View root = inflater.inflate(R.layout.row_construction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowConstructionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    missingId: {
      id = R.id.tvFirstBump;
      TextView tvFirstBump = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBump == null) {
        break missingId;
      }

      id = R.id.tvFirstBumpDesc;
      TextView tvFirstBumpDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstBumpDesc == null) {
        break missingId;
      }

      // Checked last, so if both tvFirstBumpDesc and viewDotted are missing, the error names
      // tvFirstBumpDesc.
      id = R.id.viewDotted;
      View viewDotted = ViewBindings.findChildViewById(rootView, id);
      if (viewDotted == null) {
        break missingId;
      }

      return new RowConstructionBinding((ConstraintLayout) rootView, tvFirstBump, tvFirstBumpDesc,
          viewDotted);
    }
    // Example: with tvFirstBump found and tvFirstBumpDesc missing, id is R.id.tvFirstBumpDesc at
    // this point, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
