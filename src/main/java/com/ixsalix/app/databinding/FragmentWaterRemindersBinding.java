/*
 * Gives typed access to the root and twelve child views of R.layout.fragment_water_reminders, with
 * no nested bindings. The inflate overloads create the tree and delegate to bind. bind walks the
 * required ids in declaration order and either returns a complete instance or throws naming the
 * first id that is absent. Fields are final and assigned once in the private constructor, so they
 * always point into the tree that was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentWaterRemindersBinding implements ViewBinding {
  /**
   * Typed as SlidingConstraintLayout so getRoot can return that subclass directly; bind casts the
   * given root to this type.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout cltop;

  @NonNull
  public final ConstraintLayout consSetReminder;

  @NonNull
  public final TextView etWaterDesc;

  @NonNull
  public final RecyclerView rvWaterReminders;

  @NonNull
  public final TextView tvDrinkReminder;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReminderMe;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final TextView tvStandContainerLabel;

  @NonNull
  public final TextView tvStartReminder;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private; only bind calls it, after all twelve lookups have succeeded.
   */
  private FragmentWaterRemindersBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout cltop,
      @NonNull ConstraintLayout consSetReminder, @NonNull TextView etWaterDesc,
      @NonNull RecyclerView rvWaterReminders, @NonNull TextView tvDrinkReminder,
      @NonNull TextView tvEndTime, @NonNull TextView tvReminderMe, @NonNull TextView tvSetReminder,
      @NonNull TextView tvStandContainerLabel, @NonNull TextView tvStartReminder,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.cltop = cltop;
    this.consSetReminder = consSetReminder;
    this.etWaterDesc = etWaterDesc;
    this.rvWaterReminders = rvWaterReminders;
    this.tvDrinkReminder = tvDrinkReminder;
    this.tvEndTime = tvEndTime;
    this.tvReminderMe = tvReminderMe;
    this.tvSetReminder = tvSetReminder;
    this.tvStandContainerLabel = tvStandContainerLabel;
    this.tvStartReminder = tvStartReminder;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Narrows the View return type of ViewBinding to SlidingConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed for attachToRoot so the inflater returns the layout root rather than the
    // parent, which bind needs. The parent still supplies layout params, and attaching happens
    // below.
    View root = inflater.inflate(R.layout.fragment_water_reminders, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterRemindersBinding bind(@NonNull View rootView) {
    // Set before each lookup so the throw after the block can report exactly which id was missing.
    int id;
    // Early-exit block: the first null result breaks out here, so later ids are not looked up and
    // the error names only that first absence.
    missingId: {
      id = R.id.btnUpdate;
      // Returns null when no view under rootView has this id.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.cltop;
      ConstraintLayout cltop = ViewBindings.findChildViewById(rootView, id);
      if (cltop == null) {
        break missingId;
      }

      id = R.id.consSetReminder;
      ConstraintLayout consSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (consSetReminder == null) {
        break missingId;
      }

      id = R.id.etWaterDesc;
      TextView etWaterDesc = ViewBindings.findChildViewById(rootView, id);
      if (etWaterDesc == null) {
        break missingId;
      }

      id = R.id.rvWaterReminders;
      RecyclerView rvWaterReminders = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterReminders == null) {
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

      id = R.id.tvReminderMe;
      TextView tvReminderMe = ViewBindings.findChildViewById(rootView, id);
      if (tvReminderMe == null) {
        break missingId;
      }

      id = R.id.tvSetReminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.tvStandContainerLabel;
      TextView tvStandContainerLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStandContainerLabel == null) {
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

      // The cast throws ClassCastException if the bound root is not a SlidingConstraintLayout,
      // e.g. when bind is called on a view from a different layout.
      return new FragmentWaterRemindersBinding((SlidingConstraintLayout) rootView, btnUpdate,
          cltop, consSetReminder, etWaterDesc, rvWaterReminders, tvDrinkReminder, tvEndTime,
          tvReminderMe, tvSetReminder, tvStandContainerLabel, tvStartReminder, tvStartTime);
    }
    // Turns the int id into its readable resource name, e.g. one ending in id/cltop when cltop is
    // missing, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
