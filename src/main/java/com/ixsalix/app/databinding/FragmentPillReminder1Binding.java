/*
 * Wraps the pill_reminder1 layout, whose root is a plain ConstraintLayout rather than the
 * SlidingConstraintLayout used by the other bindings here. It exposes an included toolbar binding,
 * three RecyclerViews, add-time, update and add-new-pill buttons and a pill-name field. The
 * inflate overloads delegate to bind, which looks up each view once in a fixed order. bind then
 * returns an instance holding all of them or throws an exception naming the first missing id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class FragmentPillReminder1Binding implements ViewBinding {
  /**
   * Typed ConstraintLayout to match both the cast in bind and the return type of getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvTimer;

  @NonNull
  public final RecyclerView rvPills;

  @NonNull
  public final Button btnAddTime;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final Button btnAddNewPill;

  @NonNull
  public final EditText etPillName;

  /**
   * Private, so instances exist only after bind has found all eight child references.
   */
  private FragmentPillReminder1Binding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView recyclerView, @NonNull RecyclerView rvTimer, @NonNull RecyclerView rvPills, @NonNull Button btnAddTime, @NonNull Button btnUpdate, @NonNull Button btnAddNewPill, @NonNull EditText etPillName) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.rvTimer = rvTimer;
    this.rvPills = rvPills;
    this.btnAddTime = btnAddTime;
    this.btnUpdate = btnUpdate;
    this.btnAddNewPill = btnAddNewPill;
    this.etPillName = etPillName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillReminder1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillReminder1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters without attaching, so root, not parent, is bound;
    // attaching by hand below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pill_reminder1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillReminder1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order toolbar, recyclerView, rvTimer, rvPills, the three buttons, then
    // etPillName. For example, if rvTimer and etPillName are both missing, the break at rvTimer
    // leaves id there, so the message names rvTimer only.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the other lookups, so it is dropped if any later view is missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.recyclerView;
      // The generic result is cast to RecyclerView here, so a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvTimer;
      RecyclerView rvTimer = ViewBindings.findChildViewById(rootView, id);
      if (rvTimer == null) {
        break missingId;
      }

      id = R.id.rvPills;
      RecyclerView rvPills = ViewBindings.findChildViewById(rootView, id);
      if (rvPills == null) {
        break missingId;
      }

      id = R.id.btnAddTime;
      Button btnAddTime = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTime == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.btnAddNewPill;
      Button btnAddNewPill = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewPill == null) {
        break missingId;
      }

      id = R.id.etPillName;
      EditText etPillName = ViewBindings.findChildViewById(rootView, id);
      if (etPillName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPillReminder1Binding((ConstraintLayout) rootView, binding_toolbar, recyclerView, rvTimer, rvPills, btnAddTime, btnUpdate, btnAddNewPill, etPillName);
    }
    // The package:type/entry resource name tells which id was absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
