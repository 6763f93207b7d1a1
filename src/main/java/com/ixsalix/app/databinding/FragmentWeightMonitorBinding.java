/*
 * Binds R.layout.fragment_weight_monitor, giving typed references to its SlidingConstraintLayout
 * root and fifteen members, including a text input pair, a progress bar and a nested
 * ToolbarBinding. The inflate overloads create the view tree and pass it to bind. bind checks each
 * required id in turn and builds the object only once all are found. Any absent id ends binding
 * with a NullPointerException naming it, so no field of a returned instance is ever null.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentWeightMonitorBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ConstraintLayout clReading;

  @NonNull
  public final ConstraintLayout consWeight;

  /**
   * Looked up independently of tilPassword; bind checks only that each id exists under the root,
   * not how the two views are nested.
   */
  @NonNull
  public final TextInputEditText etWeight;

  @NonNull
  public final ProgressBar progressWeight;

  @NonNull
  public final TextInputLayout tilPassword;

  /**
   * Nested binding for the included toolbar layout; its children are reached through this object
   * rather than by further lookups here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvgWeight;

  @NonNull
  public final TextView tvAvgWeights;

  @NonNull
  public final TextView tvTodayGain;

  @NonNull
  public final TextView tvTummySize;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightDesc;

  @NonNull
  public final TextView tvYourWeight;

  /**
   * Private, so the only path to an instance is bind, which passes sixteen checked references
   * including the root.
   */
  private FragmentWeightMonitorBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout clParent,
      @NonNull ConstraintLayout clReading, @NonNull ConstraintLayout consWeight,
      @NonNull TextInputEditText etWeight, @NonNull ProgressBar progressWeight,
      @NonNull TextInputLayout tilPassword, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAvgWeight, @NonNull TextView tvAvgWeights, @NonNull TextView tvTodayGain,
      @NonNull TextView tvTummySize, @NonNull TextView tvWeight, @NonNull TextView tvWeightDesc,
      @NonNull TextView tvYourWeight) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.clParent = clParent;
    this.clReading = clReading;
    this.consWeight = consWeight;
    this.etWeight = etWeight;
    this.progressWeight = progressWeight;
    this.tilPassword = tilPassword;
    this.toolbar = toolbar;
    this.tvAvgWeight = tvAvgWeight;
    this.tvAvgWeights = tvAvgWeights;
    this.tvTodayGain = tvTodayGain;
    this.tvTummySize = tvTummySize;
    this.tvWeight = tvWeight;
    this.tvWeightDesc = tvWeightDesc;
    this.tvYourWeight = tvYourWeight;
  }

  /**
   * Returns the SlidingConstraintLayout root, narrowing the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attach, in which case the root's layout params
   * are not generated.
   */
  @NonNull
  public static FragmentWeightMonitorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightMonitorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root, not the parent. The parent,
    // when given, only provides layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.fragment_weight_monitor, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightMonitorBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; after a break it names the first missing view.
    int id;
    // Any failed lookup jumps past the return to the throw, so construction happens only after all
    // fifteen lookups succeed.
    missingId: {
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

      id = R.id.clReading;
      ConstraintLayout clReading = ViewBindings.findChildViewById(rootView, id);
      if (clReading == null) {
        break missingId;
      }

      id = R.id.consWeight;
      ConstraintLayout consWeight = ViewBindings.findChildViewById(rootView, id);
      if (consWeight == null) {
        break missingId;
      }

      id = R.id.etWeight;
      // The view's type comes from the assignment target, so a view of another class under this id
      // fails here with ClassCastException rather than returning null.
      TextInputEditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.progressWeight;
      ProgressBar progressWeight = ViewBindings.findChildViewById(rootView, id);
      if (progressWeight == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View and wrapped on the next line, since the included layout's children
      // are typed by ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so the text views below are checked only
      // after this call returns.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvgWeight;
      TextView tvAvgWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWeight == null) {
        break missingId;
      }

      id = R.id.tvAvgWeights;
      TextView tvAvgWeights = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgWeights == null) {
        break missingId;
      }

      id = R.id.tvTodayGain;
      TextView tvTodayGain = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGain == null) {
        break missingId;
      }

      id = R.id.tvTummySize;
      TextView tvTummySize = ViewBindings.findChildViewById(rootView, id);
      if (tvTummySize == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightDesc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvYourWeight;
      TextView tvYourWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvYourWeight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a SlidingConstraintLayout.
      return new FragmentWeightMonitorBinding((SlidingConstraintLayout) rootView, btnUpdate,
          clParent, clReading, consWeight, etWeight, progressWeight, tilPassword, binding_toolbar,
          tvAvgWeight, tvAvgWeights, tvTodayGain, tvTummySize, tvWeight, tvWeightDesc,
          tvYourWeight);
    }
    // Converts the failing id to its package:type/entry name, e.g. one ending in id/tilPassword if
    // that view is absent, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
