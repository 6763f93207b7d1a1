/*
 * Wraps the folder_grid_row layout, whose one required child is the RecyclerView rvFolderConcat,
 * in a typed binding. The inflate overloads create the tree and pass it to bind, which looks up
 * that single id and either builds the binding or throws an exception naming the missing id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FolderGridRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvFolderConcat;

  private FolderGridRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvFolderConcat) {
    this.rootView = rootView;
    this.rvFolderConcat = rvFolderConcat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FolderGridRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FolderGridRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row's own root; attaching, if
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.folder_grid_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FolderGridRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvFolderConcat;
      RecyclerView rvFolderConcat = ViewBindings.findChildViewById(rootView, id);
      if (rvFolderConcat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new FolderGridRowBinding((ConstraintLayout) rootView, rvFolderConcat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
