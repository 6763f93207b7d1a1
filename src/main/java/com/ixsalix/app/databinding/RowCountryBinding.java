/*
 * Binds the row_country layout: a LinearLayout root, also exposed as llParent, holding a
 * SimpleDraweeView and two TextViews. inflate creates the view and passes it to bind. bind takes
 * the root as llParent directly, then looks up the three children and throws with the first
 * missing id's name. getRoot and llParent return the same view.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;

public final class RowCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final SimpleDraweeView sdvFlagImage;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryName;

  private RowCountryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
      @NonNull SimpleDraweeView sdvFlagImage, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryName) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.sdvFlagImage = sdvFlagImage;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout params; a true attachToParent requires
    // a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.row_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCountryBinding bind(@NonNull View rootView) {
    // The root view itself is the parent layout.
    LinearLayout llParent = (LinearLayout) rootView;

    // findChildViewById looks only at views below the root, so the root cannot be found by id,
    // which is why llParent comes from the cast above; a non-LinearLayout root throws
    // ClassCastException there.
    int id;
    missingId: {
      id = R.id.sdvFlagImage;
      SimpleDraweeView sdvFlagImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvFlagImage == null) {
        break missingId;
      }

      id = R.id.tvCountryCode;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      // rootView is cast a second time here; both this cast and the earlier one yield the same
      // LinearLayout.
      return new RowCountryBinding((LinearLayout) rootView, llParent, sdvFlagImage, tvCountryCode,
          tvCountryName);
    }
    // Example: if sdvFlagImage and tvCountryCode are found but tvCountryName is not, id equals
    // R.id.tvCountryName here and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
