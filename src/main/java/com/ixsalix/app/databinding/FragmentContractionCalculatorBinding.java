/*
 * Binds the views of the fragment_contraction_calculator layout to typed final fields, so callers
 * can reach each widget without looking up ids themselves. Both inflate overloads build the view
 * tree and pass its root to bind, which can also be called on a tree inflated elsewhere. bind
 * finds every child by id and wraps the two included layouts in their own bindings, then hands
 * everything to the private constructor. No view is optional: the first id that cannot be found
 * stops binding with a NullPointerException naming that id, and no partial binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentContractionCalculatorBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the very object passed to bind, cast to
   * SlidingConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * A nested binding rather than a raw view: it is built from the view with id ad_mob, and its
   * children are reached through its own fields. toolbar works the same way.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  @NonNull
  public final AppCompatButton btnSplit;

  @NonNull
  public final ConstraintLayout clContractor;

  @NonNull
  public final ImageView ivCount;

  @NonNull
  public final ImageView ivInfoContraction;

  @NonNull
  public final ImageView ivResetContraction;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvContractorDesc;

  @NonNull
  public final TextView tvContractorLabel;

  @NonNull
  public final TextView tvHowFalseLabor;

  @NonNull
  public final TextView tvHowTrueLabor;

  @NonNull
  public final SimpleDraweeView tvKickLock;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTouchBump;

  @NonNull
  public final TextView tvstrongMooma;

  @NonNull
  public final View viewCircle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private FragmentContractionCalculatorBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull LayoutAddMobBinding adMob, @NonNull AppCompatButton btnSplit,
      @NonNull ConstraintLayout clContractor, @NonNull ImageView ivCount,
      @NonNull ImageView ivInfoContraction, @NonNull ImageView ivResetContraction,
      @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scroll,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvContractorDesc,
      @NonNull TextView tvContractorLabel, @NonNull TextView tvHowFalseLabor,
      @NonNull TextView tvHowTrueLabor, @NonNull SimpleDraweeView tvKickLock,
      @NonNull TextView tvTimer, @NonNull TextView tvTouchBump, @NonNull TextView tvstrongMooma,
      @NonNull View viewCircle) {
    this.rootView = rootView;
    this.adMob = adMob;
    this.btnSplit = btnSplit;
    this.clContractor = clContractor;
    this.ivCount = ivCount;
    this.ivInfoContraction = ivInfoContraction;
    this.ivResetContraction = ivResetContraction;
    this.recyclerView = recyclerView;
    this.scroll = scroll;
    this.toolbar = toolbar;
    this.tvContractorDesc = tvContractorDesc;
    this.tvContractorLabel = tvContractorLabel;
    this.tvHowFalseLabor = tvHowFalseLabor;
    this.tvHowTrueLabor = tvHowTrueLabor;
    this.tvKickLock = tvKickLock;
    this.tvTimer = tvTimer;
    this.tvTouchBump = tvTouchBump;
    this.tvstrongMooma = tvstrongMooma;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params generated from a parent and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentContractionCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractionCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent without adding the view. Attaching is done separately below, so bind always gets the
    // layout's own root and not the parent.
    View root = inflater.inflate(R.layout.fragment_contraction_calculator, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores the id it is about to search for in id, so a null result followed by
   * the labeled break leaves id holding the missing view's id. For example, if ad_mob and btnSplit
   * are found but clContractor is not, the break runs with id equal to R.id.clContractor and the
   * exception names that resource. Lookups follow a fixed order, so when several views are missing
   * only the first in that order is reported.
   */
  @NonNull
  public static FragmentContractionCalculatorBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      // Runs only after the null check, so LayoutAddMobBinding.bind never receives a missing view.
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.btnSplit;
      AppCompatButton btnSplit = ViewBindings.findChildViewById(rootView, id);
      if (btnSplit == null) {
        break missingId;
      }

      id = R.id.clContractor;
      ConstraintLayout clContractor = ViewBindings.findChildViewById(rootView, id);
      if (clContractor == null) {
        break missingId;
      }

      id = R.id.ivCount;
      ImageView ivCount = ViewBindings.findChildViewById(rootView, id);
      if (ivCount == null) {
        break missingId;
      }

      id = R.id.ivInfoContraction;
      ImageView ivInfoContraction = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoContraction == null) {
        break missingId;
      }

      id = R.id.ivResetContraction;
      ImageView ivResetContraction = ViewBindings.findChildViewById(rootView, id);
      if (ivResetContraction == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvContractorDesc;
      TextView tvContractorDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorDesc == null) {
        break missingId;
      }

      id = R.id.tvContractorLabel;
      TextView tvContractorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorLabel == null) {
        break missingId;
      }

      id = R.id.tvHowFalseLabor;
      TextView tvHowFalseLabor = ViewBindings.findChildViewById(rootView, id);
      if (tvHowFalseLabor == null) {
        break missingId;
      }

      id = R.id.tvHowTrueLabor;
      TextView tvHowTrueLabor = ViewBindings.findChildViewById(rootView, id);
      if (tvHowTrueLabor == null) {
        break missingId;
      }

      id = R.id.tvKickLock;
      SimpleDraweeView tvKickLock = ViewBindings.findChildViewById(rootView, id);
      if (tvKickLock == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTouchBump;
      TextView tvTouchBump = ViewBindings.findChildViewById(rootView, id);
      if (tvTouchBump == null) {
        break missingId;
      }

      id = R.id.tvstrongMooma;
      TextView tvstrongMooma = ViewBindings.findChildViewById(rootView, id);
      if (tvstrongMooma == null) {
        break missingId;
      }

      id = R.id.viewCircle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // layout's root is not a SlidingConstraintLayout.
      return new FragmentContractionCalculatorBinding((SlidingConstraintLayout) rootView,
          binding_adMob, btnSplit, clContractor, ivCount, ivInfoContraction, ivResetContraction,
          recyclerView, scroll, binding_toolbar, tvContractorDesc, tvContractorLabel,
          tvHowFalseLabor, tvHowTrueLabor, tvKickLock, tvTimer, tvTouchBump, tvstrongMooma,
          viewCircle);
    }
    // Runs only after a break, so id is the first missing view's id; getResourceName turns that
    // number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
