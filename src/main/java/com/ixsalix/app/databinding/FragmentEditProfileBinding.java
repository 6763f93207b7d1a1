/*
 * Wraps the edit-profile layout, whose root is a SlidingConstraintLayout, and gives callers direct
 * references to its children: the update button, four text fields with their input layouts, the
 * image picker, the user image, the toolbar and the country-code label. Callers get an instance
 * from inflate, which inflates R.layout.fragment_edit_profile and passes the root to bind. They
 * can also call bind directly on a view they inflated themselves. bind looks up every child by id
 * in a fixed order. It either builds the object with every reference set or throws on the first
 * view it cannot find, so a finished instance never holds a null field.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind also passes this same object as
   * rootLayout, so both fields refer to one view.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ConstraintLayout conscard;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etMobileNumber;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageButton ibSelectImage;

  /**
   * Not looked up by id: it is the view given to bind, cast to SlidingConstraintLayout, so it is
   * identical to the private rootView.
   */
  @NonNull
  public final SlidingConstraintLayout rootLayout;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextInputLayout tlEmail;

  @NonNull
  public final TextInputLayout tlMobileNumber;

  @NonNull
  public final TextInputLayout tlName;

  /**
   * Holds a ToolbarBinding made from the view found under R.id.toolbar, not the raw view, so the
   * toolbar's inner views are reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Private, so an instance only comes from bind after every lookup has succeeded. The arguments
   * are stored without further checks.
   */
  private FragmentEditProfileBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout cons,
      @NonNull ConstraintLayout conscard, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etMobileNumber, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPassword, @NonNull ImageButton ibSelectImage,
      @NonNull SlidingConstraintLayout rootLayout, @NonNull SimpleDraweeView sdvUserImage,
      @NonNull TextInputLayout tilPassword, @NonNull TextInputLayout tlEmail,
      @NonNull TextInputLayout tlMobileNumber, @NonNull TextInputLayout tlName,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCountryCode) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cons = cons;
    this.conscard = conscard;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.etPassword = etPassword;
    this.ibSelectImage = ibSelectImage;
    this.rootLayout = rootLayout;
    this.sdvUserImage = sdvUserImage;
    this.tilPassword = tilPassword;
    this.tlEmail = tlEmail;
    this.tlMobileNumber = tlMobileNumber;
    this.tlName = tlName;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
  }

  /**
   * Returns the root with its SlidingConstraintLayout type instead of plain View, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it.
    // Attaching is left false here and done below with addView instead.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Expects rootView to hold all fifteen looked-up ids in its subtree. For example, if etEmail is
   * found but etMobileNumber is not, the block breaks with id set to R.id.etMobileNumber and no
   * later lookup runs.
   */
  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still names the view that failed.
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.conscard;
      ConstraintLayout conscard = ViewBindings.findChildViewById(rootView, id);
      if (conscard == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      TextInputEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ibSelectImage;
      ImageButton ibSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (ibSelectImage == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. A root of another type throws
      // ClassCastException here, before the remaining lookups run.
      SlidingConstraintLayout rootLayout = (SlidingConstraintLayout) rootView;

      id = R.id.sdvUserImage;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tlEmail;
      TextInputLayout tlEmail = ViewBindings.findChildViewById(rootView, id);
      if (tlEmail == null) {
        break missingId;
      }

      id = R.id.tlMobileNumber;
      TextInputLayout tlMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tlMobileNumber == null) {
        break missingId;
      }

      id = R.id.tlName;
      TextInputLayout tlName = ViewBindings.findChildViewById(rootView, id);
      if (tlName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding as soon as it is found, before
      // tvCountryCode is searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The root is cast again to fill the
      // private rootView field.
      return new FragmentEditProfileBinding((SlidingConstraintLayout) rootView, btnUpdate, cons,
          conscard, etEmail, etMobileNumber, etName, etPassword, ibSelectImage, rootLayout,
          sdvUserImage, tilPassword, tlEmail, tlMobileNumber, tlName, binding_toolbar, tvCountryCode);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message shows
    // the id as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no partly filled instance is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
