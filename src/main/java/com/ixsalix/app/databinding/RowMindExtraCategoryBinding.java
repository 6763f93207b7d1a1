/*
 * Looks up twelve child views of the row_mind_extra_category layout by id and keeps them, with the
 * root ConstraintLayout, in one object whose fields never change. A caller either inflates the
 * layout through inflate, which then calls bind, or passes an already inflated root straight to
 * bind. bind checks each id in field order. It either returns a binding whose fields are all
 * non-null or throws NullPointerException naming the first id it could not find.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.card.MaterialCardView;
import com.ixsalix.app.R;

public final class RowMindExtraCategoryBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which is the ViewBinding way to hand out the
   * row's top view; bind fills it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLockVideo;

  @NonNull
  public final ImageView bgLockView2;

  @NonNull
  public final MaterialCardView cardVideo;

  @NonNull
  public final ConstraintLayout clExcerciseExtra;

  @NonNull
  public final ConstraintLayout clMeditationExtra;

  @NonNull
  public final SimpleDraweeView sdvVideoImage;

  @NonNull
  public final TextView tvDescriptionVideo;

  @NonNull
  public final TextView tvLockText2;

  @NonNull
  public final TextView tvLockTextVideo;

  @NonNull
  public final TextView tvMeditation;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitleVideo;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private RowMindExtraCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLockVideo, @NonNull ImageView bgLockView2,
      @NonNull MaterialCardView cardVideo, @NonNull ConstraintLayout clExcerciseExtra,
      @NonNull ConstraintLayout clMeditationExtra, @NonNull SimpleDraweeView sdvVideoImage,
      @NonNull TextView tvDescriptionVideo, @NonNull TextView tvLockText2,
      @NonNull TextView tvLockTextVideo, @NonNull TextView tvMeditation,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitleVideo) {
    this.rootView = rootView;
    this.bgLockVideo = bgLockVideo;
    this.bgLockView2 = bgLockView2;
    this.cardVideo = cardVideo;
    this.clExcerciseExtra = clExcerciseExtra;
    this.clMeditationExtra = clMeditationExtra;
    this.sdvVideoImage = sdvVideoImage;
    this.tvDescriptionVideo = tvDescriptionVideo;
    this.tvLockText2 = tvLockText2;
    this.tvLockTextVideo = tvLockTextVideo;
    this.tvMeditation = tvMeditation;
    this.tvTitle1 = tvTitle1;
    this.tvTitleVideo = tvTitleVideo;
  }

  /**
   * Returns the same root instance on every call; it is the view to place in a parent or return
   * from an adapter.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached.
   */
  @NonNull
  public static RowMindExtraCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMindExtraCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while leaving the view detached; any attaching is done below instead.
    View root = inflater.inflate(R.layout.row_mind_extra_category, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMindExtraCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the one error path below, with id still
    // holding the id that failed.
    missingId: {
      id = R.id.bgLockVideo;
      // findChildViewById searches only the root's descendants, not the root itself, and gives
      // null when no view has that id.
      ImageView bgLockVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgLockVideo == null) {
        break missingId;
      }

      id = R.id.bgLockView2;
      ImageView bgLockView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLockView2 == null) {
        break missingId;
      }

      id = R.id.cardVideo;
      MaterialCardView cardVideo = ViewBindings.findChildViewById(rootView, id);
      if (cardVideo == null) {
        break missingId;
      }

      id = R.id.clExcerciseExtra;
      ConstraintLayout clExcerciseExtra = ViewBindings.findChildViewById(rootView, id);
      if (clExcerciseExtra == null) {
        break missingId;
      }

      id = R.id.clMeditationExtra;
      ConstraintLayout clMeditationExtra = ViewBindings.findChildViewById(rootView, id);
      if (clMeditationExtra == null) {
        break missingId;
      }

      id = R.id.sdvVideoImage;
      SimpleDraweeView sdvVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvVideoImage == null) {
        break missingId;
      }

      id = R.id.tvDescriptionVideo;
      TextView tvDescriptionVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionVideo == null) {
        break missingId;
      }

      id = R.id.tvLockText2;
      TextView tvLockText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText2 == null) {
        break missingId;
      }

      id = R.id.tvLockTextVideo;
      TextView tvLockTextVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTextVideo == null) {
        break missingId;
      }

      id = R.id.tvMeditation;
      TextView tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitleVideo;
      TextView tvTitleVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVideo == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of any other type fails here with
      // ClassCastException.
      return new RowMindExtraCategoryBinding((ConstraintLayout) rootView, bgLockVideo, bgLockView2,
          cardVideo, clExcerciseExtra, clMeditationExtra, sdvVideoImage, tvDescriptionVideo,
          tvLockText2, tvLockTextVideo, tvMeditation, tvTitle1, tvTitleVideo);
    }
    // Reached only through a break, so id is the first one missing; for example, if cardVideo is
    // absent the lookups stop there, clExcerciseExtra and later ids are never checked, and the
    // message carries cardVideo's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
