/*
 * Holds the single tvPill text view of the row_pills layout next to its root ConstraintLayout.
 * inflate creates the view and defers to bind, which throws NullPointerException if tvPill is
 * absent.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowPillsBinding implements ViewBinding {
  /**
   * getRoot returns this field; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPill;

  private RowPillsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPill) {
    this.rootView = rootView;
    this.tvPill = tvPill;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get matching layout params, without attaching.
    View root = inflater.inflate(R.layout.row_pills, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPillsBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing tvPill throws at once with its
    // resource name.
    int id = R.id.tvPill;
    TextView tvPill = ViewBindings.findChildViewById(rootView, id);
    if (tvPill == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new RowPillsBinding((ConstraintLayout) rootView, tvPill);
  }
}
