/*
 * Binds the row_pregency_type layout into typed fields: the root as two references, plus two
 * ImageViews and two TextViews. inflate delegates to bind. bind takes the root as is, then
 * resolves ivImage, tvTitle, tvDescription and ivChecked in order, and throws at the first absent
 * id.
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

public final class RowPregencyTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set to the same object as rootView, giving public access to the root under its own name.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivChecked;

  /**
   * rootView and rootLayout arrive as the same instance from bind.
   */
  private RowPregencyTypeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivImage, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull ImageView ivChecked) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.ivChecked = ivChecked;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPregencyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPregencyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lends layout params; attaching happens through addView only when
    // requested.
    View root = inflater.inflate(R.layout.row_pregency_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPregencyTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly, because ViewBindings.findChildViewById searches only below
      // rootView and would not find the root itself. Because this cast runs before any lookup, a
      // root of the wrong type throws ClassCastException first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      // Checked last, so it is named only when the other three views are present.
      ImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      // The root is cast again for the private field, so both references point to one
      // ConstraintLayout.
      return new RowPregencyTypeBinding((ConstraintLayout) rootView, rootLayout, ivImage, tvTitle, tvDescription, ivChecked);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
