/*
 * Gives typed access to the views of the dummy_layout resource. inflate inflates the layout and
 * hands its root to bind, which looks up each required child by id. Only when all of them are
 * found does bind build an instance that holds them in public final fields. The root must be a
 * ConstraintLayout, since bind casts it and getRoot returns it with that type. Lookups run in a
 * fixed order inside a labeled block, so the first missing view ends the search and is named in
 * the thrown exception.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DummyLayoutBinding implements ViewBinding {
  /**
   * The layout root itself, either inflated here or passed to bind; it stays private and is
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ViewFiles;

  @NonNull
  public final AppCompatImageView addToFile;

  @NonNull
  public final LinearLayoutCompat bottomTabsLayout;

  @NonNull
  public final ConstraintLayout deleteConstraintLayout;

  @NonNull
  public final AppCompatImageView deleteImgView;

  @NonNull
  public final AppCompatTextView descriptionTextView;

  @NonNull
  public final ConstraintLayout editConstraintLayout;

  @NonNull
  public final AppCompatImageView editImgView;

  /**
   * Bound from R.id.empty_imageview; like filesDescriptionTextView from
   * R.id.files_descriptionTextView, the field name is the id turned into camel case.
   */
  @NonNull
  public final AppCompatImageView emptyImageview;

  @NonNull
  public final AppCompatTextView filesDescriptionTextView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final AppCompatImageView infoImgView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView pagerList;

  @NonNull
  public final ConstraintLayout placeholderlayout;

  @NonNull
  public final ConstraintLayout premiumCLLayout;

  @NonNull
  public final AppCompatTextView premiumTextView;

  @NonNull
  public final AppCompatImageView selectAllImgView;

  @NonNull
  public final ConstraintLayout shareConstraintLayout;

  @NonNull
  public final AppCompatImageView shareImgView;

  @NonNull
  public final RelativeLayout successLayout;

  @NonNull
  public final AppCompatTextView uploadTextView;

  /**
   * Called only from bind, after every lookup has returned a non-null view, so each field is
   * non-null; the constructor does no checks of its own.
   */
  private DummyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ViewFiles, @NonNull AppCompatImageView addToFile,
      @NonNull LinearLayoutCompat bottomTabsLayout, @NonNull ConstraintLayout deleteConstraintLayout,
      @NonNull AppCompatImageView deleteImgView, @NonNull AppCompatTextView descriptionTextView,
      @NonNull ConstraintLayout editConstraintLayout, @NonNull AppCompatImageView editImgView,
      @NonNull AppCompatImageView emptyImageview,
      @NonNull AppCompatTextView filesDescriptionTextView,
      @NonNull ConstraintLayout infoConstraintLayout, @NonNull AppCompatImageView infoImgView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView pagerList,
      @NonNull ConstraintLayout placeholderlayout, @NonNull ConstraintLayout premiumCLLayout,
      @NonNull AppCompatTextView premiumTextView, @NonNull AppCompatImageView selectAllImgView,
      @NonNull ConstraintLayout shareConstraintLayout, @NonNull AppCompatImageView shareImgView,
      @NonNull RelativeLayout successLayout, @NonNull AppCompatTextView uploadTextView) {
    this.rootView = rootView;
    this.ViewFiles = ViewFiles;
    this.addToFile = addToFile;
    this.bottomTabsLayout = bottomTabsLayout;
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.deleteImgView = deleteImgView;
    this.descriptionTextView = descriptionTextView;
    this.editConstraintLayout = editConstraintLayout;
    this.editImgView = editImgView;
    this.emptyImageview = emptyImageview;
    this.filesDescriptionTextView = filesDescriptionTextView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.infoImgView = infoImgView;
    this.nestedScrollView = nestedScrollView;
    this.pagerList = pagerList;
    this.placeholderlayout = placeholderlayout;
    this.premiumCLLayout = premiumCLLayout;
    this.premiumTextView = premiumTextView;
    this.selectAllImgView = selectAllImgView;
    this.shareConstraintLayout = shareConstraintLayout;
    this.shareImgView = shareImgView;
    this.successLayout = successLayout;
    this.uploadTextView = uploadTextView;
  }

  /**
   * Returns the exact view that was passed to bind, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere, so
   * the caller must add it to a view tree.
   */
  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false as attachToRoot to the inflater, so the parent is used only to create
   * layout params and the inflater returns the layout root instead of the parent. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, such as one built by inflate above. Throws
   * NullPointerException naming the first id, in lookup order, with no matching view below
   * rootView. Throws ClassCastException if rootView itself is not a ConstraintLayout.
   */
  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after an early exit it still names the view
    // that failed.
    int id;
    // Each break jumps past the return to the error path below; reaching the return means all 22
    // views were found.
    missingId: {
      id = R.id.ViewFiles;
      // findChildViewById returns null when no view below rootView has this id. Its result is
      // assigned to the declared type, so a view of an unrelated class under this id fails with
      // ClassCastException instead of reaching the null check.
      AppCompatTextView ViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (ViewFiles == null) {
        break missingId;
      }

      id = R.id.addToFile;
      AppCompatImageView addToFile = ViewBindings.findChildViewById(rootView, id);
      if (addToFile == null) {
        break missingId;
      }

      id = R.id.bottomTabsLayout;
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

      id = R.id.descriptionTextView;
      AppCompatTextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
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

      // The order of lookups matters for the message: if both empty_imageview and pagerList were
      // absent, the search stops here and reports empty_imageview, never reaching pagerList.
      id = R.id.empty_imageview;
      AppCompatImageView emptyImageview = ViewBindings.findChildViewById(rootView, id);
      if (emptyImageview == null) {
        break missingId;
      }

      id = R.id.files_descriptionTextView;
      AppCompatTextView filesDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (filesDescriptionTextView == null) {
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pagerList;
      RecyclerView pagerList = ViewBindings.findChildViewById(rootView, id);
      if (pagerList == null) {
        break missingId;
      }

      id = R.id.placeholderlayout;
      ConstraintLayout placeholderlayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderlayout == null) {
        break missingId;
      }

      id = R.id.premiumCLLayout;
      ConstraintLayout premiumCLLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumCLLayout == null) {
        break missingId;
      }

      id = R.id.premiumTextView;
      AppCompatTextView premiumTextView = ViewBindings.findChildViewById(rootView, id);
      if (premiumTextView == null) {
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

      id = R.id.uploadTextView;
      AppCompatTextView uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // Many arguments share a type, so a swap in this argument list would still compile yet bind
      // the wrong view to a field; the order must match the constructor's parameters.
      return new DummyLayoutBinding((ConstraintLayout) rootView, ViewFiles, addToFile,
          bottomTabsLayout, deleteConstraintLayout, deleteImgView, descriptionTextView,
          editConstraintLayout, editImgView, emptyImageview, filesDescriptionTextView,
          infoConstraintLayout, infoImgView, nestedScrollView, pagerList, placeholderlayout,
          premiumCLLayout, premiumTextView, selectAllImgView, shareConstraintLayout, shareImgView,
          successLayout, uploadTextView);
    }
    // getResourceName turns the failing id into its full name, in the form package:id/name, so the
    // message identifies the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so a caller that catches it cannot tell it apart by type
    // from an ordinary null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
