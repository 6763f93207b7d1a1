/*
 * Wraps the inflated player speed layout in an object with typed, non-null references to its
 * ConstraintLayout root, tvCancel and tvSpeed1 through tvSpeed8. Both inflate overloads end in
 * bind, which looks up the nine children once so callers read fields instead of repeating
 * findViewById. The constructor is private, so an instance exists only after bind has found every
 * child. If any child is absent, bind throws a NullPointerException and returns nothing.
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

public final class LayoutPlayerSpeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child lookup: bind passes the cast root here, so this is the same object as rootView and
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout clPlayerSpeed;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSpeed1;

  @NonNull
  public final TextView tvSpeed2;

  @NonNull
  public final TextView tvSpeed3;

  @NonNull
  public final TextView tvSpeed4;

  @NonNull
  public final TextView tvSpeed5;

  @NonNull
  public final TextView tvSpeed6;

  @NonNull
  public final TextView tvSpeed7;

  @NonNull
  public final TextView tvSpeed8;

  private LayoutPlayerSpeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPlayerSpeed, @NonNull TextView tvCancel,
      @NonNull TextView tvSpeed1, @NonNull TextView tvSpeed2, @NonNull TextView tvSpeed3,
      @NonNull TextView tvSpeed4, @NonNull TextView tvSpeed5, @NonNull TextView tvSpeed6,
      @NonNull TextView tvSpeed7, @NonNull TextView tvSpeed8) {
    this.rootView = rootView;
    this.clPlayerSpeed = clPlayerSpeed;
    this.tvCancel = tvCancel;
    this.tvSpeed1 = tvSpeed1;
    this.tvSpeed2 = tvSpeed2;
    this.tvSpeed3 = tvSpeed3;
    this.tvSpeed4 = tvSpeed4;
    this.tvSpeed5 = tvSpeed5;
    this.tvSpeed6 = tvSpeed6;
    this.tvSpeed7 = tvSpeed7;
    this.tvSpeed8 = tvSpeed8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so bind gets the layout root rather than
   * the parent. The parent still shapes the root's layout params. When attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static LayoutPlayerSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_player_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerSpeedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type throws ClassCastException even
      // when all nine children exist.
      ConstraintLayout clPlayerSpeed = (ConstraintLayout) rootView;

      // id is set before each search, so a break leaves it naming the view that was just missed.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSpeed1;
      TextView tvSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed1 == null) {
        break missingId;
      }

      id = R.id.tvSpeed2;
      TextView tvSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed2 == null) {
        break missingId;
      }

      id = R.id.tvSpeed3;
      TextView tvSpeed3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed3 == null) {
        break missingId;
      }

      id = R.id.tvSpeed4;
      TextView tvSpeed4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed4 == null) {
        break missingId;
      }

      id = R.id.tvSpeed5;
      TextView tvSpeed5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed5 == null) {
        break missingId;
      }

      id = R.id.tvSpeed6;
      TextView tvSpeed6 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed6 == null) {
        break missingId;
      }

      id = R.id.tvSpeed7;
      TextView tvSpeed7 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed7 == null) {
        break missingId;
      }

      id = R.id.tvSpeed8;
      TextView tvSpeed8 = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed8 == null) {
        break missingId;
      }

      return new LayoutPlayerSpeedBinding((ConstraintLayout) rootView, clPlayerSpeed, tvCancel,
          tvSpeed1, tvSpeed2, tvSpeed3, tvSpeed4, tvSpeed5, tvSpeed6, tvSpeed7, tvSpeed8);
    }
    // Reached only through break. Example: if tvCancel, tvSpeed1 and tvSpeed2 are found but
    // tvSpeed3 is not, id still holds R.id.tvSpeed3, tvSpeed4 to tvSpeed8 are never searched, and
    // the message ends with tvSpeed3's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
