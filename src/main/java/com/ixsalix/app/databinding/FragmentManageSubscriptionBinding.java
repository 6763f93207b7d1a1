/*
 * Wraps the manage-subscription layout. It exposes the included toolbar as a nested
 * ToolbarBinding, along with the plan title, price and month texts, the description texts, two
 * constraint containers and the renew, cancel and upgrade buttons. The inflate overloads inflate
 * the layout and delegate to bind. bind looks up each view once in a fixed order and builds the
 * nested toolbar binding as soon as the toolbar view is found. It then either returns a fully
 * filled instance or throws an exception naming the first missing id. getRoot returns the root so
 * the screen can be placed.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Held as a binding for the included toolbar layout rather than as a raw view, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ConstraintLayout liCOnstraint;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanPrice;

  @NonNull
  public final TextView tvmonth;

  @NonNull
  public final TextView tvDes1;

  @NonNull
  public final TextView tvDes2;

  @NonNull
  public final TextView tvDes3;

  @NonNull
  public final TextView tvDes4;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final Button btnRenew;

  @NonNull
  public final Button btnCancelPlan;

  @NonNull
  public final ConstraintLayout clSubscription;

  @NonNull
  public final Button btnUpgrade;

  /**
   * Private, so every instance comes from bind with all fourteen child references already found
   * and non-null.
   */
  private FragmentManageSubscriptionBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull ConstraintLayout liCOnstraint, @NonNull TextView tvPlanTitle, @NonNull TextView tvPlanPrice, @NonNull TextView tvmonth, @NonNull TextView tvDes1, @NonNull TextView tvDes2, @NonNull TextView tvDes3, @NonNull TextView tvDes4, @NonNull TextView tvDescription1, @NonNull Button btnRenew, @NonNull Button btnCancelPlan, @NonNull ConstraintLayout clSubscription, @NonNull Button btnUpgrade) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.liCOnstraint = liCOnstraint;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanPrice = tvPlanPrice;
    this.tvmonth = tvmonth;
    this.tvDes1 = tvDes1;
    this.tvDes2 = tvDes2;
    this.tvDes3 = tvDes3;
    this.tvDes4 = tvDes4;
    this.tvDescription1 = tvDescription1;
    this.btnRenew = btnRenew;
    this.btnCancelPlan = btnCancelPlan;
    this.clSubscription = clSubscription;
    this.btnUpgrade = btnUpgrade;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives root the parent's layout parameters while
    // keeping root as the value passed to bind; addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageSubscriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out with id left at that view's id. For example, if tvDes2 is
    // missing, no later lookup runs and the message names tvDes2, even if btnUpgrade is missing as
    // well.
    missingId: {
      id = R.id.toolbar;
      // Fetched as a plain View because only its presence is checked here; the typed wrapper is
      // built from it on the next step.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built before the remaining lookups. If a later view is missing, this nested binding is
      // dropped and the method throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.liCOnstraint;
      // The result is cast to the declared type, so a view with this id that is not a
      // ConstraintLayout throws ClassCastException here rather than failing the null check.
      ConstraintLayout liCOnstraint = ViewBindings.findChildViewById(rootView, id);
      if (liCOnstraint == null) {
        break missingId;
      }

      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tvPlanPrice;
      TextView tvPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanPrice == null) {
        break missingId;
      }

      id = R.id.tvmonth;
      TextView tvmonth = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth == null) {
        break missingId;
      }

      id = R.id.tvDes1;
      TextView tvDes1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes1 == null) {
        break missingId;
      }

      id = R.id.tvDes2;
      TextView tvDes2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes2 == null) {
        break missingId;
      }

      id = R.id.tvDes3;
      TextView tvDes3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes3 == null) {
        break missingId;
      }

      id = R.id.tvDes4;
      TextView tvDes4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDes4 == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      Button btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.btnCancelPlan;
      Button btnCancelPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelPlan == null) {
        break missingId;
      }

      id = R.id.clSubscription;
      ConstraintLayout clSubscription = ViewBindings.findChildViewById(rootView, id);
      if (clSubscription == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      Button btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlidingConstraintLayout.
      return new FragmentManageSubscriptionBinding((SlidingConstraintLayout) rootView, binding_toolbar, liCOnstraint, tvPlanTitle, tvPlanPrice, tvmonth, tvDes1, tvDes2, tvDes3, tvDes4, tvDescription1, btnRenew, btnCancelPlan, clSubscription, btnUpgrade);
    }
    // The full resource name, in package:type/entry form, makes the exception identify the exact
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
