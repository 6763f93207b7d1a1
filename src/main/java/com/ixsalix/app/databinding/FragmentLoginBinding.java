/*
 * Wraps the inflated login layout so callers reach its email/phone and password fields, its
 * forgot-password and new-user texts and its two buttons as typed fields, without repeated id
 * lookups. Both inflate overloads inflate the layout and hand the root to bind. bind resolves
 * every child view once, in a fixed order, and stores them in an instance whose fields never
 * change. getRoot returns that same root so it can be placed on screen, and bind can also be
 * called directly on a view already inflated from this layout.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as SlidingConstraintLayout because bind casts
   * the layout root to that type.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final EditText etEmailPhone;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnGoogleLogin;

  @NonNull
  public final TextView tvNewUser;

  /**
   * Private, so every instance comes from bind, which has already checked each of the six child
   * references for null.
   */
  private FragmentLoginBinding(@NonNull SlidingConstraintLayout rootView, @NonNull EditText etEmailPhone, @NonNull EditText etPassword, @NonNull TextView tvForgotPassword, @NonNull Button btnLogin, @NonNull Button btnGoogleLogin, @NonNull TextView tvNewUser) {
    this.rootView = rootView;
    this.etEmailPhone = etEmailPhone;
    this.etPassword = etPassword;
    this.tvForgotPassword = tvForgotPassword;
    this.btnLogin = btnLogin;
    this.btnGoogleLogin = btnGoogleLogin;
    this.tvNewUser = tvNewUser;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give root layout parameters from parent without
    // attaching it, so bind receives root itself rather than parent; attaching is done by hand on
    // the next line, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each failed lookup jumps out of this labelled block with id still holding that view's id.
    // For example, if etEmailPhone is found but etPassword is not, the message names etPassword
    // even when later views are also missing.
    missingId: {
      id = R.id.etEmailPhone;
      // findChildViewById searches below rootView, so an id set on the root itself does not match.
      EditText etEmailPhone = ViewBindings.findChildViewById(rootView, id);
      if (etEmailPhone == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnGoogleLogin;
      Button btnGoogleLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleLogin == null) {
        break missingId;
      }

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SlidingConstraintLayout.
      return new FragmentLoginBinding((SlidingConstraintLayout) rootView, etEmailPhone, etPassword, tvForgotPassword, btnLogin, btnGoogleLogin, tvNewUser);
    }
    // getResourceName returns the full package:type/entry name, so the message points at the exact
    // id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
