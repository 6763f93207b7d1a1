/*
 * Binds the fragment_choose_premium_plan layout. It gives typed, final access to the required
 * child views, including three RecyclerViews and an included toolbar layout. inflate builds the
 * view tree and hands its root to bind. bind resolves every required id in a fixed sequence and
 * constructs the object only when all of them are present. If any id is absent, no object is
 * created and a NullPointerException reports the first id that could not be found.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

/**
 * A non-null instance guarantees that every field below refers to a view found under the root
 * passed to bind.
 */
public final class FragmentChoosePremiumPlanBinding implements ViewBinding {
  /**
   * Typed as the sliding layout because bind casts the given root to it. A root of any other class
   * raises ClassCastException at that cast.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final TextView btnProceed;

  @NonNull
  public final ImageView checked1;

  @NonNull
  public final ConstraintLayout clData;

  @NonNull
  public final ConstraintLayout consLifetimePlan;

  @NonNull
  public final ConstraintLayout consMonthly;

  @NonNull
  public final ConstraintLayout consQuaterlyPlan;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final ImageView ivChecked2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  /**
   * The three RecyclerViews are only located and stored here. No adapter or layout manager is set,
   * so the caller must configure them before they show anything.
   */
  @NonNull
  public final RecyclerView rv1;

  @NonNull
  public final RecyclerView rv2;

  @NonNull
  public final RecyclerView rv3;

  /**
   * A nested binding over the included toolbar layout, not the raw view returned by the id lookup.
   */
  @NonNull
  public final ToolbarStatusBinding toolbar;

  @NonNull
  public final TextView tvLifeTimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvNoPlan;

  @NonNull
  public final TextView tvQuaterlyPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  /**
   * Only bind invokes this, and only after all twenty-three lookups have succeeded, so no field is
   * ever assigned null.
   */
  private FragmentChoosePremiumPlanBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull TextView btnProceed, @NonNull ImageView checked1, @NonNull ConstraintLayout clData,
      @NonNull ConstraintLayout consLifetimePlan, @NonNull ConstraintLayout consMonthly,
      @NonNull ConstraintLayout consQuaterlyPlan, @NonNull ImageView ivChecked1,
      @NonNull ImageView ivChecked2, @NonNull ImageView ivImage, @NonNull ImageView ivImage2,
      @NonNull ImageView ivImage3, @NonNull RecyclerView rv1, @NonNull RecyclerView rv2,
      @NonNull RecyclerView rv3, @NonNull ToolbarStatusBinding toolbar,
      @NonNull TextView tvLifeTimePrice, @NonNull TextView tvMonthlyPrice,
      @NonNull TextView tvNoPlan, @NonNull TextView tvQuaterlyPrice, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.btnProceed = btnProceed;
    this.checked1 = checked1;
    this.clData = clData;
    this.consLifetimePlan = consLifetimePlan;
    this.consMonthly = consMonthly;
    this.consQuaterlyPlan = consQuaterlyPlan;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.ivImage = ivImage;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.rv1 = rv1;
    this.rv2 = rv2;
    this.rv3 = rv3;
    this.toolbar = toolbar;
    this.tvLifeTimePrice = tvLifeTimePrice;
    this.tvMonthlyPrice = tvMonthlyPrice;
    this.tvNoPlan = tvNoPlan;
    this.tvQuaterlyPrice = tvQuaterlyPrice;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  /**
   * Gives back the view originally handed to bind, so it is the view to return from the fragment's
   * view creation.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the returned root is detached and its layout attributes are not
   * matched to any container yet.
   */
  @NonNull
  public static FragmentChoosePremiumPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePremiumPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view. Supplying parent still yields
    // layout parameters suited to that container, and attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.fragment_choose_premium_plan, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is invoked on it
    // without a null check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id in the order the fields are declared. The first absent
   * view stops the search, so later absent views go unreported until the earlier one is restored.
   */
  @NonNull
  public static FragmentChoosePremiumPlanBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // Labelled block used as an early exit. Returning from inside it means success, and breaking
    // out of it means a required view was missing.
    missingId: {
      id = R.id.btnProceed;
      TextView btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.checked1;
      ImageView checked1 = ViewBindings.findChildViewById(rootView, id);
      if (checked1 == null) {
        break missingId;
      }

      id = R.id.clData;
      ConstraintLayout clData = ViewBindings.findChildViewById(rootView, id);
      if (clData == null) {
        break missingId;
      }

      id = R.id.consLifetimePlan;
      ConstraintLayout consLifetimePlan = ViewBindings.findChildViewById(rootView, id);
      if (consLifetimePlan == null) {
        break missingId;
      }

      id = R.id.consMonthly;
      ConstraintLayout consMonthly = ViewBindings.findChildViewById(rootView, id);
      if (consMonthly == null) {
        break missingId;
      }

      id = R.id.consQuaterlyPlan;
      ConstraintLayout consQuaterlyPlan = ViewBindings.findChildViewById(rootView, id);
      if (consQuaterlyPlan == null) {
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

      id = R.id.ivImage2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.ivImage3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      // Same null check as the other lookups, so a layout variant lacking any of the three lists
      // fails here rather than when the list is first used.
      id = R.id.rv1;
      RecyclerView rv1 = ViewBindings.findChildViewById(rootView, id);
      if (rv1 == null) {
        break missingId;
      }

      id = R.id.rv2;
      RecyclerView rv2 = ViewBindings.findChildViewById(rootView, id);
      if (rv2 == null) {
        break missingId;
      }

      id = R.id.rv3;
      RecyclerView rv3 = ViewBindings.findChildViewById(rootView, id);
      if (rv3 == null) {
        break missingId;
      }

      // Looked up as a generic View first, because the included layout is wrapped by its own
      // binding on the next step rather than stored directly.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStatusBinding binding_toolbar = ToolbarStatusBinding.bind(toolbar);

      id = R.id.tvLifeTimePrice;
      TextView tvLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.tvMonthlyPrice;
      TextView tvMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.tvNoPlan;
      TextView tvNoPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPlan == null) {
        break missingId;
      }

      id = R.id.tvQuaterlyPrice;
      TextView tvQuaterlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvQuaterlyPrice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // Casts the root to the sliding layout type and passes the nested toolbar binding in the
      // toolbar parameter's position.
      return new FragmentChoosePremiumPlanBinding((SlidingConstraintLayout) rootView, btnProceed,
          checked1, clData, consLifetimePlan, consMonthly, consQuaterlyPlan, ivChecked1, ivChecked2,
          ivImage, ivImage2, ivImage3, rv1, rv2, rv3, binding_toolbar, tvLifeTimePrice,
          tvMonthlyPrice, tvNoPlan, tvQuaterlyPrice, tvTitle, tvTitle1, tvTitle2, tvTitle3);
    }
    // Runs only after a break, with id holding the failed lookup. If tvNoPlan were absent, the
    // message would end with that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
