/*
 * Connects the meals-extra listing layout to typed fields. inflate builds the tree from
 * R.layout.fragment_meals_extra_listing, and bind finds the RecyclerView and the toolbar child,
 * then stores them with the root cast to SlidingConstraintLayout. If a child is missing, bind
 * throws a NullPointerException naming its id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentMealsExtraListingBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMealsExtraItems;

  /**
   * Wraps the included toolbar so its inner views are reached through this nested binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentMealsExtraListingBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull RecyclerView rvMealsExtraItems, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.rvMealsExtraItems = rvMealsExtraItems;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMealsExtraListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealsExtraListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and attachToParent
    // true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_meals_extra_listing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMealsExtraListingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.rvMealsExtraItems;
      RecyclerView rvMealsExtraItems = ViewBindings.findChildViewById(rootView, id);
      if (rvMealsExtraItems == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast only after both lookups succeed, so a root that is not a
      // SlidingConstraintLayout throws ClassCastException rather than the missing-view error.
      return new FragmentMealsExtraListingBinding((SlidingConstraintLayout) rootView, rvMealsExtraItems, binding_toolbar);
    }
    // id holds the first missing child: if both children are absent, rvMealsExtraItems is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
