/*
 * Binds R.layout.fragment_verfiy_otp to six public final fields: a button, a logo image, a Pinview
 * and three text views. inflate passes the new root to bind, which checks each child by id in
 * alphabetical order and throws naming the first one missing. The root must be a
 * SlidingConstraintLayout, which getRoot returns.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentVerfiyOtpBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final Pinview pinView;

  @NonNull
  public final TextView tvDontCode;

  @NonNull
  public final TextView tvEnterOtp;

  @NonNull
  public final TextView tvVerifyPhone;

  private FragmentVerfiyOtpBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnVerify, @NonNull ImageView ivLogo, @NonNull Pinview pinView,
      @NonNull TextView tvDontCode, @NonNull TextView tvEnterOtp, @NonNull TextView tvVerifyPhone) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivLogo = ivLogo;
    this.pinView = pinView;
    this.tvDontCode = tvDontCode;
    this.tvEnterOtp = tvEnterOtp;
    this.tvVerifyPhone = tvVerifyPhone;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerfiyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerfiyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only provides layout params; attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verfiy_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerfiyOtpBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before its lookup, so a break leaves id naming the view that was
    // not found. If both pinView and tvEnterOtp are missing, pinView is reported because it is
    // checked first.
    missingId: {
      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.pinView;
      // A view of a class other than Pinview under R.id.pinView throws ClassCastException here
      // instead of the missing-view exception.
      Pinview pinView = ViewBindings.findChildViewById(rootView, id);
      if (pinView == null) {
        break missingId;
      }

      id = R.id.tvDontCode;
      TextView tvDontCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDontCode == null) {
        break missingId;
      }

      id = R.id.tvEnterOtp;
      TextView tvEnterOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterOtp == null) {
        break missingId;
      }

      id = R.id.tvVerifyPhone;
      TextView tvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyPhone == null) {
        break missingId;
      }

      // Reached only when all six children exist; the cast fails with ClassCastException if the
      // root is a different layout class.
      return new FragmentVerfiyOtpBinding((SlidingConstraintLayout) rootView, btnVerify, ivLogo,
          pinView, tvDontCode, tvEnterOtp, tvVerifyPhone);
    }
    // The message uses the resource name rather than the raw integer, for example "Missing
    // required view with ID: <package>:id/ivLogo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
