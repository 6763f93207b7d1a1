/*
 * Binds the forgot-mobile screen, whose root is a RelativeLayout. It exposes the send-SMS button,
 * the mobile-number field, the country-code label, the back image, three LinearLayouts and two
 * more text views as final fields. inflate builds R.layout.fragment_forgot_mobile, optionally adds
 * it to a parent, and then hands the root to bind. bind searches for the nine children by id in
 * declaration order and builds the instance only if all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never see a half-filled binding.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentForgotMobileBinding implements ViewBinding {
  /**
   * Returned by getRoot with its RelativeLayout type. It is the same view passed to bind, cast
   * after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendSMS;

  @NonNull
  public final EditText etMobileNumberForgot;

  @NonNull
  public final ImageView ivBackForgotMobile;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrMobileNumberSignIn;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final TextView tvCountryCodeForgot;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvSignInRememberMobile;

  /**
   * Private, so every instance comes through bind with all nine child references already checked
   * for null.
   */
  private FragmentForgotMobileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendSMS, @NonNull EditText etMobileNumberForgot,
      @NonNull ImageView ivBackForgotMobile, @NonNull LinearLayout lnrFrom,
      @NonNull LinearLayout lnrMobileNumberSignIn, @NonNull LinearLayout lnrTitle,
      @NonNull TextView tvCountryCodeForgot, @NonNull TextView tvRealPageTitle,
      @NonNull TextView tvSignInRememberMobile) {
    this.rootView = rootView;
    this.btnSendSMS = btnSendSMS;
    this.etMobileNumberForgot = etMobileNumberForgot;
    this.ivBackForgotMobile = ivBackForgotMobile;
    this.lnrFrom = lnrFrom;
    this.lnrMobileNumberSignIn = lnrMobileNumberSignIn;
    this.lnrTitle = lnrTitle;
    this.tvCountryCodeForgot = tvCountryCodeForgot;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvSignInRememberMobile = tvSignInRememberMobile;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentForgotMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to build layout params for the root. Attaching happens
    // separately through addView so that the inflated root itself is what gets bound.
    View root = inflater.inflate(R.layout.fragment_forgot_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing child throws while the root already sits
    // inside parent.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order: btnSendSMS, etMobileNumberForgot, ivBackForgotMobile, lnrFrom,
   * lnrMobileNumberSignIn, lnrTitle, tvCountryCodeForgot, tvRealPageTitle, tvSignInRememberMobile.
   * If only tvCountryCodeForgot and tvRealPageTitle are missing, the message names
   * tvCountryCodeForgot.
   */
  @NonNull
  public static FragmentForgotMobileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id must be reassigned before each lookup, because the code after the block reads it to
      // build the error message.
      id = R.id.btnSendSMS;
      AppCompatButton btnSendSMS = ViewBindings.findChildViewById(rootView, id);
      if (btnSendSMS == null) {
        break missingId;
      }

      id = R.id.etMobileNumberForgot;
      EditText etMobileNumberForgot = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberForgot == null) {
        break missingId;
      }

      id = R.id.ivBackForgotMobile;
      ImageView ivBackForgotMobile = ViewBindings.findChildViewById(rootView, id);
      if (ivBackForgotMobile == null) {
        break missingId;
      }

      id = R.id.lnrFrom;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnrMobileNumberSignIn;
      LinearLayout lnrMobileNumberSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lnrMobileNumberSignIn == null) {
        break missingId;
      }

      id = R.id.lnrTitle;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeForgot;
      TextView tvCountryCodeForgot = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeForgot == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInRememberMobile;
      TextView tvSignInRememberMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRememberMobile == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentForgotMobileBinding((RelativeLayout) rootView, btnSendSMS,
          etMobileNumberForgot, ivBackForgotMobile, lnrFrom, lnrMobileNumberSignIn, lnrTitle,
          tvCountryCodeForgot, tvRealPageTitle, tvSignInRememberMobile);
    }
    // Resolves the numeric id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The whole bind fails: no instance is created when any required child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
