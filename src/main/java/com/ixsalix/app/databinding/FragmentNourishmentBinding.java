/*
 * Inflates or wraps the fragment_nourishment layout, whose root is the app's
 * SlidingConstraintLayout. It exposes a toolbar, a ViewPager, meals and recipes tabs with their
 * indicator views, and a subscription panel with renew and manage controls. bind walks ten ids in
 * order, wraps the included toolbar in its own binding, and throws at the first missing view.
 * inflate creates the tree, optionally attaches it, then calls bind.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentNourishmentBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ImageView IvManageSubs;

  @NonNull
  public final AppCompatButton btnRenew;

  @NonNull
  public final ConstraintLayout clSubscription;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind from the view with id
   * toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMeals;

  @NonNull
  public final TextView tvRecipies;

  /**
   * viewMeals and viewRecipes are plain Views, found separately from the tvMeals and tvRecipies
   * text views.
   */
  @NonNull
  public final View viewMeals;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewRecipes;

  private FragmentNourishmentBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ImageView IvManageSubs, @NonNull AppCompatButton btnRenew,
      @NonNull ConstraintLayout clSubscription, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvMeals, @NonNull TextView tvRecipies,
      @NonNull View viewMeals, @NonNull ViewPager viewPager, @NonNull View viewRecipes) {
    this.rootView = rootView;
    this.IvManageSubs = IvManageSubs;
    this.btnRenew = btnRenew;
    this.clSubscription = clSubscription;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvMeals = tvMeals;
    this.tvRecipies = tvRecipies;
    this.viewMeals = viewMeals;
    this.viewPager = viewPager;
    this.viewRecipes = viewRecipes;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNourishmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNourishmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. The addView call below attaches instead, and needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_nourishment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNourishmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so a break leaves the failing id available to the error path
    // after the block.
    missingId: {
      id = R.id.IvManageSubs;
      ImageView IvManageSubs = ViewBindings.findChildViewById(rootView, id);
      if (IvManageSubs == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so ToolbarBinding.bind receives a view that
      // exists.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvMeals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      id = R.id.tvRecipies;
      TextView tvRecipies = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipies == null) {
        break missingId;
      }

      id = R.id.viewMeals;
      View viewMeals = ViewBindings.findChildViewById(rootView, id);
      if (viewMeals == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewRecipes;
      View viewRecipes = ViewBindings.findChildViewById(rootView, id);
      if (viewRecipes == null) {
        break missingId;
      }

      // The layout's root element must be a SlidingConstraintLayout. Otherwise this cast throws
      // ClassCastException after every lookup has passed.
      return new FragmentNourishmentBinding((SlidingConstraintLayout) rootView, IvManageSubs,
          btnRenew, clSubscription, binding_toolbar, tvDescription, tvMeals, tvRecipies, viewMeals,
          viewPager, viewRecipes);
    }
    // For example, a layout that has the toolbar but no tvMeals stops at the tvMeals check, and
    // the message names R.id.tvMeals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
