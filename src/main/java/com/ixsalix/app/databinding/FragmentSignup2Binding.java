/*
 * Gives typed access to the views of the fragment_signup_2 layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind first takes the root
 * itself as bgRLayout, then resolves twenty-five children by ID in a fixed order and hands them
 * all to the private constructor. The first child not found stops the lookups and raises a
 * NullPointerException naming its ID, so a returned binding has every field set. The root object
 * is reachable both as bgRLayout and through getRoot.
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

import com.google.android.material.tabs.TabLayout;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.CheckableLinearLayout;

public final class FragmentSignup2Binding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as bgRLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Filled by casting the root, not by a lookup, so it never triggers the missing-view exception.
   */
  @NonNull
  public final RelativeLayout bgRLayout;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final TextView clEmail;

  @NonNull
  public final TextView clMobile;

  /**
   * A CheckableLinearLayout from the app's own view utilities. bind throws ClassCastException if
   * the view under clTermsAndCondition is of another type.
   */
  @NonNull
  public final CheckableLinearLayout clTermsAndCondition;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBackSignUp;

  @NonNull
  public final ImageView ivFacebook;

  @NonNull
  public final ImageView ivGoogle;

  @NonNull
  public final LinearLayout lnrConfirmPassword;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrMobileNumber;

  @NonNull
  public final RelativeLayout lnrPassword;

  @NonNull
  public final LinearLayout lnrTitle;

  /**
   * Found by the ID show_pass_btn, which is not spelled like the field.
   */
  @NonNull
  public final ImageView showPassBtn;

  @NonNull
  public final TabLayout tabSignup;

  @NonNull
  public final LinearLayout tilEmail;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvPrivacySignup;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvSkipLabel;

  @NonNull
  public final TextView tvTermsSignup;

  /**
   * Private, so only bind creates instances. Several parameters share a type, so swapping two
   * arguments would still compile and bind views to the wrong fields.
   */
  private FragmentSignup2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgRLayout, @NonNull AppCompatButton btnSignUp,
      @NonNull TextView clEmail, @NonNull TextView clMobile,
      @NonNull CheckableLinearLayout clTermsAndCondition, @NonNull EditText etConfirmPassword,
      @NonNull EditText etEmail, @NonNull EditText etMobileNumber, @NonNull EditText etPassword,
      @NonNull ImageView ivBackSignUp, @NonNull ImageView ivFacebook, @NonNull ImageView ivGoogle,
      @NonNull LinearLayout lnrConfirmPassword, @NonNull LinearLayout lnrFrom,
      @NonNull LinearLayout lnrMobileNumber, @NonNull RelativeLayout lnrPassword,
      @NonNull LinearLayout lnrTitle, @NonNull ImageView showPassBtn, @NonNull TabLayout tabSignup,
      @NonNull LinearLayout tilEmail, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvCountryCode, @NonNull TextView tvPrivacySignup,
      @NonNull TextView tvRealPageTitle, @NonNull TextView tvSkipLabel,
      @NonNull TextView tvTermsSignup) {
    this.rootView = rootView;
    this.bgRLayout = bgRLayout;
    this.btnSignUp = btnSignUp;
    this.clEmail = clEmail;
    this.clMobile = clMobile;
    this.clTermsAndCondition = clTermsAndCondition;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etPassword = etPassword;
    this.ivBackSignUp = ivBackSignUp;
    this.ivFacebook = ivFacebook;
    this.ivGoogle = ivGoogle;
    this.lnrConfirmPassword = lnrConfirmPassword;
    this.lnrFrom = lnrFrom;
    this.lnrMobileNumber = lnrMobileNumber;
    this.lnrPassword = lnrPassword;
    this.lnrTitle = lnrTitle;
    this.showPassBtn = showPassBtn;
    this.tabSignup = tabSignup;
    this.tilEmail = tilEmail;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvCountryCode = tvCountryCode;
    this.tvPrivacySignup = tvPrivacySignup;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvSkipLabel = tvSkipLabel;
    this.tvTermsSignup = tvTermsSignup;
  }

  /**
   * Returns the root typed as RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater sets no container layout params on the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignup2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, because an inflater told to attach returns the parent
    // instead of the layout root, and bind would then cast the parent. Giving parent still lets
    // the inflater build layout params for the root. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_signup_2, parent, false);
    // addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignup2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout therefore throws
      // ClassCastException here, even when children are also missing.
      RelativeLayout bgRLayout = (RelativeLayout) rootView;

      id = R.id.btnSignUp;
      // Each lookup searches below rootView. A null jumps past the return and skips every later
      // lookup.
      AppCompatButton btnSignUp = ViewBindings.findChildViewById(rootView, id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.clEmail;
      TextView clEmail = ViewBindings.findChildViewById(rootView, id);
      if (clEmail == null) {
        break missingId;
      }

      id = R.id.clMobile;
      TextView clMobile = ViewBindings.findChildViewById(rootView, id);
      if (clMobile == null) {
        break missingId;
      }

      id = R.id.clTermsAndCondition;
      CheckableLinearLayout clTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivBackSignUp;
      ImageView ivBackSignUp = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSignUp == null) {
        break missingId;
      }

      id = R.id.ivFacebook;
      ImageView ivFacebook = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebook == null) {
        break missingId;
      }

      id = R.id.ivGoogle;
      ImageView ivGoogle = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogle == null) {
        break missingId;
      }

      id = R.id.lnrConfirmPassword;
      LinearLayout lnrConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (lnrConfirmPassword == null) {
        break missingId;
      }

      id = R.id.lnrFrom;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnrMobileNumber;
      LinearLayout lnrMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (lnrMobileNumber == null) {
        break missingId;
      }

      id = R.id.lnrPassword;
      // If the view under this ID is not a RelativeLayout, this assignment throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout lnrPassword = ViewBindings.findChildViewById(rootView, id);
      if (lnrPassword == null) {
        break missingId;
      }

      id = R.id.lnrTitle;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      id = R.id.show_pass_btn;
      ImageView showPassBtn = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtn == null) {
        break missingId;
      }

      id = R.id.tabSignup;
      TabLayout tabSignup = ViewBindings.findChildViewById(rootView, id);
      if (tabSignup == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      // Bound as a LinearLayout, so the layout must use that class or a subclass under tilEmail.
      LinearLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHaveAccount;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacySignup;
      TextView tvPrivacySignup = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacySignup == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSkipLabel;
      TextView tvSkipLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLabel == null) {
        break missingId;
      }

      id = R.id.tvTermsSignup;
      TextView tvTermsSignup = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsSignup == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view; the root goes in twice, as
      // rootView and as bgRLayout.
      return new FragmentSignup2Binding((RelativeLayout) rootView, bgRLayout, btnSignUp, clEmail,
          clMobile, clTermsAndCondition, etConfirmPassword, etEmail, etMobileNumber, etPassword,
          ivBackSignUp, ivFacebook, ivGoogle, lnrConfirmPassword, lnrFrom, lnrMobileNumber,
          lnrPassword, lnrTitle, showPassBtn, tabSignup, tilEmail, tvAlreadyHaveAccount,
          tvCountryCode, tvPrivacySignup, tvRealPageTitle, tvSkipLabel, tvTermsSignup);
    }
    // For example, a layout missing only tvTermsSignup passes the first twenty-four lookups, then
    // breaks with id set to R.id.tvTermsSignup. The message then ends in a name of the form
    // package:id/tvTermsSignup.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
