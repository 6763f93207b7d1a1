/*
 * Binds a row_trimester root to a label, a report button and a nested RecyclerView, resolving each
 * id once. inflate produces the root and hands it to bind, which either returns a complete binding
 * or throws on the first id it cannot find. Callers get the root from getRoot and work on the
 * public fields.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowTrimesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTreatmentLabel;

  @NonNull
  public final Button btnCheckReport;

  /**
   * The binding only stores this reference. Nothing here sets an adapter or a layout manager on
   * the nested list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private RowTrimesterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTreatmentLabel, @NonNull Button btnCheckReport, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.tvTreatmentLabel = tvTreatmentLabel;
    this.btnCheckReport = btnCheckReport;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTrimesterBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attach, so the root has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTrimesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the inflater returns the row root itself. The
    // optional addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.row_trimester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTrimesterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run label, button, then list. If both the button and the list are missing, the
      // error reports btnCheckReport.
      id = R.id.tvTreatmentLabel;
      TextView tvTreatmentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTreatmentLabel == null) {
        break missingId;
      }

      id = R.id.btnCheckReport;
      Button btnCheckReport = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckReport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the layout root. Any other root type throws
      // ClassCastException.
      return new RowTrimesterBinding((ConstraintLayout) rootView, tvTreatmentLabel, btnCheckReport, recyclerView);
    }
    // id holds the last id tried, which is exactly the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
