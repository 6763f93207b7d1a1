/*
 * Binds the dummy_pay_layout resource. inflate inflates it and passes the root to bind, which
 * finds fourteen required views by id in a fixed order. bind builds an immutable holder only when
 * all fourteen exist. The root must be a ConstraintLayout, since bind casts it and getRoot returns
 * it with that type. A missing view ends the lookup at once and is reported by resource name
 * through a NullPointerException.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixsalix.app.R;

public final class DummyPayLayoutBinding implements ViewBinding {
  /**
   * The layout root, passed unchanged from bind and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The view found under R.id.sdvBabyImage must be a RoundedImageView or a subclass of it, or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RoundedImageView sdvBabyImage;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvHeaderText1;

  @NonNull
  public final TextView tvHeaderText2;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText10;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  @NonNull
  public final TextView tvText8;

  /**
   * Called only from bind, with all fourteen views non-null. Most parameters are TextView, so a
   * reordered argument would compile yet bind the wrong view to a field.
   */
  private DummyPayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RoundedImageView sdvBabyImage,
      @NonNull TextView tvHeaderText, @NonNull TextView tvHeaderText1,
      @NonNull TextView tvHeaderText2, @NonNull TextView tvText1, @NonNull TextView tvText10,
      @NonNull TextView tvText2, @NonNull TextView tvText3, @NonNull TextView tvText4,
      @NonNull TextView tvText5, @NonNull TextView tvText6, @NonNull TextView tvText7,
      @NonNull TextView tvText8) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.sdvBabyImage = sdvBabyImage;
    this.tvHeaderText = tvHeaderText;
    this.tvHeaderText1 = tvHeaderText1;
    this.tvHeaderText2 = tvHeaderText2;
    this.tvText1 = tvText1;
    this.tvText10 = tvText10;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
    this.tvText8 = tvText8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no container layout params and is attached nowhere.
   */
  @NonNull
  public static DummyPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root, not the parent.
    // Attachment is done by hand afterwards and needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dummy_pay_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id, in lookup order, that has no matching view
   * below rootView. Throws ClassCastException if rootView is not a ConstraintLayout.
   */
  @NonNull
  public static DummyPayLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each break skips the return and falls through to the error path; id then still holds the id
    // of the view that was not found.
    missingId: {
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sdvBabyImage;
      RoundedImageView sdvBabyImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvBabyImage == null) {
        break missingId;
      }

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvHeaderText1;
      TextView tvHeaderText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText1 == null) {
        break missingId;
      }

      id = R.id.tvHeaderText2;
      TextView tvHeaderText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText2 == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      // Looked up right after tvText1, following the order of the fields rather than numeric
      // order. If both tvText10 and tvText2 were missing, the message would name tvText10.
      id = R.id.tvText10;
      TextView tvText10 = ViewBindings.findChildViewById(rootView, id);
      if (tvText10 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      id = R.id.tvText8;
      TextView tvText8 = ViewBindings.findChildViewById(rootView, id);
      if (tvText8 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's root element to
      // be a ConstraintLayout.
      return new DummyPayLayoutBinding((ConstraintLayout) rootView, nestedScrollView, sdvBabyImage,
          tvHeaderText, tvHeaderText1, tvHeaderText2, tvText1, tvText10, tvText2, tvText3, tvText4,
          tvText5, tvText6, tvText7, tvText8);
    }
    // getResourceName gives the full name of the failing id, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
