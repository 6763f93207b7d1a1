/*
 * Binds dialog_calender_layout, whose root is a FrameLayout. Its children are a
 * MaterialCalendarView from the prolificinteractive calendar library, an image view, a linear
 * layout and a spinner. inflate builds the tree and hands it to bind, which finds the four
 * children by id in a fixed order. bind throws a NullPointerException naming the first id it
 * cannot find. Because the root is a FrameLayout, getRoot and the final cast both use that type.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalenderLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatImageView closeImageview;

  @NonNull
  public final LinearLayoutCompat lLayout;

  @NonNull
  public final AppCompatSpinner spinnerQuantity;

  private DialogCalenderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatImageView closeImageview,
      @NonNull LinearLayoutCompat lLayout, @NonNull AppCompatSpinner spinnerQuantity) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImageview = closeImageview;
    this.lLayout = lLayout;
    this.spinnerQuantity = spinnerQuantity;
  }

  /**
   * The return type is FrameLayout, which is narrower than the View the interface declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the caller must supply a parent, since the root is added to it.
   */
  @NonNull
  public static DialogCalenderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calender_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.closeImageview;
      AppCompatImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.lLayout;
      LinearLayoutCompat lLayout = ViewBindings.findChildViewById(rootView, id);
      if (lLayout == null) {
        break missingId;
      }

      // The lookup uses the id spinner_quantity while the field is named spinnerQuantity. Only the
      // id decides which view is found.
      id = R.id.spinner_quantity;
      AppCompatSpinner spinnerQuantity = ViewBindings.findChildViewById(rootView, id);
      if (spinnerQuantity == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast even when all four children were found.
      return new DialogCalenderLayoutBinding((FrameLayout) rootView, calendarView, closeImageview,
          lLayout, spinnerQuantity);
    }
    // For example, if calendarView and closeImageview are found but lLayout is not, id is
    // R.id.lLayout here. spinner_quantity is never searched, and the message carries the resource
    // name of lLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
