/*
 * Binds the views of the fragment_create_password layout to typed final fields; its root is a
 * RelativeLayout. The inflate overloads create the tree and delegate to bind, which looks up each
 * required child by id and passes them to the private constructor. The layout includes no nested
 * bindings, so every field holds a plain widget. Any child that cannot be found makes bind throw a
 * NullPointerException carrying that id's resource name.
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

public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to RelativeLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnCreatePassword;

  @NonNull
  public final EditText etConfirmPasswordCreate;

  @NonNull
  public final EditText etPasswordCreate;

  @NonNull
  public final ImageView ivBackCreatePassword;

  @NonNull
  public final LinearLayout lnrConfirmPasswordCreate;

  @NonNull
  public final LinearLayout lnrFrom;

  /**
   * Typed as RelativeLayout, both here and in bind's lookup, unlike the LinearLayout fields around
   * it.
   */
  @NonNull
  public final RelativeLayout lnrPasswordCreate;

  @NonNull
  public final LinearLayout lnrTitle;

  /**
   * The camel-case form of the layout id show_pass_btn_create.
   */
  @NonNull
  public final ImageView showPassBtnCreate;

  @NonNull
  public final TextView tvRealPageTitle;

  /**
   * Only bind calls this, and only after confirming that every argument was found.
   */
  private FragmentCreatePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCreatePassword, @NonNull EditText etConfirmPasswordCreate,
      @NonNull EditText etPasswordCreate, @NonNull ImageView ivBackCreatePassword,
      @NonNull LinearLayout lnrConfirmPasswordCreate, @NonNull LinearLayout lnrFrom,
      @NonNull RelativeLayout lnrPasswordCreate, @NonNull LinearLayout lnrTitle,
      @NonNull ImageView showPassBtnCreate, @NonNull TextView tvRealPageTitle) {
    this.rootView = rootView;
    this.btnCreatePassword = btnCreatePassword;
    this.etConfirmPasswordCreate = etConfirmPasswordCreate;
    this.etPasswordCreate = etPasswordCreate;
    this.ivBackCreatePassword = ivBackCreatePassword;
    this.lnrConfirmPasswordCreate = lnrConfirmPasswordCreate;
    this.lnrFrom = lnrFrom;
    this.lnrPasswordCreate = lnrPasswordCreate;
    this.lnrTitle = lnrTitle;
    this.showPassBtnCreate = showPassBtnCreate;
    this.tvRealPageTitle = tvRealPageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent but attachToRoot false yields layout params for parent while
    // returning the layout's own root. That root is what bind must receive.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is updated before each search, so a failed lookup exits the block with id naming the view
    // that was not found. For example, with btnCreatePassword present but etConfirmPasswordCreate
    // absent, the break leaves id as R.id.etConfirmPasswordCreate, and that name appears in the
    // exception. Only the first missing view, in this order, is ever reported.
    missingId: {
      id = R.id.btnCreatePassword;
      AppCompatButton btnCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnCreatePassword == null) {
        break missingId;
      }

      id = R.id.etConfirmPasswordCreate;
      EditText etConfirmPasswordCreate = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPasswordCreate == null) {
        break missingId;
      }

      id = R.id.etPasswordCreate;
      EditText etPasswordCreate = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordCreate == null) {
        break missingId;
      }

      id = R.id.ivBackCreatePassword;
      ImageView ivBackCreatePassword = ViewBindings.findChildViewById(rootView, id);
      if (ivBackCreatePassword == null) {
        break missingId;
      }

      id = R.id.lnrConfirmPasswordCreate;
      LinearLayout lnrConfirmPasswordCreate = ViewBindings.findChildViewById(rootView, id);
      if (lnrConfirmPasswordCreate == null) {
        break missingId;
      }

      id = R.id.lnrFrom;
      LinearLayout lnrFrom = ViewBindings.findChildViewById(rootView, id);
      if (lnrFrom == null) {
        break missingId;
      }

      id = R.id.lnrPasswordCreate;
      RelativeLayout lnrPasswordCreate = ViewBindings.findChildViewById(rootView, id);
      if (lnrPasswordCreate == null) {
        break missingId;
      }

      id = R.id.lnrTitle;
      LinearLayout lnrTitle = ViewBindings.findChildViewById(rootView, id);
      if (lnrTitle == null) {
        break missingId;
      }

      id = R.id.show_pass_btn_create;
      ImageView showPassBtnCreate = ViewBindings.findChildViewById(rootView, id);
      if (showPassBtnCreate == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentCreatePasswordBinding((RelativeLayout) rootView, btnCreatePassword,
          etConfirmPasswordCreate, etPasswordCreate, ivBackCreatePassword,
          lnrConfirmPasswordCreate, lnrFrom, lnrPasswordCreate, lnrTitle, showPassBtnCreate,
          tvRealPageTitle);
    }
    // Reached only through a break, so id is the missing view's id, turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
