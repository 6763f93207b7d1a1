/*
 * Wraps the fragment_all_bookmark layout, a SlidingConstraintLayout holding a RecyclerView, a
 * SwipeRefreshLayout, a text view and an included toolbar, in typed fields. The inflate overloads
 * build the tree and pass it to bind. bind checks each required id in order, wraps the toolbar
 * include in a ToolbarBinding, and throws naming the first absent id if any lookup fails.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentAllBookmarkBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SlidingConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Unlike the two add-info bindings, this screen's toolbar include is bound through
   * ToolbarBinding, not ToolbarStatusBinding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  private FragmentAllBookmarkBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SlidingConstraintLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllBookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllBookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so the inflater returns the layout's own root, which bind casts to
    // SlidingConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_all_bookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllBookmarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after the recyclerView lookup and before the others, so a root of the wrong
      // type throws ClassCastException even when later views exist.
      SlidingConstraintLayout rootLayout = (SlidingConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the include is found, before tvNoData is checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; rootView serves as both the root and
      // rootLayout.
      return new FragmentAllBookmarkBinding((SlidingConstraintLayout) rootView, recyclerView,
          rootLayout, swipeRefreshLayout, binding_toolbar, tvNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
