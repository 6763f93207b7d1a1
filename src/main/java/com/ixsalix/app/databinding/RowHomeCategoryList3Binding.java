/*
 * Binds the row_home_category_list3 layout, a ConstraintLayout root containing one ImageView, into
 * a typed field. inflate delegates to bind, which resolves that image by id and throws with its
 * resource name if it is absent.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowHomeCategoryList3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child reference, found under R.id.imageViewSpotLight.
   */
  @NonNull
  public final ImageView imageViewSpotLight;

  private RowHomeCategoryList3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageViewSpotLight) {
    this.rootView = rootView;
    this.imageViewSpotLight = imageViewSpotLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHomeCategoryList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHomeCategoryList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_home_category_list3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHomeCategoryList3Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageViewSpotLight;
      // Searches only the children of rootView, not rootView itself.
      ImageView imageViewSpotLight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpotLight == null) {
        break missingId;
      }

      // Holds the root and the single image once the lookup has succeeded.
      return new RowHomeCategoryList3Binding((ConstraintLayout) rootView, imageViewSpotLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing image is reported as a NullPointerException carrying the full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
