/*
 * Connects the dialog_progress_loader layout to its FrameLayout root and a single ImageView,
 * sdvLoader. Both inflate overloads end in bind, which throws a NullPointerException naming that
 * id if the view is absent.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogProgressLoaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView sdvLoader;

  private DialogProgressLoaderBinding(@NonNull FrameLayout rootView, @NonNull ImageView sdvLoader) {
    this.rootView = rootView;
    this.sdvLoader = sdvLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout root; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_progress_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressLoaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.sdvLoader;
      // The variable type is ImageView, so a view with this id but of another class fails here
      // with ClassCastException.
      ImageView sdvLoader = ViewBindings.findChildViewById(rootView, id);
      if (sdvLoader == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogProgressLoaderBinding((FrameLayout) rootView, sdvLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
