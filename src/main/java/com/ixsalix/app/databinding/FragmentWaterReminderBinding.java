/*
 * Wraps the view tree of R.layout.fragment_water_reminder and holds references to its root and
 * fourteen members, one of which, the toolbar, is itself a nested binding. Either inflate overload
 * builds the tree and passes its root to bind. bind looks up every required id in a fixed order
 * and constructs the object only when all are found. A single missing id stops binding with a
 * NullPointerException naming that id, so a caller never receives a partly filled binding. Every
 * reference is final and set once, so an instance stays tied to the tree it was bound to.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentWaterReminderBinding implements ViewBinding {
  /**
   * Root of the bound tree, reachable only through getRoot; it is the exact view passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clTimeView;

  @NonNull
  public final ConstraintLayout consSetReminder;

  @NonNull
  public final TextView etWaterDesc;

  @NonNull
  public final RecyclerView rvGlasses;

  @NonNull
  public final Switch swReminder;

  /**
   * Held as a ToolbarBinding rather than a View, so the toolbar's own children are reached through
   * this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDrinkReminder;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReminder;

  @NonNull
  public final TextView tvReminderMe;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final TextView tvStartReminder;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentWaterReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clTimeView,
      @NonNull ConstraintLayout consSetReminder, @NonNull TextView etWaterDesc,
      @NonNull RecyclerView rvGlasses, @NonNull Switch swReminder, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDrinkReminder, @NonNull TextView tvEndTime, @NonNull TextView tvReminder,
      @NonNull TextView tvReminderMe, @NonNull TextView tvSetReminder,
      @NonNull TextView tvStartReminder, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clTimeView = clTimeView;
    this.consSetReminder = consSetReminder;
    this.etWaterDesc = etWaterDesc;
    this.rvGlasses = rvGlasses;
    this.swReminder = swReminder;
    this.toolbar = toolbar;
    this.tvDrinkReminder = tvDrinkReminder;
    this.tvEndTime = tvEndTime;
    this.tvReminder = tvReminder;
    this.tvReminderMe = tvReminderMe;
    this.tvSetReminder = tvSetReminder;
    this.tvStartReminder = tvStartReminder;
    this.tvStartTime = tvStartTime;
  }

  /**
   * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build the root's layout params from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentWaterReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: with true the inflater would return the parent instead of
    // the layout root, and bind must get the layout root. The parent is still passed so the root's
    // layout params are created for it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_water_reminder, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterReminderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the id of the first view that
    // was not found.
    int id;
    // Labeled block acting as an early exit: any failed lookup breaks straight to the throw after
    // the block, skipping construction.
    missingId: {
      id = R.id.btnUpdate;
      // findChildViewById returns null when no view beneath rootView carries the id, which here
      // means the inflated layout lacks a required view.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clTimeView;
      ConstraintLayout clTimeView = ViewBindings.findChildViewById(rootView, id);
      if (clTimeView == null) {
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

      id = R.id.rvGlasses;
      RecyclerView rvGlasses = ViewBindings.findChildViewById(rootView, id);
      if (rvGlasses == null) {
        break missingId;
      }

      id = R.id.swReminder;
      Switch swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because the included layout is typed by its own binding class,
      // built on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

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

      id = R.id.tvReminder;
      TextView tvReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvReminder == null) {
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

      // The cast throws ClassCastException if bind was handed a root that is not a
      // ConstraintLayout.
      return new FragmentWaterReminderBinding((ConstraintLayout) rootView, btnUpdate, clTimeView,
          consSetReminder, etWaterDesc, rvGlasses, swReminder, binding_toolbar, tvDrinkReminder,
          tvEndTime, tvReminder, tvReminderMe, tvSetReminder, tvStartReminder, tvStartTime);
    }
    // getResourceName gives the full package:type/entry name of the id, e.g. a missing tvEndTime
    // yields a message ending in id/tvEndTime, which tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
