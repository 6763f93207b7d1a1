/*
 * Binds R.layout.fragment_youtube, a background ImageView, an ExoPlayer PlayerView and two
 * included layouts, each wrapped in its own binding. bind checks the four ids in order and either
 * returns a fully filled instance or throws a NullPointerException naming the first id not found.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentYoutubeBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Binding for the included player-speed layout, held as LayoutPlayerSpeedBinding rather than a
   * View.
   */
  @NonNull
  public final LayoutPlayerSpeedBinding layoutPlayerSpeed;

  @NonNull
  public final PlayerView playerView;

  /**
   * Also a ToolbarBinding, found under the id toolbar1 rather than toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar1;

  private FragmentYoutubeBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull LayoutPlayerSpeedBinding layoutPlayerSpeed, @NonNull PlayerView playerView,
      @NonNull ToolbarBinding toolbar1) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.layoutPlayerSpeed = layoutPlayerSpeed;
    this.playerView = playerView;
    this.toolbar1 = toolbar1;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned for bind. The parent
    // only supplies layout params, and attaching with a non-null parent happens below.
    View root = inflater.inflate(R.layout.fragment_youtube, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentYoutubeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The id is layout_player_speed while the field is layoutPlayerSpeed; the lookup uses the id
      // as written.
      id = R.id.layout_player_speed;
      View layoutPlayerSpeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayerSpeed == null) {
        break missingId;
      }
      // Wrapped at once, before playerView and toolbar1 are looked up.
      LayoutPlayerSpeedBinding binding_layoutPlayerSpeed = LayoutPlayerSpeedBinding.bind(layoutPlayerSpeed);

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      View toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar1 = ToolbarBinding.bind(toolbar1);

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a SlidingConstraintLayout.
      return new FragmentYoutubeBinding((SlidingConstraintLayout) rootView, ivBg,
          binding_layoutPlayerSpeed, playerView, binding_toolbar1);
    }
    // Reports the first missing id by its resource name, e.g. one ending in id/playerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
