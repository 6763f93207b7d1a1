/*
 * Inflates or wraps the fragment_navigation_drawer layout and keeps typed references to its
 * drawer, navigation view, divider and two text rows. inflate builds the view tree and hands it to
 * bind, and bind can also be called on a tree that already exists. bind looks up each required
 * child and throws as soon as one is absent, so every field of a returned binding is non-null.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ixsalix.app.R;

public final class FragmentNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvSettings;

  private FragmentNavigationDrawerBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull View dividerView, @NonNull AdvanceDrawerLayout drawerLayout,
      @NonNull NavigationView navView, @NonNull TextView tvLogout, @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.dividerView = dividerView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.tvLogout = tvLogout;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so it only uses the parent for layout params. Attaching happens
    // separately below, before bind runs.
    View root = inflater.inflate(R.layout.fragment_navigation_drawer, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the first
    // missing view. Reaching the return means all four views were found.
    missingId: {
      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The root is the drawer itself. findChildViewById only searches below the root, so the root
      // is cast rather than looked up, and a root of any other type throws ClassCastException.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FragmentNavigationDrawerBinding((AdvanceDrawerLayout) rootView, dividerView,
          drawerLayout, navView, tvLogout, tvSettings);
    }
    // For example, if dividerView is found but nav_view is not, id still holds R.id.nav_view and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
