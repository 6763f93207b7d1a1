/*
 * Connects the meal-details layout to typed fields. Both inflate overloads build the tree from
 * R.layout.fragment_meal_details and hand it to bind. bind looks up each required child by id and
 * passes the results, together with the root, to the private constructor. A caller can inflate
 * here or call bind on a tree it already has; both paths end in bind, so a missing child fails the
 * same way either way. Every field is final, so the object keeps the references found at bind
 * time.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

/**
 * Holds direct references to the views of one inflated meal-details tree; instances come only from
 * bind, and inflate also goes through bind.
 */
public final class FragmentMealDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as the public rootView field, because bind passes
   * the one root view for both constructor arguments.
   */
  @NonNull
  private final SlidingConstraintLayout rootView_;

  @NonNull
  public final AppCompatButton btnRenew;

  @NonNull
  public final ConstraintLayout clLockView;

  @NonNull
  public final ImageView ivBookmarked;

  @NonNull
  public final ImageView ivBookmarkedActive;

  @NonNull
  public final ImageView ivCookingTime;

  @NonNull
  public final ImageView ivFood;

  @NonNull
  public final ImageView ivFoodMeal;

  @NonNull
  public final RecyclerView recyclerIHave;

  @NonNull
  public final RecyclerView recyclerINeed;

  /**
   * Same instance that getRoot returns; bind fills it from a cast of the root, not from a lookup.
   */
  @NonNull
  public final SlidingConstraintLayout rootView;

  @NonNull
  public final ScrollView scroolview;

  @NonNull
  public final CardView sdvFood;

  /**
   * A nested binding rather than a plain View, so the toolbar's own views are reached through this
   * object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDidLike;

  @NonNull
  public final TextView tvIHave;

  @NonNull
  public final TextView tvIngredients;

  @NonNull
  public final TextView tvKcal;

  @NonNull
  public final TextView tvLikeIt;

  @NonNull
  public final TextView tvLovedIt;

  @NonNull
  public final TextView tvMealDescription;

  @NonNull
  public final TextView tvMealTitle;

  @NonNull
  public final TextView tvNeed;

  @NonNull
  public final TextView tvNotGreat;

  @NonNull
  public final TextView tvStepsDesc;

  @NonNull
  public final TextView tvTastyMeal;

  @NonNull
  public final View view;

  @NonNull
  public final View viewIHave;

  @NonNull
  public final View viewINeed;

  @NonNull
  public final View viewTastyMeal;

  /**
   * Private so that only bind can build an instance, after it has checked that each child is
   * non-null; the constructor only stores references and does no lookups.
   */
  private FragmentMealDetailsBinding(@NonNull SlidingConstraintLayout rootView_,
      @NonNull AppCompatButton btnRenew, @NonNull ConstraintLayout clLockView,
      @NonNull ImageView ivBookmarked, @NonNull ImageView ivBookmarkedActive,
      @NonNull ImageView ivCookingTime, @NonNull ImageView ivFood, @NonNull ImageView ivFoodMeal,
      @NonNull RecyclerView recyclerIHave, @NonNull RecyclerView recyclerINeed,
      @NonNull SlidingConstraintLayout rootView, @NonNull ScrollView scroolview,
      @NonNull CardView sdvFood, @NonNull ToolbarBinding toolbar, @NonNull TextView tvDidLike,
      @NonNull TextView tvIHave, @NonNull TextView tvIngredients, @NonNull TextView tvKcal,
      @NonNull TextView tvLikeIt, @NonNull TextView tvLovedIt, @NonNull TextView tvMealDescription,
      @NonNull TextView tvMealTitle, @NonNull TextView tvNeed, @NonNull TextView tvNotGreat,
      @NonNull TextView tvStepsDesc, @NonNull TextView tvTastyMeal, @NonNull View view,
      @NonNull View viewIHave, @NonNull View viewINeed, @NonNull View viewTastyMeal) {
    this.rootView_ = rootView_;
    this.btnRenew = btnRenew;
    this.clLockView = clLockView;
    this.ivBookmarked = ivBookmarked;
    this.ivBookmarkedActive = ivBookmarkedActive;
    this.ivCookingTime = ivCookingTime;
    this.ivFood = ivFood;
    this.ivFoodMeal = ivFoodMeal;
    this.recyclerIHave = recyclerIHave;
    this.recyclerINeed = recyclerINeed;
    this.rootView = rootView;
    this.scroolview = scroolview;
    this.sdvFood = sdvFood;
    this.toolbar = toolbar;
    this.tvDidLike = tvDidLike;
    this.tvIHave = tvIHave;
    this.tvIngredients = tvIngredients;
    this.tvKcal = tvKcal;
    this.tvLikeIt = tvLikeIt;
    this.tvLovedIt = tvLovedIt;
    this.tvMealDescription = tvMealDescription;
    this.tvMealTitle = tvMealTitle;
    this.tvNeed = tvNeed;
    this.tvNotGreat = tvNotGreat;
    this.tvStepsDesc = tvStepsDesc;
    this.tvTastyMeal = tvTastyMeal;
    this.view = view;
    this.viewIHave = viewIHave;
    this.viewINeed = viewINeed;
    this.viewTastyMeal = viewTastyMeal;
  }

  /**
   * Returns the narrowed SlidingConstraintLayout type, so callers of getRoot need no cast.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no container: the root gets no layout params from a parent and is attached
   * nowhere.
   */
  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // always false here and is done by hand below.
    View root = inflater.inflate(R.layout.fragment_meal_details, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws NullPointerException; the
      // false path never touches parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout that lacks a required id fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * Works on any tree that is already inflated, but the root must be a SlidingConstraintLayout or
   * the cast further down throws ClassCastException.
   */
  @NonNull
  public static FragmentMealDetailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.btnRenew;
      // findChildViewById searches the root's children and their descendants, not the root itself;
      // that is why the root is taken by a cast rather than by a lookup. Its generic return is
      // cast to the declared type, so a view of another type under this id throws
      // ClassCastException instead of the missing-view message.
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.clLockView;
      ConstraintLayout clLockView = ViewBindings.findChildViewById(rootView, id);
      if (clLockView == null) {
        break missingId;
      }

      id = R.id.ivBookmarked;
      ImageView ivBookmarked = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarked == null) {
        break missingId;
      }

      id = R.id.ivBookmarkedActive;
      ImageView ivBookmarkedActive = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmarkedActive == null) {
        break missingId;
      }

      id = R.id.ivCookingTime;
      ImageView ivCookingTime = ViewBindings.findChildViewById(rootView, id);
      if (ivCookingTime == null) {
        break missingId;
      }

      id = R.id.ivFood;
      ImageView ivFood = ViewBindings.findChildViewById(rootView, id);
      if (ivFood == null) {
        break missingId;
      }

      id = R.id.ivFoodMeal;
      ImageView ivFoodMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodMeal == null) {
        break missingId;
      }

      id = R.id.recyclerIHave;
      RecyclerView recyclerIHave = ViewBindings.findChildViewById(rootView, id);
      if (recyclerIHave == null) {
        break missingId;
      }

      id = R.id.recyclerINeed;
      RecyclerView recyclerINeed = ViewBindings.findChildViewById(rootView, id);
      if (recyclerINeed == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of the wrong type passes the nine checks above and
      // then throws ClassCastException before the remaining ids are tried. A missing earlier child
      // still takes priority and is reported as NullPointerException.
      SlidingConstraintLayout rootView2 = (SlidingConstraintLayout) rootView;

      id = R.id.scroolview;
      ScrollView scroolview = ViewBindings.findChildViewById(rootView, id);
      if (scroolview == null) {
        break missingId;
      }

      id = R.id.sdvFood;
      CardView sdvFood = ViewBindings.findChildViewById(rootView, id);
      if (sdvFood == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because only ToolbarBinding.bind uses it; any exception thrown
      // inside that nested bind leaves this method uncaught.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDidLike;
      TextView tvDidLike = ViewBindings.findChildViewById(rootView, id);
      if (tvDidLike == null) {
        break missingId;
      }

      id = R.id.tvIHave;
      TextView tvIHave = ViewBindings.findChildViewById(rootView, id);
      if (tvIHave == null) {
        break missingId;
      }

      id = R.id.tvIngredients;
      TextView tvIngredients = ViewBindings.findChildViewById(rootView, id);
      if (tvIngredients == null) {
        break missingId;
      }

      id = R.id.tvKcal;
      TextView tvKcal = ViewBindings.findChildViewById(rootView, id);
      if (tvKcal == null) {
        break missingId;
      }

      id = R.id.tvLikeIt;
      TextView tvLikeIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeIt == null) {
        break missingId;
      }

      id = R.id.tvLovedIt;
      TextView tvLovedIt = ViewBindings.findChildViewById(rootView, id);
      if (tvLovedIt == null) {
        break missingId;
      }

      id = R.id.tvMealDescription;
      TextView tvMealDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvMealDescription == null) {
        break missingId;
      }

      id = R.id.tvMealTitle;
      TextView tvMealTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMealTitle == null) {
        break missingId;
      }

      id = R.id.tvNeed;
      TextView tvNeed = ViewBindings.findChildViewById(rootView, id);
      if (tvNeed == null) {
        break missingId;
      }

      id = R.id.tvNotGreat;
      TextView tvNotGreat = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGreat == null) {
        break missingId;
      }

      id = R.id.tvStepsDesc;
      TextView tvStepsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStepsDesc == null) {
        break missingId;
      }

      id = R.id.tvTastyMeal;
      TextView tvTastyMeal = ViewBindings.findChildViewById(rootView, id);
      if (tvTastyMeal == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewIHave;
      View viewIHave = ViewBindings.findChildViewById(rootView, id);
      if (viewIHave == null) {
        break missingId;
      }

      id = R.id.viewINeed;
      View viewINeed = ViewBindings.findChildViewById(rootView, id);
      if (viewINeed == null) {
        break missingId;
      }

      id = R.id.viewTastyMeal;
      View viewTastyMeal = ViewBindings.findChildViewById(rootView, id);
      if (viewTastyMeal == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same root object, so getRoot() and the rootView
      // field refer to one view.
      return new FragmentMealDetailsBinding((SlidingConstraintLayout) rootView, btnRenew,
          clLockView, ivBookmarked, ivBookmarkedActive, ivCookingTime, ivFood, ivFoodMeal,
          recyclerIHave, recyclerINeed, rootView2, scroolview, sdvFood, binding_toolbar, tvDidLike,
          tvIHave, tvIngredients, tvKcal, tvLikeIt, tvLovedIt, tvMealDescription, tvMealTitle,
          tvNeed, tvNotGreat, tvStepsDesc, tvTastyMeal, view, viewIHave, viewINeed, viewTastyMeal);
    }
    // Reached only through a break, so id still holds the id of the first child that was not
    // found. getResourceName turns that number into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException. When several children are absent, the
    // order of the checks above decides which one is named: if both tvKcal and view are missing,
    // tvKcal is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
