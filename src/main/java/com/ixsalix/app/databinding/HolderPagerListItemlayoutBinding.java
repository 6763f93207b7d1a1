/*
 * Binds a list item layout with a checkbox, an image and two text views to typed fields. inflate
 * builds the tree from the layout resource and passes it to bind. bind finds the four children in
 * order under a LinearLayoutCompat root and throws, naming the first id not found.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

/**
 * Fields are final, so each binding stays tied to the one view tree it was built from.
 */
public final class HolderPagerListItemlayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckBox chkBox;

  @NonNull
  public final AppCompatImageView imageList;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView textType;

  private HolderPagerListItemlayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckBox chkBox, @NonNull AppCompatImageView imageList,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView textType) {
    this.rootView = rootView;
    this.chkBox = chkBox;
    this.imageList = imageList;
    this.textTitle = textTitle;
    this.textType = textType;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPagerListItemlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPagerListItemlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the return value is the item root, not the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.holder_pager_list_itemlayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPagerListItemlayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // chkBox is checked first, so a layout missing both chkBox and textType reports chkBox.
    missingId: {
      id = R.id.chkBox;
      AppCompatCheckBox chkBox = ViewBindings.findChildViewById(rootView, id);
      if (chkBox == null) {
        break missingId;
      }

      id = R.id.imageList;
      AppCompatImageView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.textTitle;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textType;
      AppCompatTextView textType = ViewBindings.findChildViewById(rootView, id);
      if (textType == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat; a different root class throws ClassCastException
      // here even when every child was found.
      return new HolderPagerListItemlayoutBinding((LinearLayoutCompat) rootView, chkBox, imageList,
          textTitle, textType);
    }
    // id still holds the lookup that failed, and it is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
