/*
 * Binds the forgot-email screen, whose root is a RelativeLayout. It gives code direct access to
 * the send button, the email field, the back image, three LinearLayouts and two text views.
 * inflate builds R.layout.fragment_forgot_email and passes the root to bind, and bind can also be
 * used alone on a view inflated elsewhere. bind resolves all eight children by id in a fixed
 * order. It returns an instance only when each one exists, and otherwise throws with the resource
 * name of the first absent id. The fields are final and set once in the private constructor, so a
 * binding keeps pointing at the views found at bind time.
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

public final class FragmentForgotEmailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot as a RelativeLayout. It is the view handed to bind, cast
   * once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendEmail;

  @NonNull
  public final EditText etEmailForgot;

  @NonNull
  public final ImageView ivBackForgotEmail;

  @NonNull
  public final LinearLayout lnrEmailForgot;

  @NonNull
  public final LinearLayout lnrFrom;

  @NonNull
  public final LinearLayout lnrTitle;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvSignInRememberEmail;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private FragmentForgotEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendEmail, @NonNull EditText etEmailForgot,
      @NonNull ImageView ivBackForgotEmail, @NonNull LinearLayout lnrEmailForgot,
      @NonNull LinearLayout lnrFrom, @NonNull LinearLayout lnrTitle,
      @NonNull TextView tvRealPageTitle, @NonNull TextView tvSignInRememberEmail) {
    this.rootView = rootView;
    this.btnSendEmail = btnSendEmail;
    this.etEmailForgot = etEmailForgot;
    this.ivBackForgotEmail = ivBackForgotEmail;
    this.lnrEmailForgot = lnrEmailForgot;
    this.lnrFrom = lnrFrom;
    this.lnrTitle = lnrTitle;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvSignInRememberEmail = tvSignInRememberEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without a parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentForgotEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because the root is added below with addView.
    // The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.fragment_forgot_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, in a layout that lacks lnrFrom but has every view looked up before it, the
   * lookups stop at lnrFrom. lnrTitle and the two text views are never searched, and the message
   * names lnrFrom.
   */
  @NonNull
  public static FragmentForgotEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before every lookup so that it still holds the failing id when the block is
      // left.
      id = R.id.btnSendEmail;
      AppCompatButton btnSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnSendEmail == null) {
        break missingId;
      }

      id = R.id.etEmailForgot;
      EditText etEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (etEmailForgot == null) {
        break missingId;
      }

      id = R.id.ivBackForgotEmail;
      ImageView ivBackForgotEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivBackForgotEmail == null) {
        break missingId;
      }

      id = R.id.lnrEmailForgot;
      LinearLayout lnrEmailForgot = ViewBindings.findChildViewById(rootView, id);
      if (lnrEmailForgot == null) {
        break missingId;
      }

      id = R.id.lnrFrom;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnrTitle;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvSignInRememberEmail;
      TextView tvSignInRememberEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInRememberEmail == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root is not a RelativeLayout, even when every
      // child was found.
      return new FragmentForgotEmailBinding((RelativeLayout) rootView, btnSendEmail, etEmailForgot,
          ivBackForgotEmail, lnrEmailForgot, lnrFrom, lnrTitle, tvRealPageTitle,
          tvSignInRememberEmail);
    }
    // getResourceName gives the readable id name used in the message in place of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
