/*
 * Binds the details_multiple_item layout. inflate builds the view tree and passes its root to
 * bind, which finds seven child views by id and stores them, with the root, in final fields. The
 * lookups run in a fixed order and stop at the first id not found, which is reported by name in a
 * NullPointerException. Otherwise the constructor receives every view at once, and nothing is
 * reassigned later.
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

public final class DetailsMultipleItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView PrescriptionsTextView;

  @NonNull
  public final View dividerView1;

  @NonNull
  public final AppCompatTextView medicalReportsTextview;

  @NonNull
  public final LinearLayoutCompat multiTypeCLLayout;

  @NonNull
  public final AppCompatTextView othersTextview;

  @NonNull
  public final AppCompatTextView receiptTextView;

  @NonNull
  public final AppCompatTextView selectedFilesTextView;

  /**
   * Only bind calls this constructor, after it has checked that each view is non-null.
   */
  private DetailsMultipleItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView PrescriptionsTextView, @NonNull View dividerView1,
      @NonNull AppCompatTextView medicalReportsTextview,
      @NonNull LinearLayoutCompat multiTypeCLLayout, @NonNull AppCompatTextView othersTextview,
      @NonNull AppCompatTextView receiptTextView,
      @NonNull AppCompatTextView selectedFilesTextView) {
    this.rootView = rootView;
    this.PrescriptionsTextView = PrescriptionsTextView;
    this.dividerView1 = dividerView1;
    this.medicalReportsTextview = medicalReportsTextview;
    this.multiTypeCLLayout = multiTypeCLLayout;
    this.othersTextview = othersTextview;
    this.receiptTextView = receiptTextView;
    this.selectedFilesTextView = selectedFilesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsMultipleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static DetailsMultipleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params. Attachment is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.details_multiple_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout, since the last step casts it to that type.
   */
  @NonNull
  public static DetailsMultipleItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.PrescriptionsTextView;
      AppCompatTextView PrescriptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (PrescriptionsTextView == null) {
        break missingId;
      }

      id = R.id.dividerView1;
      View dividerView1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerView1 == null) {
        break missingId;
      }

      // The id name here, medical_reportsTextview, differs from the field name
      // medicalReportsTextview. The lookup goes by the id, so the field name has no effect on
      // which view is found.
      id = R.id.medical_reportsTextview;
      AppCompatTextView medicalReportsTextview = ViewBindings.findChildViewById(rootView, id);
      if (medicalReportsTextview == null) {
        break missingId;
      }

      id = R.id.multiTypeCLLayout;
      LinearLayoutCompat multiTypeCLLayout = ViewBindings.findChildViewById(rootView, id);
      if (multiTypeCLLayout == null) {
        break missingId;
      }

      id = R.id.othersTextview;
      AppCompatTextView othersTextview = ViewBindings.findChildViewById(rootView, id);
      if (othersTextview == null) {
        break missingId;
      }

      id = R.id.receiptTextView;
      AppCompatTextView receiptTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiptTextView == null) {
        break missingId;
      }

      id = R.id.selectedFilesTextView;
      AppCompatTextView selectedFilesTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedFilesTextView == null) {
        break missingId;
      }

      // Control reaches this line only after all seven lookups have returned views.
      return new DetailsMultipleItemBinding((ConstraintLayout) rootView, PrescriptionsTextView,
          dividerView1, medicalReportsTextview, multiTypeCLLayout, othersTextview, receiptTextView,
          selectedFilesTextView);
    }
    // Suppose receiptTextView, the sixth lookup, is missing. Then id still holds
    // R.id.receiptTextView here, the message gives its resource name, and selectedFilesTextView is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
