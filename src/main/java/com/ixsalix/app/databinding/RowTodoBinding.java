/*
 * Connects a row_todo root to a checkable container, two text views and an edit image, found once
 * so an adapter can reuse them on every bind of the row. inflate creates the hierarchy and
 * delegates to bind. bind resolves the ids in order and stops at the first missing one with an
 * exception naming it. No instance exists unless all four views were found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.CheckableLinearLayout;

public final class RowTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as the app's CheckableLinearLayout, so the generic lookup in bind is cast to that
   * type on assignment. A view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final CheckableLinearLayout clTodo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final ImageView ivEdit;

  private RowTodoBinding(@NonNull ConstraintLayout rootView, @NonNull CheckableLinearLayout clTodo, @NonNull TextView tvTitle, @NonNull TextView tvTime, @NonNull ImageView ivEdit) {
    this.rootView = rootView;
    this.clTodo = clTodo;
    this.tvTitle = tvTitle;
    this.tvTime = tvTime;
    this.ivEdit = ivEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTodoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params, because the parent is null and attach is
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_todo, parent, false);
    // Attaching is done by hand after inflating with attach off, so the returned root is the row
    // itself. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTodoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clTodo;
      // The container is looked up first. If it is missing, none of the text or image lookups run.
      CheckableLinearLayout clTodo = ViewBindings.findChildViewById(rootView, id);
      if (clTodo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. A root of another type throws here even though
      // every child was found.
      return new RowTodoBinding((ConstraintLayout) rootView, clTodo, tvTitle, tvTime, ivEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view produces this one exception type, with the resolved id name appended to a
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
