/*
 * Connects the mind screen's layout, R.layout.fragment_mind, to typed fields. Both inflate
 * overloads create the tree and pass it to bind. bind looks up each required child by id in a
 * fixed order and hands the results to the private constructor together with the root. The first
 * absent id ends bind with a NullPointerException that names it. The toolbar child is wrapped in
 * its own ToolbarBinding, and the root is cast to SlidingConstraintLayout only at the end, after
 * every lookup has succeeded.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentMindBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field exposes the root in this binding.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ImageView bgLockView1;

  @NonNull
  public final ImageView bgLockView2;

  @NonNull
  public final ConstraintLayout clExcercise;

  @NonNull
  public final ConstraintLayout clMeditation;

  @NonNull
  public final ConstraintLayout clTodaysContant;

  @NonNull
  public final RecyclerView rvMindMore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding, so the toolbar's inner views are reached as members of this object rather than
   * by separate lookups.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvExcercise;

  @NonNull
  public final TextView tvLockText1;

  @NonNull
  public final TextView tvLockText2;

  @NonNull
  public final TextView tvMeditation;

  @NonNull
  public final TextView tvMoreMindText;

  /**
   * Despite its prefix this field is a WebView, so its content has to be loaded as web content
   * (for example with loadData) rather than set with setText.
   */
  @NonNull
  public final WebView tvThisWeakDesc;

  @NonNull
  public final TextView tvThisWeakName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewMore;

  @NonNull
  public final View viewNutrition;

  /**
   * Only stores references. bind is the sole caller and has already rejected any null child before
   * calling it.
   */
  private FragmentMindBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ImageView bgLockView1, @NonNull ImageView bgLockView2,
      @NonNull ConstraintLayout clExcercise, @NonNull ConstraintLayout clMeditation,
      @NonNull ConstraintLayout clTodaysContant, @NonNull RecyclerView rvMindMore,
      @NonNull NestedScrollView scrollView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvExcercise,
      @NonNull TextView tvLockText1, @NonNull TextView tvLockText2, @NonNull TextView tvMeditation,
      @NonNull TextView tvMoreMindText, @NonNull WebView tvThisWeakDesc,
      @NonNull TextView tvThisWeakName, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvUsername, @NonNull View viewMore, @NonNull View viewNutrition) {
    this.rootView = rootView;
    this.bgLockView1 = bgLockView1;
    this.bgLockView2 = bgLockView2;
    this.clExcercise = clExcercise;
    this.clMeditation = clMeditation;
    this.clTodaysContant = clTodaysContant;
    this.rvMindMore = rvMindMore;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvExcercise = tvExcercise;
    this.tvLockText1 = tvLockText1;
    this.tvLockText2 = tvLockText2;
    this.tvMeditation = tvMeditation;
    this.tvMoreMindText = tvMoreMindText;
    this.tvThisWeakDesc = tvThisWeakDesc;
    this.tvThisWeakName = tvThisWeakName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUsername = tvUsername;
    this.viewMore = viewMore;
    this.viewNutrition = viewNutrition;
  }

  /**
   * Returns the root with its SlidingConstraintLayout type, so callers of getRoot need no cast.
   */
  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is always false here
    // and is handled by the check below.
    View root = inflater.inflate(R.layout.fragment_mind, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a SlidingConstraintLayout. findChildViewById searches
   * the root's descendants but not the root itself, so the root is taken by a cast.
   */
  @NonNull
  public static FragmentMindBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.bgLockView1;
      ImageView bgLockView1 = ViewBindings.findChildViewById(rootView, id);
      if (bgLockView1 == null) {
        break missingId;
      }

      id = R.id.bgLockView2;
      ImageView bgLockView2 = ViewBindings.findChildViewById(rootView, id);
      if (bgLockView2 == null) {
        break missingId;
      }

      id = R.id.clExcercise;
      ConstraintLayout clExcercise = ViewBindings.findChildViewById(rootView, id);
      if (clExcercise == null) {
        break missingId;
      }

      id = R.id.clMeditation;
      ConstraintLayout clMeditation = ViewBindings.findChildViewById(rootView, id);
      if (clMeditation == null) {
        break missingId;
      }

      id = R.id.clTodaysContant;
      ConstraintLayout clTodaysContant = ViewBindings.findChildViewById(rootView, id);
      if (clTodaysContant == null) {
        break missingId;
      }

      id = R.id.rvMindMore;
      RecyclerView rvMindMore = ViewBindings.findChildViewById(rootView, id);
      if (rvMindMore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only passed to ToolbarBinding.bind; an exception
      // thrown there propagates out of this method.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvExcercise;
      TextView tvExcercise = ViewBindings.findChildViewById(rootView, id);
      if (tvExcercise == null) {
        break missingId;
      }

      id = R.id.tvLockText1;
      TextView tvLockText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText1 == null) {
        break missingId;
      }

      id = R.id.tvLockText2;
      TextView tvLockText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLockText2 == null) {
        break missingId;
      }

      id = R.id.tvMeditation;
      TextView tvMeditation = ViewBindings.findChildViewById(rootView, id);
      if (tvMeditation == null) {
        break missingId;
      }

      id = R.id.tvMoreMindText;
      TextView tvMoreMindText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMindText == null) {
        break missingId;
      }

      id = R.id.tvThisWeakDesc;
      // findChildViewById returns a generic type, so the view is cast to WebView here; a view of
      // another type under this id throws ClassCastException, not the missing-view message.
      WebView tvThisWeakDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeakDesc == null) {
        break missingId;
      }

      id = R.id.tvThisWeakName;
      TextView tvThisWeakName = ViewBindings.findChildViewById(rootView, id);
      if (tvThisWeakName == null) {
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

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewMore;
      View viewMore = ViewBindings.findChildViewById(rootView, id);
      if (viewMore == null) {
        break missingId;
      }

      id = R.id.viewNutrition;
      View viewNutrition = ViewBindings.findChildViewById(rootView, id);
      if (viewNutrition == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root of the wrong type is
      // therefore reported as ClassCastException only when all children are present.
      return new FragmentMindBinding((SlidingConstraintLayout) rootView, bgLockView1, bgLockView2,
          clExcercise, clMeditation, clTodaysContant, rvMindMore, scrollView, swipeRefreshLayout,
          binding_toolbar, tvExcercise, tvLockText1, tvLockText2, tvMeditation, tvMoreMindText,
          tvThisWeakDesc, tvThisWeakName, tvTitle, tvTitle1, tvUsername, viewMore, viewNutrition);
    }
    // Reached only through a break, with id set to the first child not found. For example, if
    // tvTitle and viewMore are both absent, tvTitle is named because it is checked first.
    // getResourceName turns the number into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
