/*
 * Inflates or wraps the fragment_new_split_home layout and keeps its first RecyclerView and its
 * search text. bind checks both ids and throws if either one is missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentNewSplitHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvListFirst;

  @NonNull
  public final TextView tvSearch;

  private FragmentNewSplitHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvListFirst, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.rvListFirst = rvListFirst;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewSplitHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSplitHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_split_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSplitHomeBinding bind(@NonNull View rootView) {
    int id;
    // rvListFirst is checked before tvSearch. If both are missing, only rvListFirst is reported.
    missingId: {
      id = R.id.rvListFirst;
      RecyclerView rvListFirst = ViewBindings.findChildViewById(rootView, id);
      if (rvListFirst == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException even though
      // both children were found.
      return new FragmentNewSplitHomeBinding((ConstraintLayout) rootView, rvListFirst, tvSearch);
    }
    // getResourceName turns the failing int id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
