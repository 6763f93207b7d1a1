/*
 * Binds R.layout.fragment_water_intake to typed fields: a container, an image, a progress bar, a
 * list, a nested toolbar binding and five text views. inflate builds the tree and passes its root
 * to bind, which looks up the ten children in alphabetical order of id name and throws at the
 * first missing one. On success the private constructor stores them once, and getRoot returns the
 * root as a SlidingConstraintLayout.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentWaterIntakeBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDrink;

  @NonNull
  public final ImageView ivGlass;

  @NonNull
  public final ProgressBar progress1;

  /**
   * bind only finds this view; no adapter or layout manager is set by this class, so the caller
   * must supply them before any items show.
   */
  @NonNull
  public final RecyclerView rvDrink;

  /**
   * A nested binding built by ToolbarBinding.bind from the included view under R.id.toolbar,
   * giving typed access to that layout's children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvIDrank;

  @NonNull
  public final TextView tvIntakeHistory;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterDescription;

  private FragmentWaterIntakeBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ConstraintLayout clDrink, @NonNull ImageView ivGlass,
      @NonNull ProgressBar progress1, @NonNull RecyclerView rvDrink, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvIDrank, @NonNull TextView tvIntakeHistory, @NonNull TextView tvNoData,
      @NonNull TextView tvWater, @NonNull TextView tvWaterDescription) {
    this.rootView = rootView;
    this.clDrink = clDrink;
    this.ivGlass = ivGlass;
    this.progress1 = progress1;
    this.rvDrink = rvDrink;
    this.toolbar = toolbar;
    this.tvIDrank = tvIDrank;
    this.tvIntakeHistory = tvIntakeHistory;
    this.tvNoData = tvNoData;
    this.tvWater = tvWater;
    this.tvWaterDescription = tvWaterDescription;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterIntakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the root gets parent's layout params without being attached;
    // the following lines attach it only on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_water_intake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterIntakeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump straight to the exception with id still set
    // to the missing view's id.
    missingId: {
      id = R.id.clDrink;
      ConstraintLayout clDrink = ViewBindings.findChildViewById(rootView, id);
      if (clDrink == null) {
        break missingId;
      }

      id = R.id.ivGlass;
      ImageView ivGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivGlass == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.rvDrink;
      RecyclerView rvDrink = ViewBindings.findChildViewById(rootView, id);
      if (rvDrink == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout; it is checked for
      // null before ToolbarBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvIDrank;
      TextView tvIDrank = ViewBindings.findChildViewById(rootView, id);
      if (tvIDrank == null) {
        break missingId;
      }

      id = R.id.tvIntakeHistory;
      TextView tvIntakeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvIntakeHistory == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.tvWater;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tvWaterDescription;
      TextView tvWaterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDescription == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the cast throws ClassCastException if the
      // inflated root is not a SlidingConstraintLayout.
      return new FragmentWaterIntakeBinding((SlidingConstraintLayout) rootView, clDrink, ivGlass,
          progress1, rvDrink, binding_toolbar, tvIDrank, tvIntakeHistory, tvNoData, tvWater,
          tvWaterDescription);
    }
    // Because rvDrink is checked before tvNoData, a layout missing both reports "Missing required
    // view with ID: <package>:id/rvDrink".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
