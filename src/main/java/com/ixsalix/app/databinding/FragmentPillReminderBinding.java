/*
 * Wraps the pill-reminder layout. It exposes an included toolbar as a nested ToolbarBinding, a
 * parent constraint container, a pill-name field, start-time, end-time and drink-reminder texts, a
 * RecyclerView and an update button. Both inflate overloads end in bind, which looks up each view
 * once in a fixed order. bind either returns an instance holding all eight child references or
 * throws NullPointerException naming the first id it could not find. getRoot hands back the root,
 * typed as SlidingConstraintLayout.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentPillReminderBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final EditText etPillName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvDrinkReminder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button btnUpdate;

  /**
   * Private, so the only way to obtain an instance is through bind, after every lookup has
   * succeeded.
   */
  private FragmentPillReminderBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout clParent, @NonNull EditText etPillName, @NonNull TextView tvStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvDrinkReminder, @NonNull RecyclerView recyclerView, @NonNull Button btnUpdate) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.clParent = clParent;
    this.etPillName = etPillName;
    this.tvStartTime = tvStartTime;
    this.tvEndTime = tvEndTime;
    this.tvDrinkReminder = tvDrinkReminder;
    this.recyclerView = recyclerView;
    this.btnUpdate = btnUpdate;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives root layout parameters and keeps root as
    // the view passed to bind; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pill_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A missing view breaks out with id still set to it. For example, if tvStartTime is absent,
    // tvEndTime and later views are never looked up, and the message names tvStartTime.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found, so it is dropped if a later lookup fails.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.clParent;
      // The generic lookup is cast to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.etPillName;
      EditText etPillName = ViewBindings.findChildViewById(rootView, id);
      if (etPillName == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvDrinkReminder;
      TextView tvDrinkReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvDrinkReminder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlidingConstraintLayout.
      return new FragmentPillReminderBinding((SlidingConstraintLayout) rootView, binding_toolbar, clParent, etPillName, tvStartTime, tvEndTime, tvDrinkReminder, recyclerView, btnUpdate);
    }
    // The full package:type/entry name makes the exception point at the exact missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
