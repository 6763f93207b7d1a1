/*
 * Connects the dialog_really_sorry layout to its ConstraintLayout root and three TextViews. Both
 * inflate overloads end in bind, which looks the views up in the order tvLovelyMother, tvOkay,
 * tvTitle. It stops at the first absent view and names it in a NullPointerException.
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

public final class DialogReallySorryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLovelyMother;

  @NonNull
  public final TextView tvOkay;

  @NonNull
  public final TextView tvTitle;

  private DialogReallySorryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvLovelyMother, @NonNull TextView tvOkay, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvLovelyMother = tvLovelyMother;
    this.tvOkay = tvOkay;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReallySorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReallySorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root. The parent only supplies
    // layout params, and attaching below requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_really_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReallySorryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // If only tvOkay is absent, the block exits with id set to R.id.tvOkay, and tvTitle is never
    // searched.
    missingId: {
      id = R.id.tvLovelyMother;
      TextView tvLovelyMother = ViewBindings.findChildViewById(rootView, id);
      if (tvLovelyMother == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      TextView tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new DialogReallySorryBinding((ConstraintLayout) rootView, tvLovelyMother, tvOkay,
          tvTitle);
    }
    // getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
