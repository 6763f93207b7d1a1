/*
 * Wraps one inflated row_hospital_category_list layout and exposes its child views as final
 * fields, so callers can reach them without repeating id lookups. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up each required child by id, stops at the
 * first one that is absent, and calls the private constructor only when all of them are present.
 * An instance holds nothing but these view references, and they never change after construction.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowHospitalCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExpandLess;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final RelativeLayout rlExtend;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCategoryName;

  /**
   * Private, so bind is the only way to create an instance, and every instance holds non-null
   * views found under one root.
   */
  private RowHospitalCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExpandLess, @NonNull ImageView ivExpandMore,
      @NonNull RelativeLayout rlExtend, @NonNull RecyclerView rvList,
      @NonNull TextView tvCategoryName) {
    this.rootView = rootView;
    this.ivExpandLess = ivExpandLess;
    this.ivExpandMore = ivExpandMore;
    this.rlExtend = rlExtend;
    this.rvList = rvList;
    this.tvCategoryName = tvCategoryName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHospitalCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHospitalCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. A parent, when given, only supplies layout
    // params, and the attach happens on the next lines. If attachToParent is true, parent must be
    // non-null, or the addView call fails.
    View root = inflater.inflate(R.layout.row_hospital_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHospitalCategoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps out of this labeled block to the single error path below. Because
    // id always holds the last id tried, the message names the first missing view. For example, if
    // ivExpandLess is found but ivExpandMore is not, id is left at R.id.ivExpandMore and the later
    // views are never searched.
    missingId: {
      id = R.id.ivExpandLess;
      ImageView ivExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLess == null) {
        break missingId;
      }

      id = R.id.ivExpandMore;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.rlExtend;
      RelativeLayout rlExtend = ViewBindings.findChildViewById(rootView, id);
      if (rlExtend == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here.
      return new RowHospitalCategoryListBinding((ConstraintLayout) rootView, ivExpandLess,
          ivExpandMore, rlExtend, rvList, tvCategoryName);
    }
    // getResourceName returns the package:type/entry form, so a missing rvList produces "Missing
    // required view with ID: com.ixsalix.app:id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
