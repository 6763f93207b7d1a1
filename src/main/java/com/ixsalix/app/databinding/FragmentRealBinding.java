/*
 * Binds the layout whose root is a NestedScrollView to fifteen required children: four ImageViews,
 * two LinearLayouts, three RecyclerViews and six TextViews. inflate builds the tree from
 * R.layout.fragment_real and hands it to bind. bind finds the children in field order and stops at
 * the first absent one and throws; otherwise it passes them all to the private constructor. The
 * instance then keeps direct references, so reading a field does no view search.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentRealBinding implements ViewBinding {
  /**
   * The scrolling root is kept private and returned by getRoot; the child fields below are public
   * final and set once.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDislike;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final LinearLayout lnrPrivacy;

  @NonNull
  public final LinearLayout lnrService;

  @NonNull
  public final RecyclerView rvCoverageList;

  @NonNull
  public final RecyclerView rvFAQList;

  @NonNull
  public final RecyclerView rvServiceList;

  @NonNull
  public final TextView tvFAQ;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRealPageTitle;

  @NonNull
  public final TextView tvRealSubTitle;

  @NonNull
  public final TextView tvServiceButton;

  @NonNull
  public final TextView tvWUG;

  /**
   * Assigns each argument to its field with no checks; the non-null guarantee comes from bind, its
   * only caller.
   */
  private FragmentRealBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivDislike, @NonNull ImageView ivLike, @NonNull ImageView ivOkay,
      @NonNull LinearLayout lnrPrivacy, @NonNull LinearLayout lnrService,
      @NonNull RecyclerView rvCoverageList, @NonNull RecyclerView rvFAQList,
      @NonNull RecyclerView rvServiceList, @NonNull TextView tvFAQ, @NonNull TextView tvPrivacy,
      @NonNull TextView tvRealPageTitle, @NonNull TextView tvRealSubTitle,
      @NonNull TextView tvServiceButton, @NonNull TextView tvWUG) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDislike = ivDislike;
    this.ivLike = ivLike;
    this.ivOkay = ivOkay;
    this.lnrPrivacy = lnrPrivacy;
    this.lnrService = lnrService;
    this.rvCoverageList = rvCoverageList;
    this.rvFAQList = rvFAQList;
    this.rvServiceList = rvServiceList;
    this.tvFAQ = tvFAQ;
    this.tvPrivacy = tvPrivacy;
    this.tvRealPageTitle = tvRealPageTitle;
    this.tvRealSubTitle = tvRealSubTitle;
    this.tvServiceButton = tvServiceButton;
    this.tvWUG = tvWUG;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRealBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached and bind runs on it directly.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params are built against parent here even when the root is not attached to it.
    View root = inflater.inflate(R.layout.fragment_real, parent, false);
    if (attachToParent) {
      // addView on a null parent throws, so attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRealBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order of the constructor's parameters; id is overwritten before each one,
    // so the value left after a break is the missing one.
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the views below rootView; a match whose class differs from the
      // variable's type causes ClassCastException at this assignment.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDislike;
      ImageView ivDislike = ViewBindings.findChildViewById(rootView, id);
      if (ivDislike == null) {
        break missingId;
      }

      id = R.id.ivLike;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivOkay;
      ImageView ivOkay = ViewBindings.findChildViewById(rootView, id);
      if (ivOkay == null) {
        break missingId;
      }

      id = R.id.lnrPrivacy;
      LinearLayout lnrPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (lnrPrivacy == null) {
        break missingId;
      }

      id = R.id.lnrService;
      LinearLayout lnrService = ViewBindings.findChildViewById(rootView, id);
      if (lnrService == null) {
        break missingId;
      }

      id = R.id.rvCoverageList;
      RecyclerView rvCoverageList = ViewBindings.findChildViewById(rootView, id);
      if (rvCoverageList == null) {
        break missingId;
      }

      id = R.id.rvFAQList;
      RecyclerView rvFAQList = ViewBindings.findChildViewById(rootView, id);
      if (rvFAQList == null) {
        break missingId;
      }

      id = R.id.rvServiceList;
      RecyclerView rvServiceList = ViewBindings.findChildViewById(rootView, id);
      if (rvServiceList == null) {
        break missingId;
      }

      id = R.id.tvFAQ;
      TextView tvFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvFAQ == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvRealPageTitle;
      TextView tvRealPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealPageTitle == null) {
        break missingId;
      }

      id = R.id.tvRealSubTitle;
      TextView tvRealSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRealSubTitle == null) {
        break missingId;
      }

      id = R.id.tvServiceButton;
      TextView tvServiceButton = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceButton == null) {
        break missingId;
      }

      id = R.id.tvWUG;
      TextView tvWUG = ViewBindings.findChildViewById(rootView, id);
      if (tvWUG == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the NestedScrollView cast fails with
      // ClassCastException if the layout root has another class.
      return new FragmentRealBinding((NestedScrollView) rootView, ivBack, ivDislike, ivLike, ivOkay,
          lnrPrivacy, lnrService, rvCoverageList, rvFAQList, rvServiceList, tvFAQ, tvPrivacy,
          tvRealPageTitle, tvRealSubTitle, tvServiceButton, tvWUG);
    }
    // Example: with lnrService missing but lnrPrivacy present, the break happens at the sixth
    // lookup, id equals R.id.lnrService, and the message ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
