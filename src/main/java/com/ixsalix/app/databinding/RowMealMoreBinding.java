/*
 * Binds the row_meal_more layout: an ImageView and a TextView, plus clExcercise, which is the root
 * view itself rather than a child. inflate creates the hierarchy and calls bind. bind takes the
 * root as clExcercise, then finds the two children by id and constructs the binding, or throws
 * with the name of the first missing one.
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

public final class RowMealMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clExcercise;

  @NonNull
  public final ImageView ivResImage;

  @NonNull
  public final TextView tvItemName;

  /**
   * rootView and clExcercise receive the same object from bind, so getRoot and clExcercise refer
   * to one view.
   */
  private RowMealMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clExcercise, @NonNull ImageView ivResImage,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.clExcercise = clExcercise;
    this.ivResImage = ivResImage;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMealMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMealMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent true needs a non-null parent,
    // because addView attaches it.
    View root = inflater.inflate(R.layout.row_meal_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMealMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This comes from a cast rather than a lookup, because findChildViewById searches only below
      // rootView and cannot return the root. It can never trigger the missing-view path, but a
      // root that is not a ConstraintLayout throws ClassCastException before any child is
      // searched.
      ConstraintLayout clExcercise = (ConstraintLayout) rootView;

      id = R.id.ivResImage;
      // Only two lookups can fail. If ivResImage is absent, id stays at R.id.ivResImage and
      // tvItemName is not checked.
      ImageView ivResImage = ViewBindings.findChildViewById(rootView, id);
      if (ivResImage == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      return new RowMealMoreBinding((ConstraintLayout) rootView, clExcercise, ivResImage,
          tvItemName);
    }
    // Reached only from a failed child lookup, since the root assignment never breaks out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
