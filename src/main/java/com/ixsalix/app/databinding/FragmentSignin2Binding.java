/*
 * Gives typed access to the views of the fragment_signin_2 layout, whose root is a RelativeLayout.
 * The inflate overloads build the view tree and delegate to bind. bind resolves twenty-one
 * children by ID in a fixed order, takes the root itself as loginRLayout, and passes them all to
 * the private constructor. If any child is missing, bind throws a NullPointerException naming the
 * first absent ID, so bind never returns a partly filled instance. All fields are final and set
 * once.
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

public final class FragmentSignin2Binding implements ViewBinding {
  /**
   * Backing field for getRoot; it holds the same object as loginRLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final TextView clEmailSignIn;

  @NonNull
  public final TextView clMobileSignIn;

  @NonNull
  public final EditText etEmailSignIn;

  @NonNull
  public final EditText etMobileNumberSignIn;

  @NonNull
  public final EditText etPasswordSignIn;

  @NonNull
  public final ImageView ivBackSignIn;

  @NonNull
  public final ImageView ivFacebookSignin;

  @NonNull
  public final ImageView ivGoogleSignin;

  @NonNull
  public final LinearLayout lnrEmailSignIn;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrMobileNumberSignIn;

  @NonNull
  public final RelativeLayout lnrPassword;

  @NonNull
  public final LinearLayout lnrTitle;

  /**
   * Not found by lookup: bind fills this by casting the root view, so it always equals what
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout loginRLayout;

  /**
   * Found by the ID show_pass_btn_signin, which is not spelled like the field.
   */
  @NonNull
  public final ImageView showPassBtnSignin;

  @NonNull
  public final TabLayout tabSignin;

  @NonNull
  public final TextView tvAlreadyHaveAccount;

  @NonNull
  public final TextView tvCountryCodeSignIn;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSkipLabelSignIn;

  /**
   * Private, so instances come only from bind after every view has been found. Several parameters
   * share a type, so swapping two arguments would still compile and bind views to the wrong
   * fields.
   */
  private FragmentSignin2Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull TextView clEmailSignIn,
      @NonNull TextView clMobileSignIn, @NonNull EditText etEmailSignIn,
      @NonNull EditText etMobileNumberSignIn, @NonNull EditText etPasswordSignIn,
      @NonNull ImageView ivBackSignIn, @NonNull ImageView ivFacebookSignin,
      @NonNull ImageView ivGoogleSignin, @NonNull LinearLayout lnrEmailSignIn,
      @NonNull LinearLayout lnrFrom, @NonNull LinearLayout lnrMobileNumberSignIn,
      @NonNull RelativeLayout lnrPassword, @NonNull LinearLayout lnrTitle,
      @NonNull RelativeLayout loginRLayout, @NonNull ImageView showPassBtnSignin,
      @NonNull TabLayout tabSignin, @NonNull TextView tvAlreadyHaveAccount,
      @NonNull TextView tvCountryCodeSignIn, @NonNull TextView tvRealPageTitle,
      @NonNull TextView tvReset, @NonNull TextView tvSkipLabelSignIn) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.clEmailSignIn = clEmailSignIn;
    this.clMobileSignIn = clMobileSignIn;
    this.etEmailSignIn = etEmailSignIn;
    this.etMobileNumberSignIn = etMobileNumberSignIn;
    this.etPasswordSignIn = etPasswordSignIn;
    this.ivBackSignIn = ivBackSignIn;
    this.ivFacebookSignin = ivFacebookSignin;
    this.ivGoogleSignin = ivGoogleSignin;
    this.lnrEmailSignIn = lnrEmailSignIn;
    this.lnrFrom = lnrFrom;
    this.lnrMobileNumberSignIn = lnrMobileNumberSignIn;
    this.lnrPassword = lnrPassword;
    this.lnrTitle = lnrTitle;
    this.loginRLayout = loginRLayout;
    this.showPassBtnSignin = showPassBtnSignin;
    this.tabSignin = tabSignin;
    this.tvAlreadyHaveAccount = tvAlreadyHaveAccount;
    this.tvCountryCodeSignIn = tvCountryCodeSignIn;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvReset = tvReset;
    this.tvSkipLabelSignIn = tvSkipLabelSignIn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers get the root without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignin2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container supplies layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignin2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand afterward, because an inflater told to attach returns the parent
    // instead of the layout root, and bind would then cast and search the wrong view. Passing
    // parent here still builds the root's layout params for it. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_signin_2, parent, false);
    // addView appends the root as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignin2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btnSignIn;
      // findChildViewById searches below rootView. A null leaves the block through break, skipping
      // every later lookup and the return.
      AppCompatButton btnSignIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.clEmailSignIn;
      TextView clEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clEmailSignIn == null) {
        break missingId;
      }

      id = R.id.clMobileSignIn;
      TextView clMobileSignIn = ViewBindings.findChildViewById(rootView, id);
      if (clMobileSignIn == null) {
        break missingId;
      }

      id = R.id.etEmailSignIn;
      EditText etEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (etEmailSignIn == null) {
        break missingId;
      }

      id = R.id.etMobileNumberSignIn;
      EditText etMobileNumberSignIn = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumberSignIn == null) {
        break missingId;
      }

      id = R.id.etPasswordSignIn;
      EditText etPasswordSignIn = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordSignIn == null) {
        break missingId;
      }

      id = R.id.ivBackSignIn;
      ImageView ivBackSignIn = ViewBindings.findChildViewById(rootView, id);
      if (ivBackSignIn == null) {
        break missingId;
      }

      id = R.id.ivFacebookSignin;
      ImageView ivFacebookSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivFacebookSignin == null) {
        break missingId;
      }

      id = R.id.ivGoogleSignin;
      ImageView ivGoogleSignin = ViewBindings.findChildViewById(rootView, id);
      if (ivGoogleSignin == null) {
        break missingId;
      }

      id = R.id.lnrEmailSignIn;
      LinearLayout lnrEmailSignIn = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmailSignIn == null) {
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

      // Placed after the lnrTitle lookup, so a missing earlier child is reported before a root of
      // the wrong type can raise ClassCastException here.
      RelativeLayout loginRLayout = (RelativeLayout) rootView;

      id = R.id.show_pass_btn_signin;
      ImageView showPassBtnSignin = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnSignin == null) {
        break missingId;
      }

      id = R.id.tabSignin;
      TabLayout tabSignin = ViewBindings.findChildViewById(rootView, id);
      if (tabSignin == null) {
        break missingId;
      }

      id = R.id.tvAlreadyHaveAccount;
      TextView tvAlreadyHaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyHaveAccount == null) {
        break missingId;
      }

      id = R.id.tvCountryCodeSignIn;
      TextView tvCountryCodeSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCodeSignIn == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvSkipLabelSignIn;
      TextView tvSkipLabelSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipLabelSignIn == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the root is passed twice, as
      // rootView and as loginRLayout.
      return new FragmentSignin2Binding((RelativeLayout) rootView, btnSignIn, clEmailSignIn,
          clMobileSignIn, etEmailSignIn, etMobileNumberSignIn, etPasswordSignIn, ivBackSignIn,
          ivFacebookSignin, ivGoogleSignin, lnrEmailSignIn, lnrFrom, lnrMobileNumberSignIn,
          lnrPassword, lnrTitle, loginRLayout, showPassBtnSignin, tabSignin, tvAlreadyHaveAccount,
          tvCountryCodeSignIn, tvRealPageTitle, tvReset, tvSkipLabelSignIn);
    }
    // For example, if btnSignIn is absent, the first lookup breaks out at once and none of the
    // other IDs is checked. The message then ends with a name of the form package:id/btnSignIn.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
