/*
 * Holds a row_report_images root together with its single SimpleDraweeView, found once by id so
 * image loading can target the field directly. inflate creates the root and passes it to bind.
 * bind can also be called alone to wrap a root inflated elsewhere.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;

public final class RowReportImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView mImageList;

  private RowReportImagesBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleDraweeView mImageList) {
    this.rootView = rootView;
    this.mImageList = mImageList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowReportImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowReportImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can size the root from it. The real attach
    // happens next and only when asked, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.row_report_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowReportImagesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mImageList;
      SimpleDraweeView mImageList = ViewBindings.findChildViewById(rootView, id);
      if (mImageList == null) {
        break missingId;
      }

      // With one view to find, a non-null mImageList is the only requirement besides the cast,
      // which demands a ConstraintLayout root.
      return new RowReportImagesBinding((ConstraintLayout) rootView, mImageList);
    }
    // This line is reached only through the break, so id here is always R.id.mImageList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
