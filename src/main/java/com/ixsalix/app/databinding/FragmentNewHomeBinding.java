/*
 * Inflates or wraps the fragment_new_home layout and exposes its search text, sign-up button,
 * three RecyclerViews, header views and an embedded ad section. inflate creates the tree and
 * passes it to bind. bind checks twelve ids one after another and throws at the first that has no
 * matching view under the root. The ad section is kept as its own binding object instead of a bare
 * view, so callers reach its children through adMob.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the view with id ad_mob, not the view itself. Use
   * adMob.getRoot() to reach that view.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  @NonNull
  public final LinearLayout bottomViewLayout;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final ConstraintLayout childGroup1;

  @NonNull
  public final AppCompatImageView fertilityImageView;

  @NonNull
  public final View homeTitleCategoryView;

  /**
   * rvList, rvList2 and rvList3 are three separate lists, each found by its own id. Adapters and
   * layout managers must be set on each one separately.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvList2;

  @NonNull
  public final RecyclerView rvList3;

  @NonNull
  public final TextView tvFertlityTitle;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSpotlightLabel;

  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAddMobBinding adMob, @NonNull LinearLayout bottomViewLayout,
      @NonNull AppCompatButton btnSignUp, @NonNull ConstraintLayout childGroup1,
      @NonNull AppCompatImageView fertilityImageView, @NonNull View homeTitleCategoryView,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvList2, @NonNull RecyclerView rvList3,
      @NonNull TextView tvFertlityTitle, @NonNull TextView tvSearch,
      @NonNull TextView tvSpotlightLabel) {
    this.rootView = rootView;
    this.adMob = adMob;
    this.bottomViewLayout = bottomViewLayout;
    this.btnSignUp = btnSignUp;
    this.childGroup1 = childGroup1;
    this.fertilityImageView = fertilityImageView;
    this.homeTitleCategoryView = homeTitleCategoryView;
    this.rvList = rvList;
    this.rvList2 = rvList2;
    this.rvList3 = rvList3;
    this.tvFertlityTitle = tvFertlityTitle;
    this.tvSearch = tvSearch;
    this.tvSpotlightLabel = tvSpotlightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means layout params come from parent,
    // while attachment stays under the caller's control.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still set to the id that failed.
    missingId: {
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // The included view is wrapped only after it is known to exist, so LayoutAddMobBinding.bind
      // never receives null from this method.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.bottomViewLayout;
      LinearLayout bottomViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomViewLayout == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.childGroup1;
      ConstraintLayout childGroup1 = ViewBindings.findChildViewById(rootView, id);
      if (childGroup1 == null) {
        break missingId;
      }

      id = R.id.fertilityImageView;
      AppCompatImageView fertilityImageView = ViewBindings.findChildViewById(rootView, id);
      if (fertilityImageView == null) {
        break missingId;
      }

      id = R.id.home_title_categoryView;
      View homeTitleCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleCategoryView == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rvList2;
      RecyclerView rvList2 = ViewBindings.findChildViewById(rootView, id);
      if (rvList2 == null) {
        break missingId;
      }

      id = R.id.rvList3;
      RecyclerView rvList3 = ViewBindings.findChildViewById(rootView, id);
      if (rvList3 == null) {
        break missingId;
      }

      id = R.id.tvFertlityTitle;
      TextView tvFertlityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFertlityTitle == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvSpotlightLabel;
      TextView tvSpotlightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotlightLabel == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout. Any other root
      // type throws ClassCastException here, after all lookups have succeeded.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, binding_adMob,
          bottomViewLayout, btnSignUp, childGroup1, fertilityImageView, homeTitleCategoryView,
          rvList, rvList2, rvList3, tvFertlityTitle, tvSearch, tvSpotlightLabel);
    }
    // For example, if the first eight views are found but rvList3 is missing, id equals
    // R.id.rvList3 and the exception message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
