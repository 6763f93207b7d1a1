/*
 * Wraps the fragment_add_info2 layout, a ScrollView holding image views, text views, two
 * ConstraintLayouts, a CheckableLinearLayout and two included layouts, in typed fields. Inflate
 * creates the tree and calls bind. bind looks up each required child in a fixed order and passes
 * the views found under ad_mob and toolbar to LayoutAddMobBinding.bind and
 * ToolbarStatusBinding.bind, keeping the nested bindings rather than the raw views. The first
 * lookup that returns null ends the process with an exception naming that id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.CheckableLinearLayout;

public final class FragmentAddInfo2Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds the nested binding for the ad_mob include, not the included view; the include's own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutAddMobBinding adMob;

  /**
   * If the view found under clTermsAndCondition is not a CheckableLinearLayout, the generic
   * assignment in bind throws ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final CheckableLinearLayout clTermsAndCondition;

  @NonNull
  public final ConstraintLayout consDueDate;

  @NonNull
  public final ConstraintLayout consLastDay;

  @NonNull
  public final ImageView ivChecked1;

  @NonNull
  public final ImageView ivChecked2;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageAdd;

  @NonNull
  public final ImageView ivNext;

  /**
   * The same object as rootView; bind takes it from the root itself instead of looking it up by
   * id.
   */
  @NonNull
  public final ScrollView rootLayout;

  /**
   * Like adMob, this holds the nested binding built from the toolbar include.
   */
  @NonNull
  public final ToolbarStatusBinding toolbar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOpted;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvterms;

  private FragmentAddInfo2Binding(@NonNull ScrollView rootView, @NonNull LayoutAddMobBinding adMob,
      @NonNull CheckableLinearLayout clTermsAndCondition, @NonNull ConstraintLayout consDueDate,
      @NonNull ConstraintLayout consLastDay, @NonNull ImageView ivChecked1,
      @NonNull ImageView ivChecked2, @NonNull ImageView ivImage, @NonNull ImageView ivImageAdd,
      @NonNull ImageView ivNext, @NonNull ScrollView rootLayout, @NonNull ToolbarStatusBinding toolbar,
      @NonNull TextView tvDate, @NonNull TextView tvOpted, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvterms) {
    this.rootView = rootView;
    this.adMob = adMob;
    this.clTermsAndCondition = clTermsAndCondition;
    this.consDueDate = consDueDate;
    this.consLastDay = consLastDay;
    this.ivChecked1 = ivChecked1;
    this.ivChecked2 = ivChecked2;
    this.ivImage = ivImage;
    this.ivImageAdd = ivImageAdd;
    this.ivNext = ivNext;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
    this.tvOpted = tvOpted;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvterms = tvterms;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment deferred, the returned view is the layout's own ScrollView root, which bind
    // casts.
    View root = inflater.inflate(R.layout.fragment_add_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInfo2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The included view must be found before its nested binding can be built; because
      // LayoutAddMobBinding.bind runs immediately, any failure inside it surfaces before the later
      // ids here are checked.
      id = R.id.ad_mob;
      View adMob = ViewBindings.findChildViewById(rootView, id);
      if (adMob == null) {
        break missingId;
      }
      LayoutAddMobBinding binding_adMob = LayoutAddMobBinding.bind(adMob);

      id = R.id.clTermsAndCondition;
      CheckableLinearLayout clTermsAndCondition = ViewBindings.findChildViewById(rootView, id);
      if (clTermsAndCondition == null) {
        break missingId;
      }

      id = R.id.consDueDate;
      ConstraintLayout consDueDate = ViewBindings.findChildViewById(rootView, id);
      if (consDueDate == null) {
        break missingId;
      }

      id = R.id.consLastDay;
      ConstraintLayout consLastDay = ViewBindings.findChildViewById(rootView, id);
      if (consLastDay == null) {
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

      id = R.id.ivImageAdd;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      // No lookup and no update of id happen here, so a root that is not a ScrollView throws
      // ClassCastException at this cast, after the first nine lookups have succeeded.
      ScrollView rootLayout = (ScrollView) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built from the toolbar include before tvDate and the other remaining ids are checked.
      ToolbarStatusBinding binding_toolbar = ToolbarStatusBinding.bind(toolbar);

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvOpted;
      TextView tvOpted = ViewBindings.findChildViewById(rootView, id);
      if (tvOpted == null) {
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

      id = R.id.tvterms;
      TextView tvterms = ViewBindings.findChildViewById(rootView, id);
      if (tvterms == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; rootView fills both the root and
      // rootLayout, so those two fields refer to one ScrollView.
      return new FragmentAddInfo2Binding((ScrollView) rootView, binding_adMob, clTermsAndCondition,
          consDueDate, consLastDay, ivChecked1, ivChecked2, ivImage, ivImageAdd, ivNext, rootLayout,
          binding_toolbar, tvDate, tvOpted, tvTitle, tvTitle1, tvTitle2, tvterms);
    }
    // If tvOpted is the first absent view, the message reads "Missing required view with ID:
    // com.ixsalix.app:id/tvOpted".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
