/*
 * Wraps a row_wellness_sub_list root with a folder image and a name text, found once by id for
 * reuse when the row is refilled. inflate creates the hierarchy and calls bind. bind returns a
 * binding only when both views exist and otherwise throws, naming the first missing id.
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

public final class RowWellnessSubListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageFolder;

  @NonNull
  public final TextView tvName;

  private RowWellnessSubListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImageFolder, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivImageFolder = ivImageFolder;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWellnessSubListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWellnessSubListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row root because attach is false. The addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_wellness_sub_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWellnessSubListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image is checked before the name. If both are missing, the error names ivImageFolder.
      id = R.id.ivImageFolder;
      ImageView ivImageFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivImageFolder == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A different root type throws after both lookups
      // succeed.
      return new RowWellnessSubListBinding((ConstraintLayout) rootView, ivImageFolder, tvName);
    }
    // Reached only through a break, with id set to the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
