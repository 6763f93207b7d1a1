/*
 * Holds a row_trimester_category_list root and its six children: a category name, two expand
 * icons, two buttons and a nested list. They are resolved once so a caller can toggle and fill
 * them without searching. inflate creates the hierarchy and passes it to bind. bind looks up the
 * ids in declaration order and throws on the first that is absent. Both expand icons are required,
 * so a layout that drops either one cannot be bound. The binding itself sets no visibility,
 * listeners or adapters; it only holds the references.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowTrimesterCategoryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final ImageView ivExpandLess;

  @NonNull
  public final ImageView ivExpandMore;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnCheckReport;

  /**
   * The nested list is held as a plain reference. Nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  private RowTrimesterCategoryListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCategoryName, @NonNull ImageView ivExpandLess, @NonNull ImageView ivExpandMore, @NonNull Button btnAdd, @NonNull Button btnCheckReport, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.tvCategoryName = tvCategoryName;
    this.ivExpandLess = ivExpandLess;
    this.ivExpandMore = ivExpandMore;
    this.btnAdd = btnAdd;
    this.btnCheckReport = btnCheckReport;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrimesterCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root stays detached without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrimesterCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always called with attach false, so it returns the row root. Attaching, when
    // requested, happens right after and dereferences parent, which therefore must be non-null
    // then.
    View root = inflater.inflate(R.layout.row_trimester_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrimesterCategoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order is name, less icon, more icon, add button, report button, list. If both btnAdd
      // and rvList are missing, the message names btnAdd because it is checked first.
      id = R.id.tvCategoryName;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.ivExpandLess;
      ImageView ivExpandLess = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandLess == null) {
        break missingId;
      }

      // This lookup is separate from ivExpandLess, and each icon needs its own id in the layout.
      // Sharing one id between them would hand back the same view for both fields.
      id = R.id.ivExpandMore;
      ImageView ivExpandMore = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandMore == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnCheckReport;
      Button btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // This line is reached only when all six lookups are non-null. The root cast then requires a
      // ConstraintLayout.
      return new RowTrimesterCategoryListBinding((ConstraintLayout) rootView, tvCategoryName, ivExpandLess, ivExpandMore, btnAdd, btnCheckReport, rvList);
    }
    // The failing id is resolved to its resource name for the message. An id unknown to these
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
