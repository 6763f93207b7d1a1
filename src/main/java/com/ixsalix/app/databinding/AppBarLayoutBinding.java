/*
 * Binds app_bar_layout, whose root is an AppBarLayout holding a Toolbar and its title text. Both
 * inflate paths end in bind, which looks up navToolbar and then navToolbarTitle and throws with
 * the first absent id. A returned binding therefore always has both fields set.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.ixsalix.app.R;

public final class AppBarLayoutBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * This is the AppCompat Toolbar. The view under this id must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar navToolbar;

  @NonNull
  public final TextView navToolbarTitle;

  private AppBarLayoutBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar navToolbar, @NonNull TextView navToolbarTitle) {
    this.rootView = rootView;
    this.navToolbar = navToolbar;
    this.navToolbarTitle = navToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent supplying layout params. It is attached only
    // through the explicit addView.
    View root = inflater.inflate(R.layout.app_bar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.navToolbar;
      Toolbar navToolbar = ViewBindings.findChildViewById(rootView, id);
      if (navToolbar == null) {
        break missingId;
      }

      id = R.id.navToolbarTitle;
      TextView navToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (navToolbarTitle == null) {
        break missingId;
      }

      // Casting the root to AppBarLayout ties this binding to layouts whose top element is that
      // class.
      return new AppBarLayoutBinding((AppBarLayout) rootView, navToolbar, navToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
