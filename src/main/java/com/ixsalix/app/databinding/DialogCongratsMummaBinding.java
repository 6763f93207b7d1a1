/*
 * Binds dialog_congrats_mumma. bind searches the ConstraintLayout root for one nested
 * ConstraintLayout and five text views by id and keeps them in final public fields. inflate
 * produces the root, adds it to a parent when requested and passes it to bind. The search order is
 * fixed and stops at the first absent id, whose resource name goes into the NullPointerException
 * message. As a result, no binding exists with a missing view.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogCongratsMummaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed ConstraintLayout, so the view with the id clButton must be one for bind to
   * return.
   */
  @NonNull
  public final ConstraintLayout clButton;

  @NonNull
  public final TextView tvLovelyMother;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnfollowPragency;

  @NonNull
  public final TextView tvYes;

  /**
   * The constructor is private, and its only caller is bind. bind passes the root first and then
   * the children in the order it looked them up.
   */
  private DialogCongratsMummaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clButton, @NonNull TextView tvLovelyMother, @NonNull TextView tvNo,
      @NonNull TextView tvTitle, @NonNull TextView tvUnfollowPragency, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.clButton = clButton;
    this.tvLovelyMother = tvLovelyMother;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvUnfollowPragency = tvUnfollowPragency;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratsMummaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true with a null parent fails at addView.
   */
  @NonNull
  public static DialogCongratsMummaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // here instead would make inflate return the parent rather than the root.
    View root = inflater.inflate(R.layout.dialog_congrats_mumma, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratsMummaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If clButton is absent, the break comes at once with id set to R.id.clButton, and none of
      // the five text views is looked up.
      id = R.id.clButton;
      ConstraintLayout clButton = ViewBindings.findChildViewById(rootView, id);
      if (clButton == null) {
        break missingId;
      }

      id = R.id.tvLovelyMother;
      TextView tvLovelyMother = ViewBindings.findChildViewById(rootView, id);
      if (tvLovelyMother == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvUnfollowPragency;
      TextView tvUnfollowPragency = ViewBindings.findChildViewById(rootView, id);
      if (tvUnfollowPragency == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The cast to ConstraintLayout relies on the layout's top element being that type.
      return new DialogCongratsMummaBinding((ConstraintLayout) rootView, clButton, tvLovelyMother,
          tvNo, tvTitle, tvUnfollowPragency, tvYes);
    }
    // getResourceName maps the numeric id to its package-qualified name, which is easier to read
    // in a crash log than the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
