/*
 * Wraps the player layout. It exposes an included toolbar as a nested ToolbarBinding, a speed text
 * and six ImageViews, including the backward, play, pause and forward controls. The inflate
 * overloads inflate the layout and pass the root to bind. bind looks up the toolbar first and then
 * each image and text in a fixed order, and either returns a complete instance or throws an
 * exception naming the first missing id.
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
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentPlayerBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Held as a nested binding, so the toolbar's children are reached through this object rather
   * than looked up again.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ImageView gif;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView ivBackward;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivForward;

  private FragmentPlayerBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ImageView gif, @NonNull ImageView ivCircle, @NonNull TextView tvSpeed, @NonNull ImageView ivBackward, @NonNull ImageView ivPlay, @NonNull ImageView ivPause, @NonNull ImageView ivForward) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.gif = gif;
    this.ivCircle = ivCircle;
    this.tvSpeed = tvSpeed;
    this.ivBackward = ivBackward;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.ivForward = ivForward;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching happens by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup leaves the block with id at that view. For example, if ivPause is absent,
    // ivForward is never looked up and the message names ivPause.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the image lookups, so it is dropped if any of them fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.gif;
      // The result is cast to ImageView, so a view with this id of another type throws
      // ClassCastException rather than failing the null check.
      ImageView gif = ViewBindings.findChildViewById(rootView, id);
      if (gif == null) {
        break missingId;
      }

      id = R.id.ivCircle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.ivBackward;
      ImageView ivBackward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackward == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ivPause;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.ivForward;
      ImageView ivForward = ViewBindings.findChildViewById(rootView, id);
      if (ivForward == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlidingConstraintLayout.
      return new FragmentPlayerBinding((SlidingConstraintLayout) rootView, binding_toolbar, gif, ivCircle, tvSpeed, ivBackward, ivPlay, ivPause, ivForward);
    }
    // getResourceName turns the leftover id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
