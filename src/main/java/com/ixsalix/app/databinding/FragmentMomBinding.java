/*
 * Holds typed references to the views of the R.layout.fragment_mom layout, so callers read fields
 * instead of repeating id lookups. inflate builds the view tree from that layout, optionally adds
 * it to a parent, and hands the root to bind. bind looks up each required child by id in a fixed
 * order and either constructs the binding or throws an exception naming the first id it could not
 * find. The ad_mob and toolbar children are wrapped in their own nested bindings rather than kept
 * as plain views. getRoot returns the root ConstraintLayout of that same tree.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.LineChartView;
import com.ixsalix.app.views.utils.VerticalTextView;

import org.eazegraph.lib.charts.BarChart;

/**
 * Implements ViewBinding so code that only knows the interface can still reach the root through
 * getRoot. Every field is public and final and is set once in the private constructor, so an
 * instance always refers to one inflated tree and cannot be pointed at another.
 */
public final class FragmentMomBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the ad_mob child, not the view itself; reach the views inside it through
   * that binding's own fields.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  @NonNull
  public final AppCompatButton btnQuickHealth;

  @NonNull
  public final ConstraintLayout clBabyKick;

  @NonNull
  public final ConstraintLayout clBumpSize;

  @NonNull
  public final ConstraintLayout clBumpSizeGraph;

  @NonNull
  public final ConstraintLayout clConstractionLook;

  @NonNull
  public final ConstraintLayout clDrink;

  @NonNull
  public final ConstraintLayout clPressureLevel;

  @NonNull
  public final ConstraintLayout clReminder;

  @NonNull
  public final ConstraintLayout clWaterIntakeChart;

  @NonNull
  public final ConstraintLayout clWeightGain;

  @NonNull
  public final ConstraintLayout clWeightGraph;

  @NonNull
  public final HorizontalScrollView hsvBump;

  @NonNull
  public final HorizontalScrollView hsvWeightMom;

  @NonNull
  public final ImageView ivGlass;

  @NonNull
  public final ImageView ivKick;

  /**
   * Typed as MaterialCardView, not ImageView, because bind assigns the lookup for R.id.ivPills to
   * that type; code using this field must treat it as a card.
   */
  @NonNull
  public final MaterialCardView ivPills;

  /**
   * Also a MaterialCardView, for the same reason as ivPills.
   */
  @NonNull
  public final MaterialCardView ivWater;

  @NonNull
  public final ProgressBar kicksProgress;

  /**
   * A LineChartView from the app's own views.utils package; it is one of the two line charts here,
   * next to lineChartViewWeight.
   */
  @NonNull
  public final LineChartView lineChartViewBump;

  @NonNull
  public final LineChartView lineChartViewWeight;

  /**
   * Declared as plain View, so any view type in the layout with id lineviewsMom is accepted by
   * bind without a cast failure.
   */
  @NonNull
  public final View lineviewsMom;

  /**
   * A BarChart from the org.eazegraph library, so the water data is charted with that library's
   * API rather than the app's LineChartView.
   */
  @NonNull
  public final BarChart mChartWaterMom;

  @NonNull
  public final ProgressBar progress1;

  /**
   * A nested ToolbarBinding built from the toolbar child, like adMob; it is not the raw toolbar
   * view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAverageBumpGaining;

  @NonNull
  public final TextView tvBabyKickLabel;

  @NonNull
  public final TextView tvBump;

  @NonNull
  public final TextView tvBumpGrowthtLabel;

  /**
   * A VerticalTextView from views.utils; tvWaterIntake and tvWeightsMom use the same type, so all
   * three differ from the plain TextView fields.
   */
  @NonNull
  public final VerticalTextView tvBumpSize;

  @NonNull
  public final TextView tvContractionLabel;

  @NonNull
  public final TextView tvContractorStatus;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDayWaterMom;

  @NonNull
  public final TextView tvDayWeight;

  @NonNull
  public final TextView tvHealthDashboardLabel;

  @NonNull
  public final TextView tvIDrank;

  @NonNull
  public final TextView tvKicks;

  @NonNull
  public final TextView tvKicksAvg;

  @NonNull
  public final TextView tvMyBump;

  @NonNull
  public final TextView tvPill1;

  @NonNull
  public final TextView tvPressureStatus;

  @NonNull
  public final TextView tvPresurre;

  @NonNull
  public final TextView tvTodayGain;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterChartHint;

  @NonNull
  public final TextView tvWaterDescription;

  @NonNull
  public final VerticalTextView tvWaterIntake;

  @NonNull
  public final TextView tvWaterIntakeLabel;

  @NonNull
  public final TextView tvWaterMom;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final TextView tvWeightPressureLabel;

  @NonNull
  public final VerticalTextView tvWeightsMom;

  /**
   * Declared as plain View, like lineviewsMom, so bind puts no type requirement on this id.
   */
  @NonNull
  public final View viewWaterHorizontailMom;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Parameter order must match the call in bind exactly; many neighbours share a type
   * (ConstraintLayout, TextView), so a swapped pair would still compile and silently wire the
   * wrong views.
   */
  private FragmentMomBinding(@NonNull ConstraintLayout rootView, @NonNull LayoutAddMobBinding adMob,
      @NonNull AppCompatButton btnQuickHealth, @NonNull ConstraintLayout clBabyKick,
      @NonNull ConstraintLayout clBumpSize, @NonNull ConstraintLayout clBumpSizeGraph,
      @NonNull ConstraintLayout clConstractionLook, @NonNull ConstraintLayout clDrink,
      @NonNull ConstraintLayout clPressureLevel, @NonNull ConstraintLayout clReminder,
      @NonNull ConstraintLayout clWaterIntakeChart, @NonNull ConstraintLayout clWeightGain,
      @NonNull ConstraintLayout clWeightGraph, @NonNull HorizontalScrollView hsvBump,
      @NonNull HorizontalScrollView hsvWeightMom, @NonNull ImageView ivGlass,
      @NonNull ImageView ivKick, @NonNull MaterialCardView ivPills, @NonNull MaterialCardView ivWater,
      @NonNull ProgressBar kicksProgress, @NonNull LineChartView lineChartViewBump,
      @NonNull LineChartView lineChartViewWeight, @NonNull View lineviewsMom,
      @NonNull BarChart mChartWaterMom, @NonNull ProgressBar progress1, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAverageBumpGaining, @NonNull TextView tvBabyKickLabel,
      @NonNull TextView tvBump, @NonNull TextView tvBumpGrowthtLabel,
      @NonNull VerticalTextView tvBumpSize, @NonNull TextView tvContractionLabel,
      @NonNull TextView tvContractorStatus, @NonNull TextView tvDay,
      @NonNull TextView tvDayWaterMom, @NonNull TextView tvDayWeight,
      @NonNull TextView tvHealthDashboardLabel, @NonNull TextView tvIDrank, @NonNull TextView tvKicks,
      @NonNull TextView tvKicksAvg, @NonNull TextView tvMyBump, @NonNull TextView tvPill1,
      @NonNull TextView tvPressureStatus, @NonNull TextView tvPresurre, @NonNull TextView tvTodayGain,
      @NonNull TextView tvWater, @NonNull TextView tvWaterChartHint,
      @NonNull TextView tvWaterDescription, @NonNull VerticalTextView tvWaterIntake,
      @NonNull TextView tvWaterIntakeLabel, @NonNull TextView tvWaterMom, @NonNull TextView tvWeight,
      @NonNull TextView tvWeightLabel, @NonNull TextView tvWeightPressureLabel,
      @NonNull VerticalTextView tvWeightsMom, @NonNull View viewWaterHorizontailMom) {
    // Plain field assignments with no checks or copying; the binding holds the same view objects
    // that bind found.
    this.rootView = rootView;
    this.adMob = adMob;
    this.btnQuickHealth = btnQuickHealth;
    this.clBabyKick = clBabyKick;
    this.clBumpSize = clBumpSize;
    this.clBumpSizeGraph = clBumpSizeGraph;
    this.clConstractionLook = clConstractionLook;
    this.clDrink = clDrink;
    this.clPressureLevel = clPressureLevel;
    this.clReminder = clReminder;
    this.clWaterIntakeChart = clWaterIntakeChart;
    this.clWeightGain = clWeightGain;
    this.clWeightGraph = clWeightGraph;
    this.hsvBump = hsvBump;
    this.hsvWeightMom = hsvWeightMom;
    this.ivGlass = ivGlass;
    this.ivKick = ivKick;
    this.ivPills = ivPills;
    this.ivWater = ivWater;
    this.kicksProgress = kicksProgress;
    this.lineChartViewBump = lineChartViewBump;
    this.lineChartViewWeight = lineChartViewWeight;
    this.lineviewsMom = lineviewsMom;
    this.mChartWaterMom = mChartWaterMom;
    this.progress1 = progress1;
    this.toolbar = toolbar;
    this.tvAverageBumpGaining = tvAverageBumpGaining;
    this.tvBabyKickLabel = tvBabyKickLabel;
    this.tvBump = tvBump;
    this.tvBumpGrowthtLabel = tvBumpGrowthtLabel;
    this.tvBumpSize = tvBumpSize;
    this.tvContractionLabel = tvContractionLabel;
    this.tvContractorStatus = tvContractorStatus;
    this.tvDay = tvDay;
    this.tvDayWaterMom = tvDayWaterMom;
    this.tvDayWeight = tvDayWeight;
    this.tvHealthDashboardLabel = tvHealthDashboardLabel;
    this.tvIDrank = tvIDrank;
    this.tvKicks = tvKicks;
    this.tvKicksAvg = tvKicksAvg;
    this.tvMyBump = tvMyBump;
    this.tvPill1 = tvPill1;
    this.tvPressureStatus = tvPressureStatus;
    this.tvPresurre = tvPresurre;
    this.tvTodayGain = tvTodayGain;
    this.tvWater = tvWater;
    this.tvWaterChartHint = tvWaterChartHint;
    this.tvWaterDescription = tvWaterDescription;
    this.tvWaterIntake = tvWaterIntake;
    this.tvWaterIntakeLabel = tvWaterIntakeLabel;
    this.tvWaterMom = tvWaterMom;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.tvWeightPressureLabel = tvWeightPressureLabel;
    this.tvWeightsMom = tvWeightsMom;
    this.viewWaterHorizontailMom = viewWaterHorizontailMom;
  }

  /**
   * Satisfies ViewBinding; the returned layout is the same instance that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent, LayoutInflater cannot build
   * layout params for the root, so the caller must supply them when adding the root to a container
   * later.
   */
  @NonNull
  public static FragmentMomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, the addView call below is
   * made on it directly.
   */
  @NonNull
  public static FragmentMomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the layout's root, and bind would then
    // search the wrong tree. A non-null parent is still passed so the root gets layout params
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_mom, parent, false);
    // Attaching is done by hand so the root is added exactly once. Example: inflate(inflater,
    // container, true) inflates, calls container.addView(root), then binds root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not it was attached, binding always runs on the inflated root itself.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree with the expected ids, not only one built by inflate.
   * Lookups go through ViewBindings.findChildViewById, which searches below rootView, and their
   * order fixes which id is reported when several are missing.
   */
  @NonNull
  public static FragmentMomBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block instead of nested ifs: each failed lookup breaks out past the return,
    // leaving id set to the failing resource id for the error code after the block.
    missingId: {
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // The nested binding is built straight after its lookup, before later ids are checked, so
      // any exception thrown inside LayoutAddMobBinding.bind leaves this method directly rather
      // than through missingId.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.btnQuickHealth;
      // findChildViewById is generic and returns whatever type the assignment asks for. If the
      // view with this id has an incompatible class, a ClassCastException is thrown here instead
      // of the missing-view error.
      AppCompatButton btnQuickHealth = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickHealth == null) {
        break missingId;
      }

      id = R.id.clBabyKick;
      ConstraintLayout clBabyKick = ViewBindings.findChildViewById(rootView, id);
      if (clBabyKick == null) {
        break missingId;
      }

      id = R.id.clBumpSize;
      ConstraintLayout clBumpSize = ViewBindings.findChildViewById(rootView, id);
      if (clBumpSize == null) {
        break missingId;
      }

      id = R.id.clBumpSizeGraph;
      ConstraintLayout clBumpSizeGraph = ViewBindings.findChildViewById(rootView, id);
      if (clBumpSizeGraph == null) {
        break missingId;
      }

      id = R.id.clConstractionLook;
      ConstraintLayout clConstractionLook = ViewBindings.findChildViewById(rootView, id);
      if (clConstractionLook == null) {
        break missingId;
      }

      id = R.id.clDrink;
      ConstraintLayout clDrink = ViewBindings.findChildViewById(rootView, id);
      if (clDrink == null) {
        break missingId;
      }

      id = R.id.clPressureLevel;
      ConstraintLayout clPressureLevel = ViewBindings.findChildViewById(rootView, id);
      if (clPressureLevel == null) {
        break missingId;
      }

      id = R.id.clReminder;
      ConstraintLayout clReminder = ViewBindings.findChildViewById(rootView, id);
      if (clReminder == null) {
        break missingId;
      }

      id = R.id.clWaterIntakeChart;
      ConstraintLayout clWaterIntakeChart = ViewBindings.findChildViewById(rootView, id);
      if (clWaterIntakeChart == null) {
        break missingId;
      }

      id = R.id.clWeightGain;
      ConstraintLayout clWeightGain = ViewBindings.findChildViewById(rootView, id);
      if (clWeightGain == null) {
        break missingId;
      }

      id = R.id.clWeightGraph;
      ConstraintLayout clWeightGraph = ViewBindings.findChildViewById(rootView, id);
      if (clWeightGraph == null) {
        break missingId;
      }

      id = R.id.hsvBump;
      HorizontalScrollView hsvBump = ViewBindings.findChildViewById(rootView, id);
      if (hsvBump == null) {
        break missingId;
      }

      id = R.id.hsvWeightMom;
      HorizontalScrollView hsvWeightMom = ViewBindings.findChildViewById(rootView, id);
      if (hsvWeightMom == null) {
        break missingId;
      }

      id = R.id.ivGlass;
      ImageView ivGlass = ViewBindings.findChildViewById(rootView, id);
      if (ivGlass == null) {
        break missingId;
      }

      id = R.id.ivKick;
      ImageView ivKick = ViewBindings.findChildViewById(rootView, id);
      if (ivKick == null) {
        break missingId;
      }

      id = R.id.ivPills;
      // An example of that cast: if the view with id ivPills were a plain ImageView, this line
      // would throw ClassCastException, and the remaining lookups would never run.
      MaterialCardView ivPills = ViewBindings.findChildViewById(rootView, id);
      if (ivPills == null) {
        break missingId;
      }

      id = R.id.ivWater;
      MaterialCardView ivWater = ViewBindings.findChildViewById(rootView, id);
      if (ivWater == null) {
        break missingId;
      }

      id = R.id.kicksProgress;
      ProgressBar kicksProgress = ViewBindings.findChildViewById(rootView, id);
      if (kicksProgress == null) {
        break missingId;
      }

      id = R.id.lineChartViewBump;
      LineChartView lineChartViewBump = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewBump == null) {
        break missingId;
      }

      id = R.id.lineChartViewWeight;
      LineChartView lineChartViewWeight = ViewBindings.findChildViewById(rootView, id);
      if (lineChartViewWeight == null) {
        break missingId;
      }

      id = R.id.lineviewsMom;
      // No type constraint beyond View, so only a missing id can fail this lookup.
      View lineviewsMom = ViewBindings.findChildViewById(rootView, id);
      if (lineviewsMom == null) {
        break missingId;
      }

      id = R.id.mChartWaterMom;
      BarChart mChartWaterMom = ViewBindings.findChildViewById(rootView, id);
      if (mChartWaterMom == null) {
        break missingId;
      }

      id = R.id.progress1;
      ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, then wrapped on the next line; a missing toolbar is reported
      // through missingId like any other id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with adMob, an exception thrown by ToolbarBinding.bind propagates directly and skips
      // the missing-view error path.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAverageBumpGaining;
      TextView tvAverageBumpGaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageBumpGaining == null) {
        break missingId;
      }

      id = R.id.tvBabyKickLabel;
      TextView tvBabyKickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyKickLabel == null) {
        break missingId;
      }

      id = R.id.tvBump;
      TextView tvBump = ViewBindings.findChildViewById(rootView, id);
      if (tvBump == null) {
        break missingId;
      }

      id = R.id.tvBumpGrowthtLabel;
      TextView tvBumpGrowthtLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBumpGrowthtLabel == null) {
        break missingId;
      }

      id = R.id.tvBumpSize;
      // The view with id tvBumpSize must be a VerticalTextView or a subclass, or this assignment
      // fails with a cast error.
      VerticalTextView tvBumpSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBumpSize == null) {
        break missingId;
      }

      id = R.id.tvContractionLabel;
      TextView tvContractionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractionLabel == null) {
        break missingId;
      }

      id = R.id.tvContractorStatus;
      TextView tvContractorStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorStatus == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayWaterMom;
      TextView tvDayWaterMom = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWaterMom == null) {
        break missingId;
      }

      id = R.id.tvDayWeight;
      TextView tvDayWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayWeight == null) {
        break missingId;
      }

      id = R.id.tvHealthDashboardLabel;
      TextView tvHealthDashboardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthDashboardLabel == null) {
        break missingId;
      }

      id = R.id.tvIDrank;
      TextView tvIDrank = ViewBindings.findChildViewById(rootView, id);
      if (tvIDrank == null) {
        break missingId;
      }

      id = R.id.tvKicks;
      TextView tvKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvKicks == null) {
        break missingId;
      }

      id = R.id.tvKicksAvg;
      TextView tvKicksAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvKicksAvg == null) {
        break missingId;
      }

      id = R.id.tvMyBump;
      TextView tvMyBump = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBump == null) {
        break missingId;
      }

      // Lookups continue in field order. If both tvPill1 and tvWater were missing, only tvPill1
      // would be named, because the first break ends the block.
      id = R.id.tvPill1;
      TextView tvPill1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPill1 == null) {
        break missingId;
      }

      id = R.id.tvPressureStatus;
      TextView tvPressureStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureStatus == null) {
        break missingId;
      }

      id = R.id.tvPresurre;
      TextView tvPresurre = ViewBindings.findChildViewById(rootView, id);
      if (tvPresurre == null) {
        break missingId;
      }

      id = R.id.tvTodayGain;
      TextView tvTodayGain = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGain == null) {
        break missingId;
      }

      id = R.id.tvWater;
      TextView tvWater = ViewBindings.findChildViewById(rootView, id);
      if (tvWater == null) {
        break missingId;
      }

      id = R.id.tvWaterChartHint;
      TextView tvWaterChartHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterChartHint == null) {
        break missingId;
      }

      id = R.id.tvWaterDescription;
      TextView tvWaterDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterDescription == null) {
        break missingId;
      }

      id = R.id.tvWaterIntake;
      VerticalTextView tvWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterIntake == null) {
        break missingId;
      }

      id = R.id.tvWaterIntakeLabel;
      TextView tvWaterIntakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterIntakeLabel == null) {
        break missingId;
      }

      id = R.id.tvWaterMom;
      TextView tvWaterMom = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterMom == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      id = R.id.tvWeightLabel;
      TextView tvWeightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightPressureLabel;
      TextView tvWeightPressureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightPressureLabel == null) {
        break missingId;
      }

      id = R.id.tvWeightsMom;
      VerticalTextView tvWeightsMom = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightsMom == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id above was found with a
      // compatible type.
      id = R.id.viewWaterHorizontailMom;
      View viewWaterHorizontailMom = ViewBindings.findChildViewById(rootView, id);
      if (viewWaterHorizontailMom == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after all lookups. A root of another type
      // therefore fails with ClassCastException, but only once every child has been found.
      return new FragmentMomBinding((ConstraintLayout) rootView, binding_adMob, btnQuickHealth,
          clBabyKick, clBumpSize, clBumpSizeGraph, clConstractionLook, clDrink, clPressureLevel,
          clReminder, clWaterIntakeChart, clWeightGain, clWeightGraph, hsvBump, hsvWeightMom,
          ivGlass, ivKick, ivPills, ivWater, kicksProgress, lineChartViewBump, lineChartViewWeight,
          lineviewsMom, mChartWaterMom, progress1, binding_toolbar, tvAverageBumpGaining,
          tvBabyKickLabel, tvBump, tvBumpGrowthtLabel, tvBumpSize, tvContractionLabel,
          tvContractorStatus, tvDay, tvDayWaterMom, tvDayWeight, tvHealthDashboardLabel, tvIDrank,
          tvKicks, tvKicksAvg, tvMyBump, tvPill1, tvPressureStatus, tvPresurre, tvTodayGain, tvWater,
          tvWaterChartHint, tvWaterDescription, tvWaterIntake, tvWaterIntakeLabel, tvWaterMom,
          tvWeight, tvWeightLabel, tvWeightPressureLabel, tvWeightsMom, viewWaterHorizontailMom);
    }
    // Turns the failing id into its full resource name, in the form package:type/entry, so a
    // missing tvDay would be reported as something like com.ixsalix.app:id/tvDay rather than a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying that name, so the failure message identifies exactly
    // one absent view, the first one in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
