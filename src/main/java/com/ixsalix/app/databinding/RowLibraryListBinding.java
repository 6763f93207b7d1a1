/*
 * Wraps a row_library_list layout, exposing a RoundedImageView and a TextView found under its
 * ConstraintLayout root. The inflate overloads create the views and call bind. bind locates both
 * children by id and builds the binding only when both are present, reporting the first missing
 * one otherwise.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixsalix.app.R;

public final class RowLibraryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView sdvImageView;

  @NonNull
  public final TextView tvname;

  /**
   * Called only by bind, after both lookups have succeeded, so both public fields are non-null.
   */
  private RowLibraryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView sdvImageView, @NonNull TextView tvname) {
    this.rootView = rootView;
    this.sdvImageView = sdvImageView;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLibraryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLibraryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and uses the parent only for layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_library_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLibraryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // sdvImageView is looked up first, so if it and tvname are both missing, only sdvImageView
    // appears in the message, because id still holds R.id.sdvImageView at the break.
    missingId: {
      id = R.id.sdvImageView;
      RoundedImageView sdvImageView = ViewBindings.findChildViewById(rootView, id);
      if (sdvImageView == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = ViewBindings.findChildViewById(rootView, id);
      if (tvname == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new RowLibraryListBinding((ConstraintLayout) rootView, sdvImageView, tvname);
    }
    // The message shows the resource name, for example "Missing required view with ID:
    // com.ixsalix.app:id/tvname", rather than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
