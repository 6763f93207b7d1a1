/*
 * Wraps the activity_home layout so callers reach its frame container, chronometer and bottom
 * navigation through typed final fields instead of repeated lookups. Both inflate overloads build
 * the view tree and hand it to bind. bind resolves each required child once, in a fixed order, and
 * only then calls the private constructor. A returned binding therefore never has a null field.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.ixsalix.app.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragContainerHome;

  @NonNull
  public final Chronometer simpleChronometer;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flFragContainerHome, @NonNull Chronometer simpleChronometer, @NonNull BottomNavigationView bottomNavigation) {
    this.rootView = rootView;
    this.flFragContainerHome = flFragContainerHome;
    this.simpleChronometer = simpleChronometer;
    this.bottomNavigation = bottomNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with parent's layout
    // params while the attaching is done below. When attachToParent is true, parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order frame container, chronometer, bottom navigation. If only the
    // chronometer is absent, id still holds R.id.simpleChronometer at the break, so the message
    // names that view even though the frame container was found.
    missingId: {
      id = R.id.flFragContainerHome;
      FrameLayout flFragContainerHome = ViewBindings.findChildViewById(rootView, id);
      if (flFragContainerHome == null) {
        break missingId;
      }

      id = R.id.simpleChronometer;
      Chronometer simpleChronometer = ViewBindings.findChildViewById(rootView, id);
      if (simpleChronometer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      return new ActivityHomeBinding((ConstraintLayout) rootView, flFragContainerHome, simpleChronometer, bottomNavigation);
    }
    // getResourceName turns the int id into its package:type/name form for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
