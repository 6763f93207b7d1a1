/*
 * Wraps the row_premium layout's ConstraintLayout root with no child references. Both inflate
 * overloads end in bind, which only casts the root.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.ixsalix.app.R;

public final class RowPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private RowPremiumBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attachment is done by addView when requested.
    View root = inflater.inflate(R.layout.row_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPremiumBinding bind(@NonNull View rootView) {
    // No lookups happen, so no missing-id exception is possible; the only failure is a
    // ClassCastException for a root that is not a ConstraintLayout.
    return new RowPremiumBinding((ConstraintLayout) rootView);
  }
}
