/*
 * Binds the kick calculator screen layout to typed fields, so callers reach its views without
 * repeated lookups. Either inflate overload builds the view tree from the layout resource and
 * hands it to bind. bind looks up each required child by id in a fixed order, and at the first one
 * absent it throws with that id's resource name. Two fields, adMob and toolbar, are themselves
 * bindings built from the found child, so their own required children are checked as well. The
 * root is cast to SlidingConstraintLayout and every field is final, so a binding describes one
 * view tree for its whole life.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

/**
 * Instances come only from bind, because the constructor is private; each one holds references to
 * views inside the single tree passed to bind.
 */
public final class FrgmentKickCalculatorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the narrower SlidingConstraintLayout type.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * A nested binding rather than a view: bind passes the found ad_mob child to
   * LayoutAddMobBinding.bind, so binding also fails if that layout lacks its adView.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  @NonNull
  public final ProgressBar arcProgress;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout conklick;

  @NonNull
  public final ConstraintLayout consCounts;

  @NonNull
  public final ConstraintLayout consKicks;

  @NonNull
  public final ProgressBar progressWeight;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Also a nested binding, built with ToolbarBinding.bind on the child found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAvgKick;

  @NonNull
  public final TextView tvAvgKicks;

  @NonNull
  public final TextView tvBabyKickLabel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final ImageView tvKick;

  @NonNull
  public final SimpleDraweeView tvKickLock;

  @NonNull
  public final TextView tvTodayGainKick;

  @NonNull
  public final TextView tvTodayKick;

  @NonNull
  public final TextView tvWeightDesc;

  @NonNull
  public final TextView tvsixtyMin;

  @NonNull
  public final View viewCircle;

  @NonNull
  public final View viewCircle1;

  /**
   * Only stores its arguments; bind has already checked each one against null before calling.
   */
  private FrgmentKickCalculatorBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull LayoutAddMobBinding adMob, @NonNull ProgressBar arcProgress,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatButton btnSave,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout conklick,
      @NonNull ConstraintLayout consCounts, @NonNull ConstraintLayout consKicks,
      @NonNull ProgressBar progressWeight, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAvgKick, @NonNull TextView tvAvgKicks,
      @NonNull TextView tvBabyKickLabel, @NonNull TextView tvCount, @NonNull TextView tvHistory,
      @NonNull ImageView tvKick, @NonNull SimpleDraweeView tvKickLock,
      @NonNull TextView tvTodayGainKick, @NonNull TextView tvTodayKick,
      @NonNull TextView tvWeightDesc, @NonNull TextView tvsixtyMin, @NonNull View viewCircle,
      @NonNull View viewCircle1) {
    this.rootView = rootView;
    this.adMob = adMob;
    this.arcProgress = arcProgress;
    this.btnReset = btnReset;
    this.btnSave = btnSave;
    this.clHistory = clHistory;
    this.conklick = conklick;
    this.consCounts = consCounts;
    this.consKicks = consKicks;
    this.progressWeight = progressWeight;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAvgKick = tvAvgKick;
    this.tvAvgKicks = tvAvgKicks;
    this.tvBabyKickLabel = tvBabyKickLabel;
    this.tvCount = tvCount;
    this.tvHistory = tvHistory;
    this.tvKick = tvKick;
    this.tvKickLock = tvKickLock;
    this.tvTodayGainKick = tvTodayGainKick;
    this.tvTodayKick = tvTodayKick;
    this.tvWeightDesc = tvWeightDesc;
    this.tvsixtyMin = tvsixtyMin;
    this.viewCircle = viewCircle;
    this.viewCircle1 = viewCircle1;
  }

  /**
   * Returns the same object passed to bind, typed as SlidingConstraintLayout, which narrows the
   * ViewBinding return type.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgmentKickCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes get no LayoutParams until some container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgmentKickCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies
    // LayoutParams. bind therefore receives the layout root and not the parent, which
    // LayoutInflater would return if attachToRoot were true.
    View root = inflater.inflate(R.layout.frgment_kick_calculator, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view tree inflated elsewhere and inflates nothing itself; each lookup searches below
   * the root, and the first missing id ends the method with a NullPointerException.
   */
  @NonNull
  public static FrgmentKickCalculatorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Lookups run in field order, so the exception reports the earliest missing id: if btnSave and
    // tvCount were both absent, id holds R.id.btnSave when the break happens, and that name is
    // reported.
    missingId: {
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // Runs only after the ad_mob child is found; a missing adView inside it throws from
      // LayoutAddMobBinding.bind before any later id here is checked.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.arcProgress;
      ProgressBar arcProgress = ViewBindings.findChildViewById(rootView, id);
      if (arcProgress == null) {
        break missingId;
      }

      id = R.id.btnReset;
      AppCompatButton btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.clHistory;
      ConstraintLayout clHistory = ViewBindings.findChildViewById(rootView, id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.conklick;
      ConstraintLayout conklick = ViewBindings.findChildViewById(rootView, id);
      if (conklick == null) {
        break missingId;
      }

      id = R.id.consCounts;
      ConstraintLayout consCounts = ViewBindings.findChildViewById(rootView, id);
      if (consCounts == null) {
        break missingId;
      }

      id = R.id.consKicks;
      ConstraintLayout consKicks = ViewBindings.findChildViewById(rootView, id);
      if (consKicks == null) {
        break missingId;
      }

      id = R.id.progressWeight;
      ProgressBar progressWeight = ViewBindings.findChildViewById(rootView, id);
      if (progressWeight == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Same pattern as ad_mob: the raw child is checked for null first, then wrapped, and
      // ToolbarBinding.bind does its own required-view checks.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAvgKick;
      TextView tvAvgKick = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgKick == null) {
        break missingId;
      }

      id = R.id.tvAvgKicks;
      TextView tvAvgKicks = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgKicks == null) {
        break missingId;
      }

      id = R.id.tvBabyKickLabel;
      TextView tvBabyKickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBabyKickLabel == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvKick;
      // The generic lookup casts to the declared type, so a view of another class under tvKick
      // throws ClassCastException here rather than returning null.
      ImageView tvKick = ViewBindings.findChildViewById(rootView, id);
      if (tvKick == null) {
        break missingId;
      }

      id = R.id.tvKickLock;
      // SimpleDraweeView is a Fresco view, and Fresco must be initialized before a layout holding
      // one is inflated.
      SimpleDraweeView tvKickLock = ViewBindings.findChildViewById(rootView, id);
      if (tvKickLock == null) {
        break missingId;
      }

      id = R.id.tvTodayGainKick;
      TextView tvTodayGainKick = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGainKick == null) {
        break missingId;
      }

      id = R.id.tvTodayKick;
      TextView tvTodayKick = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayKick == null) {
        break missingId;
      }

      id = R.id.tvWeightDesc;
      TextView tvWeightDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightDesc == null) {
        break missingId;
      }

      id = R.id.tvsixtyMin;
      TextView tvsixtyMin = ViewBindings.findChildViewById(rootView, id);
      if (tvsixtyMin == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      id = R.id.viewCircle1;
      View viewCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle1 == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a SlidingConstraintLayout; any other
      // type throws ClassCastException instead of the missing-view error.
      return new FrgmentKickCalculatorBinding((SlidingConstraintLayout) rootView, binding_adMob,
          arcProgress, btnReset, btnSave, clHistory, conklick, consCounts, consKicks, progressWeight,
          recyclerView, binding_toolbar, tvAvgKick, tvAvgKicks, tvBabyKickLabel, tvCount,
          tvHistory, tvKick, tvKickLock, tvTodayGainKick, tvTodayKick, tvWeightDesc, tvsixtyMin,
          viewCircle, viewCircle1);
    }
    // Reached only through a break, so id is always assigned; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
