/*
 * Binds the row_meal layout: a RoundedImageView, a SimpleDraweeView and four TextViews under a
 * ConstraintLayout root. Callers inflate through either overload, which delegates to bind. bind
 * resolves the six children by id in field order and builds the binding only when every one is
 * found. The first absent id ends the search with an exception naming it, and the fields are fixed
 * from then on.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.ixsalix.app.R;

public final class RowMealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView sdvFood;

  @NonNull
  public final SimpleDraweeView sdvFoodLock;

  @NonNull
  public final TextView tvCookingTime;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvLockTex;

  @NonNull
  public final TextView tvMealTitle;

  /**
   * Private and fed only by bind, so each field refers to a non-null view found under rootView.
   */
  private RowMealBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView sdvFood,
      @NonNull SimpleDraweeView sdvFoodLock, @NonNull TextView tvCookingTime,
      @NonNull TextView tvIngredients, @NonNull TextView tvLockTex, @NonNull TextView tvMealTitle) {
    this.rootView = rootView;
    this.sdvFood = sdvFood;
    this.sdvFoodLock = sdvFoodLock;
    this.tvCookingTime = tvCookingTime;
    this.tvIngredients = tvIngredients;
    this.tvLockTex = tvLockTex;
    this.tvMealTitle = tvMealTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater always gets false for attaching. The parent contributes only layout params, and
    // the explicit addView below performs any attach. That step needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_meal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The six lookups run as sdvFood, sdvFoodLock, tvCookingTime, tvIngredients, tvLockTex,
    // tvMealTitle. The first null result breaks out with id set to that view's id. For example, if
    // tvCookingTime is absent, the message names tvCookingTime, and tvIngredients, tvLockTex and
    // tvMealTitle go unchecked.
    missingId: {
      id = R.id.sdvFood;
      RoundedImageView sdvFood = ViewBindings.findChildViewById(rootView, id);
      if (sdvFood == null) {
        break missingId;
      }

      id = R.id.sdvFoodLock;
      // The declared type must match the class of the view in the layout, because the lookup's
      // generic return type is cast implicitly. A mismatch throws ClassCastException rather than
      // the missing-view exception.
      SimpleDraweeView sdvFoodLock = ViewBindings.findChildViewById(rootView, id);
      if (sdvFoodLock == null) {
        break missingId;
      }

      id = R.id.tvCookingTime;
      TextView tvCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCookingTime == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvLockTex;
      TextView tvLockTex = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTex == null) {
        break missingId;
      }

      id = R.id.tvMealTitle;
      TextView tvMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of row_meal is not a ConstraintLayout.
      return new RowMealBinding((ConstraintLayout) rootView, sdvFood, sdvFoodLock, tvCookingTime,
          tvIngredients, tvLockTex, tvMealTitle);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
