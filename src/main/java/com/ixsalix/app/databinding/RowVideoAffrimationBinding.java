/*
 * Binds a row_video_affrimation root to a thumbnail SimpleDraweeView, a play icon, a title and a
 * date text. These are resolved once so each list row can be filled from fields. inflate creates
 * the root and passes it to bind. bind checks the four ids in sequence and throws at the first
 * missing one. Because the constructor is private and only bind calls it, a successful bind is the
 * sole source of instances.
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
import com.ixsalix.app.R;

public final class RowVideoAffrimationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is a SimpleDraweeView, not a plain ImageView. A view of another class under this id
   * fails with ClassCastException when the lookup is assigned in bind.
   */
  @NonNull
  public final SimpleDraweeView ivThumbnails;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDate;

  private RowVideoAffrimationBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView ivThumbnails, @NonNull ImageView ivPlay, @NonNull TextView tvTitle, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.ivThumbnails = ivThumbnails;
    this.ivPlay = ivPlay;
    this.tvTitle = tvTitle;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowVideoAffrimationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the root is neither attached nor given
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowVideoAffrimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the row root. When attachToParent is true
    // the root is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_video_affrimation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowVideoAffrimationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is thumbnail, play icon, title, date. A layout missing both ivPlay and tvDate
      // reports ivPlay.
      id = R.id.ivThumbnails;
      SimpleDraweeView ivThumbnails = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnails == null) {
        break missingId;
      }

      id = R.id.ivPlay;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new RowVideoAffrimationBinding((ConstraintLayout) rootView, ivThumbnails, ivPlay, tvTitle, tvDate);
    }
    // getResourceName converts the id that failed into a readable name. It throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
