/*
 * Binds the pressure monitor layout: inflate builds the view tree from
 * R.layout.fragment_pressure_monitor, and bind looks up fifteen child views by ID and hands them,
 * with the root cast to SlidingConstraintLayout, to the private constructor. Callers then reach
 * the views through the public final fields and the root through getRoot, so no lookup is repeated
 * after construction. Every lookup in bind is required, and the first one that returns null ends
 * the search and throws. The toolbar entry is not a plain view but a nested ToolbarBinding built
 * from the found toolbar view.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class FragmentPressureMonitorBinding implements ViewBinding {
  /**
   * Kept private and typed as SlidingConstraintLayout, so getRoot hands back the concrete root
   * type without a cast at the call site.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout consMeasured;

  @NonNull
  public final ConstraintLayout consWeight;

  @NonNull
  public final EditText etPressureMax;

  @NonNull
  public final EditText etPressureMin;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a view; bind builds it from the child with ID toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvgKicks;

  @NonNull
  public final TextView tvDivide;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvMeasuring;

  @NonNull
  public final TextView tvTummySize;

  @NonNull
  public final TextView tvWeightDesc;

  @NonNull
  public final TextView tvYourTummySize;

  /**
   * Only bind calls this, and only after every view has been found, so each field is non-null from
   * the moment the object exists.
   */
  private FragmentPressureMonitorBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout consMeasured, @NonNull ConstraintLayout consWeight,
      @NonNull EditText etPressureMax, @NonNull EditText etPressureMin,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvgKicks, @NonNull TextView tvDivide, @NonNull TextView tvHistory,
      @NonNull TextView tvMeasuring, @NonNull TextView tvTummySize, @NonNull TextView tvWeightDesc,
      @NonNull TextView tvYourTummySize) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clParent = clParent;
    this.consMeasured = consMeasured;
    this.consWeight = consWeight;
    this.etPressureMax = etPressureMax;
    this.etPressureMin = etPressureMin;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAvgKicks = tvAvgKicks;
    this.tvDivide = tvDivide;
    this.tvHistory = tvHistory;
    this.tvMeasuring = tvMeasuring;
    this.tvTummySize = tvTummySize;
    this.tvWeightDesc = tvWeightDesc;
    this.tvYourTummySize = tvYourTummySize;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the root from, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentPressureMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPressureMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false; passing parent still lets it build layout
    // params for the root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_pressure_monitor, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentPressureMonitorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so when a break leaves the block, id names the
    // view that was not found; later lookups are skipped, so only the first missing ID is
    // reported.
    missingId: {
      id = R.id.btnUpdate;
      // The result type is inferred from the local variable; a view with this ID but of another
      // class fails with ClassCastException here rather than giving null.
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.clParent;
      ConstraintLayout clParent = ViewBindings.findChildViewById(rootView, id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.consMeasured;
      ConstraintLayout consMeasured = ViewBindings.findChildViewById(rootView, id);
      if (consMeasured == null) {
        break missingId;
      }

      id = R.id.consWeight;
      ConstraintLayout consWeight = ViewBindings.findChildViewById(rootView, id);
      if (consWeight == null) {
        break missingId;
      }

      id = R.id.etPressureMax;
      EditText etPressureMax = ViewBindings.findChildViewById(rootView, id);
      if (etPressureMax == null) {
        break missingId;
      }

      id = R.id.etPressureMin;
      EditText etPressureMin = ViewBindings.findChildViewById(rootView, id);
      if (etPressureMin == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is wrapped in a ToolbarBinding next, which happens only
      // after the null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvgKicks;
      TextView tvAvgKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgKicks == null) {
        break missingId;
      }

      id = R.id.tvDivide;
      TextView tvDivide = ViewBindings.findChildViewById(rootView, id);
      if (tvDivide == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvMeasuring;
      TextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tvTummySize;
      TextView tvTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvTummySize == null) {
        break missingId;
      }

      id = R.id.tvWeightDesc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvYourTummySize;
      TextView tvYourTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTummySize == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the inflated root is not a SlidingConstraintLayout.
      return new FragmentPressureMonitorBinding((SlidingConstraintLayout) rootView, btnUpdate,
          clParent, consMeasured, consWeight, etPressureMax, etPressureMin, recyclerView,
          binding_toolbar, tvAvgKicks, tvDivide, tvHistory, tvMeasuring, tvTummySize, tvWeightDesc,
          tvYourTummySize);
    }
    // Example: if tvDivide is absent, id still holds R.id.tvDivide, getResourceName gives a name
    // of the form package:id/tvDivide, and that name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
