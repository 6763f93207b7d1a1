/*
 * Wraps a view tree inflated from the fragment_to_do_work layout in an object with typed, final
 * references to its required children, with the toolbar held as its own ToolbarBinding. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and calls the
 * private constructor only once all are found, so a returned binding never holds a null field.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentToDoWorkBinding implements ViewBinding {
  /**
   * Typed as SlidingConstraintLayout because bind casts the given root to that class; callers
   * reach it through getRoot.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout consMeasured;

  @NonNull
  public final EditText etToDoDesc;

  /**
   * Held as a nested binding rather than a View, so the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvSetReminder;

  @NonNull
  public final TextView tvToDoDone;

  @NonNull
  public final TextView tvToDoDoneLabel;

  private FragmentToDoWorkBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull ConstraintLayout consMeasured,
      @NonNull EditText etToDoDesc, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvSetReminder, @NonNull TextView tvToDoDone,
      @NonNull TextView tvToDoDoneLabel) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.consMeasured = consMeasured;
    this.etToDoDesc = etToDoDesc;
    this.toolbar = toolbar;
    this.tvSetReminder = tvSetReminder;
    this.tvToDoDone = tvToDoDone;
    this.tvToDoDoneLabel = tvToDoDoneLabel;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentToDoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToDoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // it unattached; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_to_do_work, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToDoWorkBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Each break leaves id holding the last id tried, which is the first missing one; if btnUpdate
    // and consMeasured are found but etToDoDesc is not, id is R.id.etToDoDesc when the message is
    // built.
    missingId: {
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.consMeasured;
      ConstraintLayout consMeasured = ViewBindings.findChildViewById(rootView, id);
      if (consMeasured == null) {
        break missingId;
      }

      id = R.id.etToDoDesc;
      EditText etToDoDesc = ViewBindings.findChildViewById(rootView, id);
      if (etToDoDesc == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvSetReminder;
      TextView tvSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (tvSetReminder == null) {
        break missingId;
      }

      id = R.id.tvToDoDone;
      TextView tvToDoDone = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoDone == null) {
        break missingId;
      }

      id = R.id.tvToDoDoneLabel;
      TextView tvToDoDoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvToDoDoneLabel == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here even when every child was found.
      return new FragmentToDoWorkBinding((SlidingConstraintLayout) rootView, btnUpdate,
          consMeasured, etToDoDesc, binding_toolbar, tvSetReminder, tvToDoDone, tvToDoDoneLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
