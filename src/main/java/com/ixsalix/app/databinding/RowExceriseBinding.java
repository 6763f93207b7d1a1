/*
 * Binds one row layout, row_excerise, exposing two image views and three text views under a
 * ConstraintLayout root. The inflate overloads inflate the row and delegate to bind. bind checks
 * the five ids in field order, from ivImage through tvDescription, and stops at the first absent
 * one, so the thrown message names only that id. After construction the references never change.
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
import com.ixsalix.app.R;

public final class RowExceriseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView sdVideoLock;

  @NonNull
  public final TextView tvVideoTex;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  /**
   * Takes every view already resolved. Being private, it cannot receive null views from outside
   * bind.
   */
  private RowExceriseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView sdVideoLock, @NonNull TextView tvVideoTex, @NonNull TextView tvTitle, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.sdVideoLock = sdVideoLock;
    this.tvVideoTex = tvVideoTex;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExceriseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExceriseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached even when a parent is given, so the parent is used only for
    // layout params unless attachToParent asks for addView.
    View root = inflater.inflate(R.layout.row_excerise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExceriseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if tvTitle is absent, id already holds R.id.tvTitle when the break runs. The
    // tvDescription lookup never happens, and the message names tvTitle's resource.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.sdVideoLock;
      ImageView sdVideoLock = ViewBindings.findChildViewById(rootView, id);
      if (sdVideoLock == null) {
        break missingId;
      }

      id = R.id.tvVideoTex;
      TextView tvVideoTex = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoTex == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All five references are non-null here, matching the @NonNull fields; the root must be a
      // ConstraintLayout or the cast throws.
      return new RowExceriseBinding((ConstraintLayout) rootView, ivImage, sdVideoLock, tvVideoTex, tvTitle, tvDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never get a partly bound row.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
