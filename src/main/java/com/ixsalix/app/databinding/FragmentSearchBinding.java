/*
 * Gives typed access to the views of the fragment_search layout. Either inflate overload builds
 * the view tree and passes its root to bind. bind finds each required child by ID and throws a
 * NullPointerException naming the first one absent. Code that already holds the inflated tree can
 * call bind directly. Once built, the instance holds only final references, and rootLayout is the
 * same object that getRoot returns.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFolder;

  /**
   * Same object as rootView: the layout root itself carries this ID, so bind casts the root
   * instead of searching for it.
   */
  @NonNull
  public final SlidingConstraintLayout rootLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvNoData;

  private FragmentSearchBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFolder, @NonNull SlidingConstraintLayout rootLayout,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
    this.recyclerViewFolder = recyclerViewFolder;
    this.rootLayout = rootLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because with attachToRoot true it returns the parent
    // instead of the layout root, and bind would then search the wrong view. Passing parent still
    // gives the root layout params suited to that container. If attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.etSearch;
      // Lookups run in this order and stop at the first null, so a later missing view is not
      // reported until the earlier ones exist.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerViewFolder;
      RecyclerView recyclerViewFolder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFolder == null) {
        break missingId;
      }

      // No lookup here; a layout root of another type throws ClassCastException at this cast.
      SlidingConstraintLayout rootLayout = (SlidingConstraintLayout) rootView;

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      return new FragmentSearchBinding((SlidingConstraintLayout) rootView, etSearch, ivBack,
          recyclerView, recyclerViewFolder, rootLayout, swipeRefreshLayout, tvNoData);
    }
    // Reached only through a break. For example, if only tvNoData is absent, five lookups succeed,
    // the sixth breaks, and the message ends in a name of the form package:id/tvNoData.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
