/*
 * Binds the row_home_sub_list layout: a ConstraintLayout root containing another ConstraintLayout,
 * an ImageView and a TextView. inflate delegates to bind. bind resolves clCardView, ivImage and
 * tvName in that order and throws at the first absent id, naming its resource. The references are
 * fixed after construction.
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

public final class RowHomeSubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout separate from the root, which stays private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout clCardView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvName;

  private RowHomeSubListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clCardView, @NonNull ImageView ivImage, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clCardView = clCardView;
    this.ivImage = ivImage;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeSubListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and optionally attached afterwards, so bind always receives the row's own
    // root.
    View root = inflater.inflate(R.layout.row_home_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeSubListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clCardView;
      // Searches below rootView, so the root's own id cannot stand in for this card; the result is
      // assigned as a ConstraintLayout, so a child of another type throws ClassCastException.
      ConstraintLayout clCardView = ViewBindings.findChildViewById(rootView, id);
      if (clCardView == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Example: with clCardView and ivImage present but tvName absent, id is R.id.tvName when the
      // break runs.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All three children are non-null here; the root must also be a ConstraintLayout.
      return new RowHomeSubListBinding((ConstraintLayout) rootView, clCardView, ivImage, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
