/*
 * Collects nine child views of the row_pill_reminder layout, including btnUpdate, the
 * clSetReminder container and the start and end time texts, into one object with the root
 * ConstraintLayout. inflate builds the view tree and calls bind. bind looks up each id in field
 * order, from btnUpdate to tvStartTime. It returns a binding only when all nine are found, and
 * otherwise throws NullPointerException naming the first missing id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowPillReminderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind was given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clSetReminder;

  /**
   * etPillName is declared and looked up as a TextView, so through this field only TextView
   * methods are available without a cast.
   */
  @NonNull
  public final TextView etPillName;

  @NonNull
  public final TextView tvDrinkReminder;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvNamePillLabel;

  @NonNull
  public final TextView tvReminderMe;

  @NonNull
  public final TextView tvStartReminder;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private RowPillReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clSetReminder,
      @NonNull TextView etPillName, @NonNull TextView tvDrinkReminder, @NonNull TextView tvEndTime,
      @NonNull TextView tvNamePillLabel, @NonNull TextView tvReminderMe,
      @NonNull TextView tvStartReminder, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clSetReminder = clSetReminder;
    this.etPillName = etPillName;
    this.tvDrinkReminder = tvDrinkReminder;
    this.tvEndTime = tvEndTime;
    this.tvNamePillLabel = tvNamePillLabel;
    this.tvReminderMe = tvReminderMe;
    this.tvStartReminder = tvStartReminder;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPillReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that match that
    // parent.
    View root = inflater.inflate(R.layout.row_pill_reminder, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, since addView is called on parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPillReminderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that comes back null breaks out of this block with id still naming that view, so
    // later lookups are skipped.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById searches only below rootView, so none of these ids can match the root
      // itself.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clSetReminder;
      ConstraintLayout clSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (clSetReminder == null) {
        break missingId;
      }

      id = R.id.etPillName;
      TextView etPillName = ViewBindings.findChildViewById(rootView, id);
      if (etPillName == null) {
        break missingId;
      }

      id = R.id.tvDrinkReminder;
      TextView tvDrinkReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkReminder == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvNamePillLabel;
      TextView tvNamePillLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePillLabel == null) {
        break missingId;
      }

      id = R.id.tvReminderMe;
      TextView tvReminderMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMe == null) {
        break missingId;
      }

      id = R.id.tvStartReminder;
      TextView tvStartReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvStartReminder == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowPillReminderBinding((ConstraintLayout) rootView, btnUpdate, clSetReminder,
          etPillName, tvDrinkReminder, tvEndTime, tvNamePillLabel, tvReminderMe, tvStartReminder,
          tvStartTime);
    }
    // Example: if btnUpdate and clSetReminder are found but etPillName is not, id is
    // R.id.etPillName and the message carries its resource name; the six lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
