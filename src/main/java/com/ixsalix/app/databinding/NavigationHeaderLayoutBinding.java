/*
 * Binds navigation_header_layout: a ConstraintLayout root holding profileImgView,
 * relativeLayoutProfile, tvIsPremium and tvUserName. bind casts the root, looks up the four
 * children in a fixed order and returns a binding only when every one exists, so each public field
 * is non-null. The inflate overloads inflate the layout and forward its root to bind.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class NavigationHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root: bind passes the same cast view as both rootView and headerLayout, so
   * getRoot() and this field are one object.
   */
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final AppCompatImageView profileImgView;

  @NonNull
  public final RelativeLayout relativeLayoutProfile;

  @NonNull
  public final TextView tvIsPremium;

  @NonNull
  public final TextView tvUserName;

  private NavigationHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull AppCompatImageView profileImgView,
      @NonNull RelativeLayout relativeLayoutProfile, @NonNull TextView tvIsPremium,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.profileImgView = profileImgView;
    this.relativeLayoutProfile = relativeLayoutProfile;
    this.tvIsPremium = tvIsPremium;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the result is the header root that bind expects. Attaching is
   * done afterwards by addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static NavigationHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigation_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationHeaderLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException
      // even if all four children exist.
      ConstraintLayout headerLayout = (ConstraintLayout) rootView;

      id = R.id.profile_imgView;
      AppCompatImageView profileImgView = ViewBindings.findChildViewById(rootView, id);
      if (profileImgView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutProfile;
      RelativeLayout relativeLayoutProfile = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutProfile == null) {
        break missingId;
      }

      id = R.id.tvIsPremium;
      TextView tvIsPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPremium == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NavigationHeaderLayoutBinding((ConstraintLayout) rootView, headerLayout,
          profileImgView, relativeLayoutProfile, tvIsPremium, tvUserName);
    }
    // Example: if profile_imgView and relativeLayoutProfile exist but tvIsPremium does not, id
    // holds R.id.tvIsPremium, tvUserName is never checked, and the message ends with tvIsPremium's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
