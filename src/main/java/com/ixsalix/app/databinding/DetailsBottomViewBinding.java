/*
 * Wraps one inflated details_bottom_view layout and holds its sixteen child views as final public
 * fields. Control enters through inflate, which builds the view tree and hands its root to bind,
 * or directly through bind when the caller already has a root. bind looks up every child id in a
 * fixed order and builds the object only when all of them are found. The first id it cannot find
 * ends the search with a NullPointerException that names that id. No field is reassigned after
 * construction, so a binding stays tied to the one view tree it was built from.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DetailsBottomViewBinding implements ViewBinding {
  /**
   * The root of the inflated tree is private and is reached through getRoot, while the child views
   * are public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView categoryTextView;

  @NonNull
  public final LinearLayoutCompat categoryayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final AppCompatTextView fileDetailTextView;

  @NonNull
  public final AppCompatTextView fileSizeTextView;

  @NonNull
  public final AppCompatTextView filesizeLable;

  @NonNull
  public final AppCompatTextView labelTypeTextView;

  @NonNull
  public final LinearLayoutCompat multiTypeCLLayout;

  @NonNull
  public final AppCompatTextView nameTextView;

  @NonNull
  public final AppCompatTextView reportNameTextView;

  @NonNull
  public final ConstraintLayout singleTypeCLLayout;

  @NonNull
  public final AppCompatTextView typeTextView;

  @NonNull
  public final AppCompatTextView uploadDateTimeTextView;

  @NonNull
  public final AppCompatTextView uploadedDateTextView;

  @NonNull
  public final AppCompatTextView valueTypeTextView;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so the
   * NonNull marks on the fields rest on that check.
   */
  private DetailsBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView categoryTextView, @NonNull LinearLayoutCompat categoryayout,
      @NonNull View dividerView, @NonNull View dividerView1,
      @NonNull AppCompatTextView fileDetailTextView, @NonNull AppCompatTextView fileSizeTextView,
      @NonNull AppCompatTextView filesizeLable, @NonNull AppCompatTextView labelTypeTextView,
      @NonNull LinearLayoutCompat multiTypeCLLayout, @NonNull AppCompatTextView nameTextView,
      @NonNull AppCompatTextView reportNameTextView, @NonNull ConstraintLayout singleTypeCLLayout,
      @NonNull AppCompatTextView typeTextView, @NonNull AppCompatTextView uploadDateTimeTextView,
      @NonNull AppCompatTextView uploadedDateTextView,
      @NonNull AppCompatTextView valueTypeTextView) {
    this.rootView = rootView;
    this.categoryTextView = categoryTextView;
    this.categoryayout = categoryayout;
    this.dividerView = dividerView;
    this.dividerView1 = dividerView1;
    this.fileDetailTextView = fileDetailTextView;
    this.fileSizeTextView = fileSizeTextView;
    this.filesizeLable = filesizeLable;
    this.labelTypeTextView = labelTypeTextView;
    this.multiTypeCLLayout = multiTypeCLLayout;
    this.nameTextView = nameTextView;
    this.reportNameTextView = reportNameTextView;
    this.singleTypeCLLayout = singleTypeCLLayout;
    this.typeTextView = typeTextView;
    this.uploadDateTimeTextView = uploadDateTimeTextView;
    this.uploadedDateTextView = uploadedDateTextView;
    this.valueTypeTextView = valueTypeTextView;
  }

  /**
   * The return type is ConstraintLayout because bind casts the root to that type. This is the view
   * a caller places on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated with no parent, so the root gets no layout params from a container and
   * is left unattached.
   */
  @NonNull
  public static DetailsBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, because the root is added to it with
   * addView.
   */
  @NonNull
  public static DetailsBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build layout params from it without
    // attaching. Attaching happens just below through addView, and only when asked.
    View root = inflater.inflate(R.layout.details_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so it sees the same tree either way.
    return bind(root);
  }

  /**
   * The root may come from anywhere, but it must be a ConstraintLayout that holds every id below,
   * or the cast or a lookup fails.
   */
  @NonNull
  public static DetailsBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if categoryTextView and categoryayout are found but dividerView is not, id
    // holds R.id.dividerView when the break runs. The thirteen later lookups are skipped, and the
    // message names that one id.
    missingId: {
      id = R.id.categoryTextView;
      // findChildViewById searches among the root's descendants. The type of each result comes
      // from the variable it is assigned to, so a view of another class under this id fails with
      // ClassCastException rather than returning null.
      AppCompatTextView categoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (categoryTextView == null) {
        break missingId;
      }

      id = R.id.categoryayout;
      LinearLayoutCompat categoryayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryayout == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      id = R.id.fileDetailTextView;
      AppCompatTextView fileDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileDetailTextView == null) {
        break missingId;
      }

      id = R.id.fileSizeTextView;
      AppCompatTextView fileSizeTextView = ViewBindings.findChildViewById(rootView, id);
      if (fileSizeTextView == null) {
        break missingId;
      }

      id = R.id.filesizeLable;
      AppCompatTextView filesizeLable = ViewBindings.findChildViewById(rootView, id);
      if (filesizeLable == null) {
        break missingId;
      }

      id = R.id.labelTypeTextView;
      AppCompatTextView labelTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTypeTextView == null) {
        break missingId;
      }

      id = R.id.multiTypeCLLayout;
      LinearLayoutCompat multiTypeCLLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiTypeCLLayout == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      AppCompatTextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.reportNameTextView;
      AppCompatTextView reportNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (reportNameTextView == null) {
        break missingId;
      }

      id = R.id.singleTypeCLLayout;
      ConstraintLayout singleTypeCLLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleTypeCLLayout == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      AppCompatTextView typeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.uploadDateTimeTextView;
      AppCompatTextView uploadDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.uploadedDateTextView;
      AppCompatTextView uploadedDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadedDateTextView == null) {
        break missingId;
      }

      id = R.id.valueTypeTextView;
      AppCompatTextView valueTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTypeTextView == null) {
        break missingId;
      }

      // Control reaches this line only when all sixteen lookups succeeded. The cast assumes the
      // layout's top element is a ConstraintLayout.
      return new DetailsBottomViewBinding((ConstraintLayout) rootView, categoryTextView,
          categoryayout, dividerView, dividerView1, fileDetailTextView, fileSizeTextView,
          filesizeLable, labelTypeTextView, multiTypeCLLayout, nameTextView, reportNameTextView,
          singleTypeCLLayout, typeTextView, uploadDateTimeTextView, uploadedDateTextView,
          valueTypeTextView);
    }
    // getResourceName turns the numeric id into its resource name, so the error shows a name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as this exception rather than as a null field, so no binding with an
    // absent view is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
