/*
 * Inflates or wraps the fragment_new_navigation_drawer layout, whose root is an
 * AdvanceDrawerLayout that holds an app bar, a navigation view with its header, a RecyclerView
 * menu and logout and settings text. bind resolves each id in a fixed order. It turns the two
 * included layouts into their own bindings and throws on the first id it cannot find. inflate only
 * creates the tree, optionally attaches it to a parent, and then delegates to bind.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.ixsalix.app.R;

public final class FragmentNewNavigationDrawerBinding implements ViewBinding {
  @NonNull
  private final AdvanceDrawerLayout rootView;

  /**
   * Nested binding for the included app bar. Its child views are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final AppBarLayoutBinding appBarLayout;

  @NonNull
  public final View dividerView;

  /**
   * The same object as rootView. It is exposed a second time under a drawer-specific name.
   */
  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final NavigationHeaderLayoutBinding navigationHeaderLayout;

  @NonNull
  public final RecyclerView rvNavList;

  @NonNull
  public final TextView tvNavigateLogout;

  @NonNull
  public final TextView tvSettings;

  private FragmentNewNavigationDrawerBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull AppBarLayoutBinding appBarLayout, @NonNull View dividerView,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull NavigationView navView,
      @NonNull NavigationHeaderLayoutBinding navigationHeaderLayout,
      @NonNull RecyclerView rvNavList, @NonNull TextView tvNavigateLogout,
      @NonNull TextView tvSettings) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.dividerView = dividerView;
    this.drawerLayout = drawerLayout;
    this.navView = navView;
    this.navigationHeaderLayout = navigationHeaderLayout;
    this.rvNavList = rvNavList;
    this.tvNavigateLogout = tvNavigateLogout;
    this.tvSettings = tvSettings;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewNavigationDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does it when asked, so a non-null parent is
    // required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_new_navigation_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewNavigationDrawerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      View appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }
      // Each included layout is wrapped right after its null check, so a missing app_bar_layout is
      // reported before dividerView is even searched for.
      AppBarLayoutBinding binding_appBarLayout = AppBarLayoutBinding.bind(appBarLayout);

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // The drawer is not looked up because findChildViewById searches only beneath the root. A
      // root that is not an AdvanceDrawerLayout fails here with ClassCastException.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.navigation_header_layout;
      View navigationHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationHeaderLayout == null) {
        break missingId;
      }
      // The header layout gets its own binding. Its fields come from
      // NavigationHeaderLayoutBinding, not from this class.
      NavigationHeaderLayoutBinding binding_navigationHeaderLayout = NavigationHeaderLayoutBinding.bind(navigationHeaderLayout);

      id = R.id.rvNavList;
      RecyclerView rvNavList = ViewBindings.findChildViewById(rootView, id);
      if (rvNavList == null) {
        break missingId;
      }

      id = R.id.tvNavigateLogout;
      TextView tvNavigateLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigateLogout == null) {
        break missingId;
      }

      id = R.id.tvSettings;
      TextView tvSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      return new FragmentNewNavigationDrawerBinding((AdvanceDrawerLayout) rootView,
          binding_appBarLayout, dividerView, drawerLayout, navView, binding_navigationHeaderLayout,
          rvNavList, tvNavigateLogout, tvSettings);
    }
    // id holds the last id tried. For example, when tvNavigateLogout is absent, the message names
    // R.id.tvNavigateLogout, and tvSettings is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
