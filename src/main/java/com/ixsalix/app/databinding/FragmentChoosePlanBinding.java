/*
 * Wraps the views of the fragment_choose_plan layout in one object with a typed, final field for
 * each required view, so callers skip repeated id lookups. The inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id in a fixed order and
 * builds the object only if every lookup succeeds. Otherwise it throws a NullPointerException that
 * names the first missing id. The toolbar entry holds a nested binding for an included layout
 * rather than a plain view.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

/**
 * Instances are only created through bind, so holding one means every required view was found
 * under the same root.
 */
public final class FragmentChoosePlanBinding implements ViewBinding {
  /**
   * bind casts the view it is given to this type, so a layout whose root is a different view class
   * fails there with a ClassCastException, not with the missing-view error.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnViewPlan;

  @NonNull
  public final ImageView checked;

  @NonNull
  public final ConstraintLayout consFreePlan;

  @NonNull
  public final ConstraintLayout consPremiumPlan;

  @NonNull
  public final ConstraintLayout consWeekFreePlan;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final ImageView ivChecked2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivNexts;

  /**
   * Holds a nested binding built from the included layout's root view, so its child views are
   * reached through this object rather than directly.
   */
  @NonNull
  public final ToolbarStatusBinding toolbar;

  @NonNull
  public final TextView tvPlanDescrip;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvRewards;

  @NonNull
  public final TextView tvScanReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePlan;

  @NonNull
  public final TextView tvTitlePlan1;

  @NonNull
  public final TextView tvTraining;

  @NonNull
  public final TextView tvViewPlan;

  private FragmentChoosePlanBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnViewPlan, @NonNull ImageView checked,
      @NonNull ConstraintLayout consFreePlan, @NonNull ConstraintLayout consPremiumPlan,
      @NonNull ConstraintLayout consWeekFreePlan, @NonNull ImageView ivChecked1,
      @NonNull ImageView ivChecked2, @NonNull ImageView ivImage, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivNexts, @NonNull ToolbarStatusBinding toolbar,
      @NonNull TextView tvPlanDescrip, @NonNull TextView tvPlanTitle, @NonNull TextView tvRewards,
      @NonNull TextView tvScanReport, @NonNull TextView tvTitle, @NonNull TextView tvTitlePlan,
      @NonNull TextView tvTitlePlan1, @NonNull TextView tvTraining, @NonNull TextView tvViewPlan) {
    this.rootView = rootView;
    this.btnViewPlan = btnViewPlan;
    this.checked = checked;
    this.consFreePlan = consFreePlan;
    this.consPremiumPlan = consPremiumPlan;
    this.consWeekFreePlan = consWeekFreePlan;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.ivImage = ivImage;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivNexts = ivNexts;
    this.toolbar = toolbar;
    this.tvPlanDescrip = tvPlanDescrip;
    this.tvPlanTitle = tvPlanTitle;
    this.tvRewards = tvRewards;
    this.tvScanReport = tvScanReport;
    this.tvTitle = tvTitle;
    this.tvTitlePlan = tvTitlePlan;
    this.tvTitlePlan1 = tvTitlePlan1;
    this.tvTraining = tvTraining;
    this.tvViewPlan = tvViewPlan;
  }

  /**
   * Returns the same view instance that was passed to bind, not a copy or a new inflation.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout parameters against,
   * and the view is returned unattached.
   */
  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater never attaches the view itself. Passing parent
    // still lets the inflater build layout parameters that match that container.
    View root = inflater.inflate(R.layout.fragment_choose_plan, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView for the id. The checks run in the field
   * order, so if several views are missing, only the earliest in this order is reported. For
   * example, if both tvRewards and tvTitle are absent, the error names tvRewards.
   */
  @NonNull
  public static FragmentChoosePlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Every successful path returns from inside this block, so falling out of it by break is the
    // only way to reach the error code below.
    missingId: {
      id = R.id.btnViewPlan;
      AppCompatButton btnViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnViewPlan == null) {
        break missingId;
      }

      id = R.id.checked;
      ImageView checked = ViewBindings.findChildViewById(rootView, id);
      if (checked == null) {
        break missingId;
      }

      id = R.id.consFreePlan;
      ConstraintLayout consFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (consFreePlan == null) {
        break missingId;
      }

      id = R.id.consPremiumPlan;
      ConstraintLayout consPremiumPlan = ViewBindings.findChildViewById(rootView, id);
      if (consPremiumPlan == null) {
        break missingId;
      }

      id = R.id.consWeekFreePlan;
      ConstraintLayout consWeekFreePlan = ViewBindings.findChildViewById(rootView, id);
      if (consWeekFreePlan == null) {
        break missingId;
      }

      id = R.id.ivChecked1;
      ImageView ivChecked1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked1 == null) {
        break missingId;
      }

      id = R.id.ivChecked2;
      ImageView ivChecked2 = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked2 == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImage1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivNexts;
      ImageView ivNexts = ViewBindings.findChildViewById(rootView, id);
      if (ivNexts == null) {
        break missingId;
      }

      // The included toolbar is found as a plain View and then wrapped by its own binding before
      // the remaining lookups continue.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStatusBinding binding_toolbar = ToolbarStatusBinding.bind(toolbar);

      id = R.id.tvPlanDescrip;
      TextView tvPlanDescrip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDescrip == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvRewards;
      TextView tvRewards = ViewBindings.findChildViewById(rootView, id);
      if (tvRewards == null) {
        break missingId;
      }

      id = R.id.tvScanReport;
      TextView tvScanReport = ViewBindings.findChildViewById(rootView, id);
      if (tvScanReport == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePlan;
      TextView tvTitlePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan == null) {
        break missingId;
      }

      id = R.id.tvTitlePlan1;
      TextView tvTitlePlan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePlan1 == null) {
        break missingId;
      }

      id = R.id.tvTraining;
      TextView tvTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvTraining == null) {
        break missingId;
      }

      id = R.id.tvViewPlan;
      TextView tvViewPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvViewPlan == null) {
        break missingId;
      }

      // The cast relies on the layout's root being the sliding layout type. bind does not check
      // this beforehand.
      return new FragmentChoosePlanBinding((SlidingConstraintLayout) rootView, btnViewPlan, checked,
          consFreePlan, consPremiumPlan, consWeekFreePlan, ivChecked1, ivChecked2, ivImage, ivImage1,
          ivImage2, ivNexts, binding_toolbar, tvPlanDescrip, tvPlanTitle, tvRewards, tvScanReport,
          tvTitle, tvTitlePlan, tvTitlePlan1, tvTraining, tvViewPlan);
    }
    // Reached only after a break, with id still set to the lookup that failed. A missing
    // tvViewPlan, for instance, produces a message ending in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
