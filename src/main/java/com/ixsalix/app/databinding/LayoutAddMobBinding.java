/*
 * Binds the ad container layout. bind finds the AdView child by id and reuses the ConstraintLayout
 * root as addViewLayout, throwing with the id's resource name if adView is absent.
 * FrgmentKickCalculatorBinding.bind calls this on its ad_mob child, so this check also runs inside
 * that binding.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.ixsalix.app.R;

public final class LayoutAddMobBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Same object as the root, which getRoot also returns.
   */
  @NonNull
  public final ConstraintLayout addViewLayout;

  private LayoutAddMobBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ConstraintLayout addViewLayout) {
    this.rootView = rootView;
    this.adView = adView;
    this.addViewLayout = addViewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root; attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_add_mob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMobBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is cast directly instead; a
      // root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout addViewLayout = (ConstraintLayout) rootView;

      return new LayoutAddMobBinding((ConstraintLayout) rootView, adView, addViewLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
