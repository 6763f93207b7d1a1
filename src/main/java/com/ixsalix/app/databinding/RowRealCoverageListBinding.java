/*
 * Binds the row_real_coverage_list layout into typed fields: an icon ImageView and two TextViews
 * under a ConstraintLayout root. inflate delegates to bind. bind resolves ivListIcon,
 * tvCoverageTitle and tvCoverageContent in that order and throws at the first absent id, naming
 * its resource.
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

public final class RowRealCoverageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved first; its absence is reported before any text view is searched for.
   */
  @NonNull
  public final ImageView ivListIcon;

  @NonNull
  public final TextView tvCoverageTitle;

  @NonNull
  public final TextView tvCoverageContent;

  /**
   * Private, so each instance comes from bind with all three children present.
   */
  private RowRealCoverageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivListIcon, @NonNull TextView tvCoverageTitle, @NonNull TextView tvCoverageContent) {
    this.rootView = rootView;
    this.ivListIcon = ivListIcon;
    this.tvCoverageTitle = tvCoverageTitle;
    this.tvCoverageContent = tvCoverageContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRealCoverageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRealCoverageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; attachment, if requested, is a separate addView.
    View root = inflater.inflate(R.layout.row_real_coverage_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRealCoverageListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivListIcon;
      ImageView ivListIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivListIcon == null) {
        break missingId;
      }

      id = R.id.tvCoverageTitle;
      TextView tvCoverageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageTitle == null) {
        break missingId;
      }

      // Example: if only tvCoverageContent is missing, id holds R.id.tvCoverageContent at the
      // break and the message names it.
      id = R.id.tvCoverageContent;
      TextView tvCoverageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverageContent == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new RowRealCoverageListBinding((ConstraintLayout) rootView, ivListIcon, tvCoverageTitle, tvCoverageContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers never receive a row with a null child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
