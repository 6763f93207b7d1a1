/*
 * Connects the dialog_fragment_add_trimester layout to typed fields: a SlidingConstraintLayout
 * root, also exposed as clParent, and eleven child views found by id. Both inflate overloads
 * produce the view tree and pass it to bind. bind checks each child in a fixed order and throws a
 * NullPointerException naming the first absent id. Only a fully found set reaches the private
 * constructor, so no field of a returned binding is null.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;

public final class DialogFragmentAddTrimesterBinding implements ViewBinding {
  @NonNull
  private final com.ixsalix.app.views.utils.SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  /**
   * Holds the same object as rootView; it is the layout root rather than a descendant.
   */
  @NonNull
  public final com.ixsalix.app.views.utils.SlidingConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout consMeasured;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etFileName;

  @NonNull
  public final EditText etTrimester;

  @NonNull
  public final ImageView ivDoc;

  @NonNull
  public final ConstraintLayout ivImage;

  @NonNull
  public final SimpleDraweeView sdvPhoto;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvDocName1;

  @NonNull
  public final TextView tvSetReminder;

  /**
   * Private; bind is the only caller and passes the root in both the rootView and clParent
   * positions.
   */
  private DialogFragmentAddTrimesterBinding(
      @NonNull com.ixsalix.app.views.utils.SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate,
      @NonNull com.ixsalix.app.views.utils.SlidingConstraintLayout clParent,
      @NonNull ConstraintLayout consMeasured, @NonNull EditText etDescription,
      @NonNull EditText etFileName, @NonNull EditText etTrimester, @NonNull ImageView ivDoc,
      @NonNull ConstraintLayout ivImage, @NonNull SimpleDraweeView sdvPhoto,
      @NonNull TextView tvDocName, @NonNull TextView tvDocName1, @NonNull TextView tvSetReminder) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clParent = clParent;
    this.consMeasured = consMeasured;
    this.etDescription = etDescription;
    this.etFileName = etFileName;
    this.etTrimester = etTrimester;
    this.ivDoc = ivDoc;
    this.ivImage = ivImage;
    this.sdvPhoto = sdvPhoto;
    this.tvDocName = tvDocName;
    this.tvDocName1 = tvDocName1;
    this.tvSetReminder = tvSetReminder;
  }

  @Override
  @NonNull
  public com.ixsalix.app.views.utils.SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentAddTrimesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentAddTrimesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the SlidingConstraintLayout root itself,
    // which bind casts. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_add_trimester, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentAddTrimesterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // clParent is the root itself, so it is cast rather than searched for, because
      // findChildViewById only looks below the given view and would not match the root. It has no
      // missing-view check, and a root of another type fails here with ClassCastException once
      // btnUpdate has been found.
      com.ixsalix.app.views.utils.SlidingConstraintLayout clParent = (com.ixsalix.app.views.utils.SlidingConstraintLayout) rootView;

      id = R.id.consMeasured;
      ConstraintLayout consMeasured = ViewBindings.findChildViewById(rootView, id);
      if (consMeasured == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etFileName;
      EditText etFileName = ViewBindings.findChildViewById(rootView, id);
      if (etFileName == null) {
        break missingId;
      }

      id = R.id.etTrimester;
      EditText etTrimester = ViewBindings.findChildViewById(rootView, id);
      if (etTrimester == null) {
        break missingId;
      }

      id = R.id.ivDoc;
      ImageView ivDoc = ViewBindings.findChildViewById(rootView, id);
      if (ivDoc == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ConstraintLayout ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // SimpleDraweeView comes from the Fresco library; a view with this id but of another class
      // fails at this assignment with ClassCastException.
      id = R.id.sdvPhoto;
      SimpleDraweeView sdvPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sdvPhoto == null) {
        break missingId;
      }

      id = R.id.tvDocName;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tvDocName1;
      TextView tvDocName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName1 == null) {
        break missingId;
      }

      id = R.id.tvSetReminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The same root object goes in as both rootView
      // and clParent, so getRoot() == clParent.
      return new DialogFragmentAddTrimesterBinding((com.ixsalix.app.views.utils.SlidingConstraintLayout) rootView, btnUpdate, clParent, consMeasured, etDescription, etFileName, etTrimester, ivDoc, ivImage, sdvPhoto, tvDocName, tvDocName1, tvSetReminder);
    }
    // id still holds the lookup that broke out of the block, for example R.id.etFileName if only
    // that view is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
