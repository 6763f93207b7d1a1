/*
 * Binds fragment_bookmarked: an included toolbar, two text labels, two plain views paired with
 * them, and a ViewPager. inflate produces the view tree, and bind checks six children in a fixed
 * order. It wraps the toolbar include in its own binding and builds the instance only when every
 * lookup succeeds. Callers then drive the pager, labels and paired views through these fields
 * without further lookups, and getRoot returns the sliding root.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentBookmarkedBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvBookmarked;

  @NonNull
  public final TextView tvMeals;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; no cast narrower
   * than View happens.
   */
  @NonNull
  public final View viewBookmarked;

  @NonNull
  public final View viewMeals;

  /**
   * The layout element under this id must be this ViewPager class or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager viewPager;

  private FragmentBookmarkedBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView tvBookmarked, @NonNull TextView tvMeals, @NonNull View viewBookmarked, @NonNull View viewMeals, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBookmarked = tvBookmarked;
    this.tvMeals = tvMeals;
    this.viewBookmarked = viewBookmarked;
    this.viewMeals = viewMeals;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookmarkedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookmarkedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it shapes the root's layout params even though the root is not
    // attached here.
    View root = inflater.inflate(R.layout.fragment_bookmarked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookmarkedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvBookmarked;
      TextView tvBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (tvBookmarked == null) {
        break missingId;
      }

      id = R.id.tvMeals;
      TextView tvMeals = ViewBindings.findChildViewById(rootView, id);
      if (tvMeals == null) {
        break missingId;
      }

      // Order matters for the error message. If both viewBookmarked and viewMeals are absent, the
      // break happens here and only R.id.viewBookmarked is reported.
      id = R.id.viewBookmarked;
      View viewBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (viewBookmarked == null) {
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

      return new FragmentBookmarkedBinding((SlidingConstraintLayout) rootView, binding_toolbar, tvBookmarked, tvMeals, viewBookmarked, viewMeals, viewPager);
    }
    // The exception text is the fixed prefix plus the resource name of the first absent id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
