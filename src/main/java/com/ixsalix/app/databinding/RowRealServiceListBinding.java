/*
 * Wraps one inflated row_real_service_list root and keeps direct references to its image, player
 * and name views, so a caller fills the row without searching the view tree again. Both inflate
 * overloads end in bind, which looks up each child id once and either builds the binding or
 * throws. A caller either inflates a fresh root or passes an existing root to bind, then reads the
 * public fields.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsalix.app.R;

public final class RowRealServiceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PlayerView exoPlayer;

  @NonNull
  public final TextView tvName;

  private RowRealServiceListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull PlayerView exoPlayer, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.exoPlayer = exoPlayer;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRealServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so the root stays
    // detached and carries none until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRealServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Attaching happens separately below, which means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_real_service_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRealServiceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.exoPlayer;
      PlayerView exoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayer == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type ends in
      // ClassCastException instead of the missing-view error.
      return new RowRealServiceListBinding((ConstraintLayout) rootView, imageView, exoPlayer, tvName);
    }
    // id still holds the lookup that failed. For example, if exoPlayer is absent, the message
    // names R.id.exoPlayer rather than imageView or tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
