/*
 * Holds the ivRemove icon and two text views, tvDrinkReminder and tvReminderMe, of the
 * row_pill_timer layout, together with its root ConstraintLayout. inflate builds the layout and
 * calls bind. bind looks the three ids up in that order and throws NullPointerException naming the
 * first one absent.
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

public final class RowPillTimerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting the view it received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvDrinkReminder;

  @NonNull
  public final TextView tvReminderMe;

  private RowPillTimerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRemove,
      @NonNull TextView tvDrinkReminder, @NonNull TextView tvReminderMe) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvDrinkReminder = tvDrinkReminder;
    this.tvReminderMe = tvReminderMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPillTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPillTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the row stays detached unless the next step attaches
    // it.
    View root = inflater.inflate(R.layout.row_pill_timer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPillTimerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id still naming that view.
    missingId: {
      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvDrinkReminder;
      TextView tvDrinkReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkReminder == null) {
        break missingId;
      }

      id = R.id.tvReminderMe;
      TextView tvReminderMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMe == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new RowPillTimerBinding((ConstraintLayout) rootView, ivRemove, tvDrinkReminder,
          tvReminderMe);
    }
    // If ivRemove is missing, lookups stop at once and the message names ivRemove even when both
    // text views exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
