/*
 * Binds the row_home_category_list layout into typed fields: a ConstraintLayout root, a plain
 * View, a title TextView and a nested RecyclerView. inflate delegates to bind, which resolves the
 * three children in the order home_title_categoryView, tvName, rvSubCat. The first one absent
 * aborts with a NullPointerException naming its id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowHomeCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so whatever widget carries this id in the layout satisfies the lookup
   * without a narrowing cast.
   */
  @NonNull
  public final View homeTitleCategoryView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final RecyclerView rvSubCat;

  private RowHomeCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull View homeTitleCategoryView, @NonNull TextView tvName, @NonNull RecyclerView rvSubCat) {
    this.rootView = rootView;
    this.homeTitleCategoryView = homeTitleCategoryView;
    this.tvName = tvName;
    this.rvSubCat = rvSubCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment is a separate addView so bind receives the row's root.
    View root = inflater.inflate(R.layout.row_home_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The id is spelled home_title_categoryView while the field is homeTitleCategoryView; a
      // rename must change both.
      id = R.id.home_title_categoryView;
      View homeTitleCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (homeTitleCategoryView == null) {
        break missingId;
      }

      // Example: if the layout lacks rvSubCat only, the first two lookups succeed, id ends as
      // R.id.rvSubCat, and the message names that resource.
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      // Built only with all three children non-null; the cast needs a ConstraintLayout root.
      return new RowHomeCategoryListBinding((ConstraintLayout) rootView, homeTitleCategoryView, tvName, rvSubCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
