/*
 * Holds the views of a row_ingredients layout: the ConstraintLayout root, a CheckableLinearLayout
 * and a title TextView. The inflate overloads produce the view hierarchy and pass its root to
 * bind, which finds both children by id before constructing the binding.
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
import com.ixsalix.app.views.utils.CheckableLinearLayout;

public final class RowIngredientsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckableLinearLayout clIngredents;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, which passes in views it has already checked for null.
   */
  private RowIngredientsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckableLinearLayout clIngredents, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clIngredents = clIngredents;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the parent here only shapes the layout params, and
    // addView attaches when asked. A parent is required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.row_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowIngredientsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, a missing clIngredents stops the search at once and is reported, even if
    // tvTitle is also absent. tvTitle is only reported when clIngredents was found.
    missingId: {
      id = R.id.clIngredents;
      CheckableLinearLayout clIngredents = ViewBindings.findChildViewById(rootView, id);
      if (clIngredents == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new RowIngredientsBinding((ConstraintLayout) rootView, clIngredents, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
