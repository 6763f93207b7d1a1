/*
 * Connects the dialog_fragment_country_code layout to a SlidingConstraintLayout root, a
 * RecyclerView, a SearchView and the binding of an included toolbar layout. Both inflate overloads
 * end in bind, which finds the three children in order and throws a NullPointerException naming
 * the first absent id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogFragmentCountryCodeBinding implements ViewBinding {
  @NonNull
  private final com.ixsalix.app.views.utils.SlidingConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  /**
   * A nested binding rather than a View, so the toolbar's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ToolbarDialogFragmentsBinding toolbar;

  private DialogFragmentCountryCodeBinding(
      @NonNull com.ixsalix.app.views.utils.SlidingConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull ToolbarDialogFragmentsBinding toolbar) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public com.ixsalix.app.views.utils.SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; attaching, when asked, is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_fragment_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentCountryCodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of the included layout, which is then
      // handed to that layout's binding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to exist; any exception from this bind propagates
      // out of this method unchanged.
      ToolbarDialogFragmentsBinding binding_toolbar = ToolbarDialogFragmentsBinding.bind(toolbar);

      return new DialogFragmentCountryCodeBinding((com.ixsalix.app.views.utils.SlidingConstraintLayout) rootView,
          recyclerView, searchView, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
