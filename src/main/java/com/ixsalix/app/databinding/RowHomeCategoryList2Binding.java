/*
 * Binds the row_home_category_list2 layout, a ConstraintLayout root holding a title TextView and a
 * nested RecyclerView. inflate delegates to bind, which resolves tvName and then rvSubCat. The
 * first missing one aborts binding with a NullPointerException naming its id.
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

public final class RowHomeCategoryList2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * Refers to the row's inner list view; this object configures nothing on it.
   */
  @NonNull
  public final RecyclerView rvSubCat;

  private RowHomeCategoryList2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName, @NonNull RecyclerView rvSubCat) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.rvSubCat = rvSubCat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.row_home_category_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryList2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvName;
      // tvName is checked first, so when both views are missing the error names tvName.
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.rvSubCat;
      // The result is assigned as a RecyclerView, so a child of another type under this id throws
      // ClassCastException instead of the missing-view exception.
      RecyclerView rvSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCat == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new RowHomeCategoryList2Binding((ConstraintLayout) rootView, tvName, rvSubCat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
