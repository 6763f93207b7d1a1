/*
 * Binds the mind_more card layout, whose root is a MaterialCardView, to typed references for three
 * ImageViews, two TextViews and the card itself. bind looks up the five children in declaration
 * order and builds the binding only when all are present. The inflate overloads inflate the layout
 * and hand its root to bind.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixsalix.app.R;

public final class MindMoreBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView bgDisableWeek;

  @NonNull
  public final ImageView bgLockView;

  /**
   * Not a child lookup: bind sets this to the root card, so it is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final MaterialCardView clExcercise;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvLockText;

  private MindMoreBinding(@NonNull MaterialCardView rootView, @NonNull ImageView bgDisableWeek,
      @NonNull ImageView bgLockView, @NonNull MaterialCardView clExcercise,
      @NonNull ImageView ivImage, @NonNull TextView tvDays, @NonNull TextView tvLockText) {
    this.rootView = rootView;
    this.bgDisableWeek = bgDisableWeek;
    this.bgLockView = bgLockView;
    this.clExcercise = clExcercise;
    this.ivImage = ivImage;
    this.tvDays = tvDays;
    this.tvLockText = tvLockText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MindMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MindMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card, not the parent, reaches bind; adding it to
    // the parent happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.mind_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MindMoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.bgDisableWeek;
      ImageView bgDisableWeek = ViewBindings.findChildViewById(rootView, id);
      if (bgDisableWeek == null) {
        break missingId;
      }

      id = R.id.bgLockView;
      ImageView bgLockView = ViewBindings.findChildViewById(rootView, id);
      if (bgLockView == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a MaterialCardView throws
      // ClassCastException only after bgDisableWeek and bgLockView are found; if either is
      // missing, the missing-view error comes first.
      MaterialCardView clExcercise = (MaterialCardView) rootView;

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tvLockText;
      TextView tvLockText = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText == null) {
        break missingId;
      }

      return new MindMoreBinding((MaterialCardView) rootView, bgDisableWeek, bgLockView,
          clExcercise, ivImage, tvDays, tvLockText);
    }
    // Example: with bgDisableWeek, bgLockView and ivImage present but tvDays absent, id is
    // R.id.tvDays here and tvLockText is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
