/*
 * Wraps the mind-extra category layout, which holds an included toolbar, kept as a nested
 * ToolbarBinding, and a RecyclerView for the category list. The inflate overloads inflate the
 * layout and pass its root to bind. bind checks the toolbar and then the list, in that order, and
 * either returns a complete instance or throws an exception naming the first one absent.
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

public final class FragmentMindExtraCategoryBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView rvCategoryList;

  private FragmentMindExtraCategoryBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView rvCategoryList) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.rvCategoryList = rvCategoryList;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMindExtraCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMindExtraCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached by hand below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mind_extra_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMindExtraCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the list lookup. If rvCategoryList is then missing, this binding is dropped
      // and the exception names rvCategoryList.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlidingConstraintLayout.
      return new FragmentMindExtraCategoryBinding((SlidingConstraintLayout) rootView, binding_toolbar, rvCategoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
