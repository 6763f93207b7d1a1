/*
 * Binds community_fragment: a Lottie animation view, a WebView and a close image, all under a
 * SlidingConstraintLayout root. The static inflate methods create the tree and pass it to bind.
 * bind requires each child in that order and reports the first one that is absent. getRoot returns
 * the root typed as the project's own layout class.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class CommunityFragmentBinding implements ViewBinding {
  /**
   * Typed as SlidingConstraintLayout so that callers of getRoot get that class without casting.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final WebView webView;

  @NonNull
  public final ImageView closeButton;

  private CommunityFragmentBinding(@NonNull SlidingConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull WebView webView, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.webView = webView;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The resource name animation_view differs from the field name animationView. Lookups use
      // the resource id, and the field name only mirrors it.
      id = R.id.animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // If webView is missing, bind breaks with id equal to R.id.webView even though the animation
      // view was found, and the constructor is never reached.
      return new CommunityFragmentBinding((SlidingConstraintLayout) rootView, animationView, webView, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
