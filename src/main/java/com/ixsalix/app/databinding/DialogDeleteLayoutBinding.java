/*
 * Connects the dialog_delete_layout layout to typed fields: its FrameLayout root plus seven
 * required child views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only when all are found,
 * so every returned instance has every field set. If a layout lacks any of those ids, bind throws
 * a NullPointerException that names the first id not found.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogDeleteLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnNoDelete;

  @NonNull
  public final AppCompatButton btnyesDelete;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView deleteImgView;

  @NonNull
  public final AppCompatTextView desc1TextView;

  @NonNull
  public final AppCompatTextView descTextView;

  @NonNull
  public final LinearLayoutCompat lngSign;

  /**
   * Private, so instances come only from bind, which passes views that have already passed their
   * null checks.
   */
  private DialogDeleteLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnNoDelete, @NonNull AppCompatButton btnyesDelete,
      @NonNull AppCompatImageView close, @NonNull AppCompatImageView deleteImgView,
      @NonNull AppCompatTextView desc1TextView, @NonNull AppCompatTextView descTextView,
      @NonNull LinearLayoutCompat lngSign) {
    this.rootView = rootView;
    this.btnNoDelete = btnNoDelete;
    this.btnyesDelete = btnyesDelete;
    this.close = close;
    this.deleteImgView = deleteImgView;
    this.desc1TextView = desc1TextView;
    this.descTextView = descTextView;
    this.lngSign = lngSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root gets no layout params from a
    // container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true, inflate would return the parent instead of
    // the layout root, and bind would then search the wrong view. The parent, when given, still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.dialog_delete_layout, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // A break leaves this block at the first missing view and skips the remaining lookups. For
    // example, if btnNoDelete is found but btnyesDelete is absent, id is still R.id.btnyesDelete
    // when control reaches the throw below.
    missingId: {
      id = R.id.btnNoDelete;
      AppCompatButton btnNoDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnNoDelete == null) {
        break missingId;
      }

      id = R.id.btnyesDelete;
      AppCompatButton btnyesDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnyesDelete == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.deleteImgView;
      AppCompatImageView deleteImgView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgView == null) {
        break missingId;
      }

      id = R.id.desc1TextView;
      AppCompatTextView desc1TextView = ViewBindings.findChildViewById(rootView, id);
      if (desc1TextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      AppCompatTextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.lngSign;
      LinearLayoutCompat lngSign = ViewBindings.findChildViewById(rootView, id);
      if (lngSign == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a FrameLayout.
      return new DialogDeleteLayoutBinding((FrameLayout) rootView, btnNoDelete, btnyesDelete, close,
          deleteImgView, desc1TextView, descTextView, lngSign);
    }
    // Turns the failing id into its full resource name, so the exception names the view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
