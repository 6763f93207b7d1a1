/*
 * Binds the related-items layout, whose root is a SlidingConstraintLayout, to its progress bar,
 * two RecyclerViews, a TouchDetectableScrollView, a SwipeRefreshLayout, a nested ToolbarBinding
 * and a no-data TextView. inflate creates the tree, and bind fills the binding, throwing on the
 * first required view it cannot find. The root appears twice: as the private rootView behind
 * getRoot and as the public rootLayout field, and both refer to the same object.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;
import com.ixsalix.app.views.utils.TouchDetectableScrollView;

public final class FragmentRelatedItemOfLibraryBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewFolder;

  /**
   * Not found by ID: bind fills it with the root itself, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final SlidingConstraintLayout rootLayout;

  @NonNull
  public final TouchDetectableScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * A nested binding for the toolbar rather than the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  private FragmentRelatedItemOfLibraryBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ProgressBar pbBar, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewFolder, @NonNull SlidingConstraintLayout rootLayout,
      @NonNull TouchDetectableScrollView scrollView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.pbBar = pbBar;
    this.recyclerView = recyclerView;
    this.recyclerViewFolder = recyclerViewFolder;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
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
  public static FragmentRelatedItemOfLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRelatedItemOfLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; it must be non-null if attachToParent is true,
    // because of the addView call below.
    View root = inflater.inflate(R.layout.fragment_related_item_of_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRelatedItemOfLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so that the throw after the block can name the view that was
    // not found.
    missingId: {
      id = R.id.pbBar;
      ProgressBar pbBar = ViewBindings.findChildViewById(rootView, id);
      if (pbBar == null) {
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

      // The root is cast rather than searched for; this step sets no id, so a failed cast gives
      // ClassCastException, not the missing-view message.
      SlidingConstraintLayout rootLayout = (SlidingConstraintLayout) rootView;

      id = R.id.scrollView;
      TouchDetectableScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only the nested binding built from it is stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind is reached only with a non-null toolbar view, after the null check.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvNoData;
      TextView tvNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoData == null) {
        break missingId;
      }

      // rootView is cast a second time here, and rootLayout already holds the same object.
      return new FragmentRelatedItemOfLibraryBinding((SlidingConstraintLayout) rootView, pbBar,
          recyclerView, recyclerViewFolder, rootLayout, scrollView, swipeRefreshLayout,
          binding_toolbar, tvNoData);
    }
    // Example: if swipeRefreshLayout is absent, pbBar, both RecyclerViews and scrollView have
    // already been found, id holds R.id.swipeRefreshLayout, and toolbar and tvNoData are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
