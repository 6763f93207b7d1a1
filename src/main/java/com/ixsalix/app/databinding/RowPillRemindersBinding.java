/*
 * Binds nine child views of the row_pill_reminders layout, among them an editable pill name, two
 * RecyclerViews, an add-time button and a delete icon, to one object that also holds the root
 * ConstraintLayout. inflate builds the layout and hands it to bind. bind finds each id in field
 * order and returns a binding only when all nine exist. Otherwise it throws NullPointerException
 * naming the first id that was not found.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowPillRemindersBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddTime;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clSetReminder;

  /**
   * Unlike the TextView of the same name in RowPillReminderBinding, this field is an EditText, so
   * the row's pill name can be edited.
   */
  @NonNull
  public final EditText etPillName;

  @NonNull
  public final ImageView ivDelete;

  /**
   * The binding only holds rvPills and rvTimer; it sets no adapter or layout manager on either, so
   * the caller must do that.
   */
  @NonNull
  public final RecyclerView rvPills;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final TextView tvNamePillLabel;

  @NonNull
  public final TextView tvReminderMe;

  /**
   * Private, so an instance exists only after bind has found all nine views.
   */
  private RowPillRemindersBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddTime, @NonNull AppCompatButton btnUpdate,
      @NonNull ConstraintLayout clSetReminder, @NonNull EditText etPillName,
      @NonNull ImageView ivDelete, @NonNull RecyclerView rvPills, @NonNull RecyclerView rvTimer,
      @NonNull TextView tvNamePillLabel, @NonNull TextView tvReminderMe) {
    this.rootView = rootView;
    this.btnAddTime = btnAddTime;
    this.btnUpdate = btnUpdate;
    this.clSetReminder = clSetReminder;
    this.etPillName = etPillName;
    this.ivDelete = ivDelete;
    this.rvPills = rvPills;
    this.rvTimer = rvTimer;
    this.tvNamePillLabel = tvNamePillLabel;
    this.tvReminderMe = tvReminderMe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPillRemindersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPillRemindersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; it is not attached here.
    View root = inflater.inflate(R.layout.row_pill_reminders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPillRemindersBinding bind(@NonNull View rootView) {
    int id;
    // The first failed lookup breaks out of this block, with id set to the view that was missing.
    missingId: {
      id = R.id.btnAddTime;
      AppCompatButton btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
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
      // Declared as EditText, so a view with this id that is not an EditText causes a
      // ClassCastException here rather than a null.
      EditText etPillName = ViewBindings.findChildViewById(rootView, id);
      if (etPillName == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvPills;
      RecyclerView rvPills = ViewBindings.findChildViewById(rootView, id);
      if (rvPills == null) {
        break missingId;
      }

      id = R.id.rvTimer;
      RecyclerView rvTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvTimer == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new RowPillRemindersBinding((ConstraintLayout) rootView, btnAddTime, btnUpdate,
          clSetReminder, etPillName, ivDelete, rvPills, rvTimer, tvNamePillLabel, tvReminderMe);
    }
    // For example, a layout lacking rvTimer stops the lookups there, so tvNamePillLabel and
    // tvReminderMe are not checked and the message names rvTimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
