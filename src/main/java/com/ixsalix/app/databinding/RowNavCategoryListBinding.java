/*
 * Binds the row_nav_category_list layout, where the root ConstraintLayout itself serves as
 * clMainView and ivIcon, rvSubCat and tvName are found by id beneath it. inflate builds the view
 * tree and hands it to bind. bind returns a complete binding or throws NullPointerException naming
 * the first missing id.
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

public final class RowNavCategoryListBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the same object as clMainView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvSubCat;

  @NonNull
  public final TextView tvName;

  private RowNavCategoryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainView, @NonNull ImageView ivIcon,
      @NonNull RecyclerView rvSubCat, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clMainView = clMainView;
    this.ivIcon = ivIcon;
    this.rvSubCat = rvSubCat;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params suited to that
    // parent.
    View root = inflater.inflate(R.layout.row_nav_category_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavCategoryListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // clMainView is taken from the root rather than by id, because findChildViewById looks only
      // below the root; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout clMainView = (ConstraintLayout) rootView;

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new RowNavCategoryListBinding((ConstraintLayout) rootView, clMainView, ivIcon,
          rvSubCat, tvName);
    }
    // id names the lookup that failed; if ivIcon is found but rvSubCat is not, the message names
    // rvSubCat and tvName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
