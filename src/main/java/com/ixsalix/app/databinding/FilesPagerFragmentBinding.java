/*
 * Binds the views of the files_pager_fragment layout to typed fields. inflate builds that layout
 * and passes its root to bind, which looks up twelve child views by id in order. If all twelve
 * exist, bind passes them with the root to the private constructor. The first id not found stops
 * the lookups and is named in a thrown NullPointerException, so a binding always holds twelve
 * non-null views plus a ConstraintLayout root.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FilesPagerFragmentBinding implements ViewBinding {
  /**
   * The root is the view given to bind, cast to ConstraintLayout, and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set only in the constructor, so its reference never changes
   * after bind.
   */
  @NonNull
  public final LinearLayoutCompat bottomTabsLayout;

  @NonNull
  public final ConstraintLayout deleteConstraintLayout;

  @NonNull
  public final AppCompatImageView deleteImgView;

  @NonNull
  public final ConstraintLayout editConstraintLayout;

  @NonNull
  public final AppCompatImageView editImgView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final AppCompatImageView infoImgView;

  @NonNull
  public final RecyclerView pagerList;

  @NonNull
  public final AppCompatImageView selectAllImgView;

  @NonNull
  public final ConstraintLayout shareConstraintLayout;

  @NonNull
  public final AppCompatImageView shareImgView;

  /**
   * Typed RelativeLayout, so the view under successLayout must be a RelativeLayout or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final RelativeLayout successLayout;

  /**
   * Private; bind is the only caller and hands it views it has already checked for null.
   */
  private FilesPagerFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomTabsLayout,
      @NonNull ConstraintLayout deleteConstraintLayout,
      @NonNull AppCompatImageView deleteImgView,
      @NonNull ConstraintLayout editConstraintLayout,
      @NonNull AppCompatImageView editImgView,
      @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull AppCompatImageView infoImgView, @NonNull RecyclerView pagerList,
      @NonNull AppCompatImageView selectAllImgView, @NonNull ConstraintLayout shareConstraintLayout,
      @NonNull AppCompatImageView shareImgView, @NonNull RelativeLayout successLayout) {
    this.rootView = rootView;
    this.bottomTabsLayout = bottomTabsLayout;
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.deleteImgView = deleteImgView;
    this.editConstraintLayout = editConstraintLayout;
    this.editImgView = editImgView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.infoImgView = infoImgView;
    this.pagerList = pagerList;
    this.selectAllImgView = selectAllImgView;
    this.shareConstraintLayout = shareConstraintLayout;
    this.shareImgView = shareImgView;
    this.successLayout = successLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with no parent to size it, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, only supplies the root's LayoutParams
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.files_pager_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Attaching first means a failing bind leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FilesPagerFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bottomTabsLayout;
      // Assigning the generic result to a typed local casts it; a view of the wrong class throws
      // ClassCastException here.
      LinearLayoutCompat bottomTabsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabsLayout == null) {
        break missingId;
      }

      id = R.id.deleteConstraintLayout;
      ConstraintLayout deleteConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteConstraintLayout == null) {
        break missingId;
      }

      id = R.id.deleteImgView;
      AppCompatImageView deleteImgView = ViewBindings.findChildViewById(rootView, id);
      if (deleteImgView == null) {
        break missingId;
      }

      id = R.id.editConstraintLayout;
      ConstraintLayout editConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (editConstraintLayout == null) {
        break missingId;
      }

      id = R.id.editImgView;
      AppCompatImageView editImgView = ViewBindings.findChildViewById(rootView, id);
      if (editImgView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.infoImgView;
      AppCompatImageView infoImgView = ViewBindings.findChildViewById(rootView, id);
      if (infoImgView == null) {
        break missingId;
      }

      id = R.id.pagerList;
      RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      id = R.id.selectAllImgView;
      AppCompatImageView selectAllImgView = ViewBindings.findChildViewById(rootView, id);
      if (selectAllImgView == null) {
        break missingId;
      }

      id = R.id.shareConstraintLayout;
      ConstraintLayout shareConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareConstraintLayout == null) {
        break missingId;
      }

      id = R.id.shareImgView;
      AppCompatImageView shareImgView = ViewBindings.findChildViewById(rootView, id);
      if (shareImgView == null) {
        break missingId;
      }

      id = R.id.successLayout;
      RelativeLayout successLayout = ViewBindings.findChildViewById(rootView, id);
      if (successLayout == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups broke out; the root cast requires a
      // ConstraintLayout.
      return new FilesPagerFragmentBinding((ConstraintLayout) rootView, bottomTabsLayout,
          deleteConstraintLayout, deleteImgView, editConstraintLayout, editImgView,
          infoConstraintLayout, infoImgView, pagerList, selectAllImgView, shareConstraintLayout,
          shareImgView, successLayout);
    }
    // For example, with selectAllImgView and successLayout both missing, the lookups stop at
    // selectAllImgView because it comes first, and the message ends with
    // "<package>:id/selectAllImgView".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure always ends in this exception, never in a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
