/*
 * Binds the row_calendar_date layout: its LinearLayout root, which doubles as
 * calendarLinearLayout, and two TextViews inside it. inflate builds the view and calls bind. bind
 * checks both text views and throws naming the first id it cannot find.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class RowCalendarDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout calendarLinearLayout;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDay;

  private RowCalendarDateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calendarLinearLayout, @NonNull TextView txtDate,
      @NonNull TextView txtDay) {
    this.rootView = rootView;
    this.calendarLinearLayout = calendarLinearLayout;
    this.txtDate = txtDate;
    this.txtDay = txtDay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCalendarDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; if attachToParent is true the parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.row_calendar_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCalendarDateBinding bind(@NonNull View rootView) {
    // The root view itself is the calendar layout.
    LinearLayout calendarLinearLayout = (LinearLayout) rootView;

    // findChildViewById searches only below the root, so the root's own id could never be found
    // this way; a root that is not a LinearLayout already fails the cast above with
    // ClassCastException.
    int id;
    missingId: {
      id = R.id.txt_date;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txt_day;
      TextView txtDay = ViewBindings.findChildViewById(rootView, id);
      if (txtDay == null) {
        break missingId;
      }

      // rootView and calendarLinearLayout end up as the same object, so changes through either
      // field affect the one root view.
      return new RowCalendarDateBinding((LinearLayout) rootView, calendarLinearLayout, txtDate,
          txtDay);
    }
    // Example: if txt_date is found and txt_day is not, id still equals R.id.txt_day here, and the
    // message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
