/*
 * Binds a layout of two text views, ivToggle and tvText, under a ConstraintLayout root. bind finds
 * both by id in that order and throws, naming the first one absent; inflate creates the tree from
 * the layout resource and hands it to bind.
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

public final class LayoutExpandableTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a TextView, so the layout's ivToggle element must be a TextView or subclass; any
   * other class throws ClassCastException in bind.
   */
  @NonNull
  public final TextView ivToggle;

  @NonNull
  public final TextView tvText;

  private LayoutExpandableTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ivToggle, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivToggle = ivToggle;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind sees this layout's root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_expandable_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutExpandableTextviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ivToggle;
      TextView ivToggle = ViewBindings.findChildViewById(rootView, id);
      if (ivToggle == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast then throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new LayoutExpandableTextviewBinding((ConstraintLayout) rootView, ivToggle, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
