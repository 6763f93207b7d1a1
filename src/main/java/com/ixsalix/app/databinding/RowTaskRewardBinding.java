/*
 * Binds a row_task_reward layout to its three text views and its redeem image, so a list row can
 * be filled from fields instead of lookups. inflate builds the hierarchy and calls bind. bind
 * checks the four ids in a fixed order and fails on the first one not found. The constructor is
 * private and called only after every check passes, so the public fields of any instance are
 * non-null.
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

public final class RowTaskRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final ImageView ivRedeem;

  private RowTaskRewardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvDescription, @NonNull TextView tvCode, @NonNull ImageView ivRedeem) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvDescription = tvDescription;
    this.tvCode = tvCode;
    this.ivRedeem = ivRedeem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaskRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the convenience form with no parent and no attach. Without a parent, the root
    // carries no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaskRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // just after, and a null parent at that point throws NullPointerException.
    View root = inflater.inflate(R.layout.row_task_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaskRewardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run title, description, code, then redeem. When several views are missing, the
      // error names whichever comes first in this order, e.g. tvDescription ahead of ivRedeem.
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

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.ivRedeem;
      ImageView ivRedeem = ViewBindings.findChildViewById(rootView, id);
      if (ivRedeem == null) {
        break missingId;
      }

      return new RowTaskRewardBinding((ConstraintLayout) rootView, tvTitle, tvDescription, tvCode, ivRedeem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its readable resource name for the message. It
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
