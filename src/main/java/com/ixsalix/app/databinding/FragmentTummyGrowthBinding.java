/*
 * Wraps a view tree inflated from the fragment_tummy_growth layout in an object with typed, final
 * references to nineteen required children. They are an image view, a button, three
 * ConstraintLayouts, a text field, a progress bar, ten text views and the toolbar, which is held
 * as its own ToolbarBinding. Both inflate overloads end in bind. bind looks up each child by id in
 * a fixed order and constructs the binding only when every lookup succeeds, so no field of a
 * returned binding is null. The first child that cannot be found ends bind with a
 * NullPointerException carrying that child's resource name. Fields are assigned once in the
 * private constructor and never change, so the binding reflects the tree as it was when bind ran.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentTummyGrowthBinding implements ViewBinding {
  /**
   * Typed as SlidingConstraintLayout because bind casts the given root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Typed as ImageView, not a button class, since bind looks it up as an ImageView; only ImageView
   * and View methods are available on it without a cast.
   */
  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout consMeasured;

  @NonNull
  public final ConstraintLayout consWeight;

  @NonNull
  public final EditText etSize;

  /**
   * A ProgressBar found by id, separate from the text views that sit around it.
   */
  @NonNull
  public final ProgressBar progressWeight;

  /**
   * Nested binding for the toolbar child, so its own children are reached through this object
   * rather than through this class's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvgGain;

  @NonNull
  public final TextView tvAvgSize;

  @NonNull
  public final TextView tvCurrentSize;

  @NonNull
  public final TextView tvCurrentTummySize;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvMeasureTummyDesc;

  @NonNull
  public final TextView tvMeasuring;

  @NonNull
  public final TextView tvTodayGain;

  @NonNull
  public final TextView tvTodayGainSize;

  @NonNull
  public final TextView tvTummySize;

  @NonNull
  public final TextView tvYourTummySize;

  /**
   * Argument order must match the call at the end of bind; ten parameters are TextViews and three
   * are ConstraintLayouts, so swapping two of the same type compiles without error and silently
   * assigns the wrong view to a field.
   */
  private FragmentTummyGrowthBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ImageView btnEdit, @NonNull AppCompatButton btnUpdate,
      @NonNull ConstraintLayout clParent, @NonNull ConstraintLayout consMeasured,
      @NonNull ConstraintLayout consWeight, @NonNull EditText etSize,
      @NonNull ProgressBar progressWeight, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvgGain, @NonNull TextView tvAvgSize, @NonNull TextView tvCurrentSize,
      @NonNull TextView tvCurrentTummySize, @NonNull TextView tvDesc,
      @NonNull TextView tvMeasureTummyDesc, @NonNull TextView tvMeasuring,
      @NonNull TextView tvTodayGain, @NonNull TextView tvTodayGainSize,
      @NonNull TextView tvTummySize, @NonNull TextView tvYourTummySize) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnUpdate = btnUpdate;
    this.clParent = clParent;
    this.consMeasured = consMeasured;
    this.consWeight = consWeight;
    this.etSize = etSize;
    this.progressWeight = progressWeight;
    this.toolbar = toolbar;
    this.tvAvgGain = tvAvgGain;
    this.tvAvgSize = tvAvgSize;
    this.tvCurrentSize = tvCurrentSize;
    this.tvCurrentTummySize = tvCurrentTummySize;
    this.tvDesc = tvDesc;
    this.tvMeasureTummyDesc = tvMeasureTummyDesc;
    this.tvMeasuring = tvMeasuring;
    this.tvTodayGain = tvTodayGain;
    this.tvTodayGainSize = tvTodayGainSize;
    this.tvTummySize = tvTummySize;
    this.tvYourTummySize = tvYourTummySize;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTummyGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached; the caller must add getRoot() to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTummyGrowthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the root unattached until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_tummy_growth, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly and
    // a null parent would throw here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTummyGrowthBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in declared order and stop at the first gap. If only tvYourTummySize is missing,
    // all eighteen earlier lookups and the toolbar bind have already run, and id is left at
    // R.id.tvYourTummySize for the message. If btnEdit is also missing, the message names btnEdit
    // instead, since it is checked first.
    missingId: {
      id = R.id.btnEdit;
      ImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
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

      id = R.id.etSize;
      EditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.progressWeight;
      ProgressBar progressWeight = ViewBindings.findChildViewById(rootView, id);
      if (progressWeight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built as soon as its view is found, before the ten text view
      // lookups that follow.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvgGain;
      TextView tvAvgGain = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgGain == null) {
        break missingId;
      }

      id = R.id.tvAvgSize;
      TextView tvAvgSize = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentSize;
      TextView tvCurrentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentSize == null) {
        break missingId;
      }

      id = R.id.tvCurrentTummySize;
      TextView tvCurrentTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTummySize == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvMeasureTummyDesc;
      TextView tvMeasureTummyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTummyDesc == null) {
        break missingId;
      }

      id = R.id.tvMeasuring;
      TextView tvMeasuring = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasuring == null) {
        break missingId;
      }

      id = R.id.tvTodayGain;
      TextView tvTodayGain = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGain == null) {
        break missingId;
      }

      id = R.id.tvTodayGainSize;
      TextView tvTodayGainSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGainSize == null) {
        break missingId;
      }

      id = R.id.tvTummySize;
      TextView tvTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvTummySize == null) {
        break missingId;
      }

      id = R.id.tvYourTummySize;
      TextView tvYourTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvYourTummySize == null) {
        break missingId;
      }

      // A root of any class other than SlidingConstraintLayout or a subclass throws
      // ClassCastException here, after all nineteen child lookups have succeeded.
      return new FragmentTummyGrowthBinding((SlidingConstraintLayout) rootView, btnEdit, btnUpdate,
          clParent, consMeasured, consWeight, etSize, progressWeight, binding_toolbar, tvAvgGain,
          tvAvgSize, tvCurrentSize, tvCurrentTummySize, tvDesc, tvMeasureTummyDesc, tvMeasuring,
          tvTodayGain, tvTodayGainSize, tvTummySize, tvYourTummySize);
    }
    // getResourceName gives the package:type/entry form, so the message ends in id/ followed by
    // the missing child's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
