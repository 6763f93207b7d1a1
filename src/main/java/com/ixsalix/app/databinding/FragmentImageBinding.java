/*
 * Binds fragment_image: a zoomable drawee view for the picture and a caption text view, under a
 * ConstraintLayout root. inflate creates the tree, and bind finds both children in order, throwing
 * with the first absent id. Both fields are therefore always set once bind returns.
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
import com.facebook.samples.zoomable.ZoomableDraweeView;
import com.ixsalix.app.R;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Comes from the zoomable samples package. The layout element must be that class or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final ZoomableDraweeView zdvImage;

  @NonNull
  public final TextView tvCaption;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView, @NonNull ZoomableDraweeView zdvImage, @NonNull TextView tvCaption) {
    this.rootView = rootView;
    this.zdvImage = zdvImage;
    this.tvCaption = tvCaption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.zdvImage;
      ZoomableDraweeView zdvImage = ViewBindings.findChildViewById(rootView, id);
      if (zdvImage == null) {
        break missingId;
      }

      // Checked only after the image view is found. If both views are absent, the message names
      // only zdvImage's id.
      id = R.id.tvCaption;
      TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
      if (tvCaption == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of fragment_image.
      return new FragmentImageBinding((ConstraintLayout) rootView, zdvImage, tvCaption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
