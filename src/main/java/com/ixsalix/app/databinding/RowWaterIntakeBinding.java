/*
 * Holds a row_water_intake root with its time and amount text views and its edit and delete icons.
 * Each is found once so a list row can be updated through fields. inflate produces the root and
 * hands it to bind, which resolves the ids in a fixed order. bind either returns a full binding or
 * throws on the first id it cannot find. No field of an instance is null, since construction
 * happens only after every check passes.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowWaterIntakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivDelete;

  private RowWaterIntakeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTime, @NonNull TextView tvWater, @NonNull ImageView ivEdit, @NonNull ImageView ivDelete) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvWater = tvWater;
    this.ivEdit = ivEdit;
    this.ivDelete = ivDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the short form: no parent and no attach, so the root is detached and has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is off in this call, and attaching is done by hand below. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_water_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterIntakeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run tvTime, tvWater, ivEdit, ivDelete. If ivEdit and ivDelete are both absent, the
      // message names ivEdit.
      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWater;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      // The root cast expects a ConstraintLayout. A different root type throws ClassCastException
      // here.
      return new RowWaterIntakeBinding((ConstraintLayout) rootView, tvTime, tvWater, ivEdit, ivDelete);
    }
    // id still holds the lookup that returned null, because each step assigns it right before its
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
