/*
 * Wraps the dialog_weekly_routine layout and gives callers typed access to its info text and its
 * okay button through final fields. inflate builds the tree and delegates to bind, which finds
 * both children and throws as soon as either is missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogWeeklyRoutineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInfoText;

  /**
   * bind assigns the view found under this id to AppCompatButton without a type check. If the
   * layout holds another widget type under this id, binding fails at runtime.
   */
  @NonNull
  public final AppCompatButton tvOkay;

  private DialogWeeklyRoutineBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInfoText, @NonNull AppCompatButton tvOkay) {
    this.rootView = rootView;
    this.tvInfoText = tvInfoText;
    this.tvOkay = tvOkay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeeklyRoutineBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeeklyRoutineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout's own root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_weekly_routine, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeeklyRoutineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order with tvInfoText first. When both views are missing, the exception
    // names tvInfoText.
    missingId: {
      id = R.id.tvInfoText;
      TextView tvInfoText = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoText == null) {
        break missingId;
      }

      id = R.id.tvOkay;
      AppCompatButton tvOkay = ViewBindings.findChildViewById(rootView, id);
      if (tvOkay == null) {
        break missingId;
      }

      return new DialogWeeklyRoutineBinding((ConstraintLayout) rootView, tvInfoText, tvOkay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing id is reported by its resource name, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
