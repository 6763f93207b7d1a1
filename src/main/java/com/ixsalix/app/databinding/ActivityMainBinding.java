/*
 * Binds the activity_main layout, whose only required child is the frame container exposed as
 * flFragContainerMain. inflate builds the tree and defers to bind, which checks that child before
 * constructing. Callers therefore get either a complete binding or an exception.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragContainerMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragContainerMain) {
    this.rootView = rootView;
    this.flFragContainerMain = flFragContainerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params, but attaching is done separately below. With
    // attachToParent false, the root stays detached.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flFragContainerMain;
      FrameLayout flFragContainerMain = ViewBindings.findChildViewById(rootView, id);
      if (flFragContainerMain == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout or a subclass; any other root
      // class fails here with ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, flFragContainerMain);
    }
    // Reached only through the break, with id set to the frame container's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
