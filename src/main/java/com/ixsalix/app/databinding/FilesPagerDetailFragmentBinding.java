/*
 * Binds the views of the files_pager_detail_fragment layout, which include a PhotoView, a WebView
 * and a ProgressBar, to typed fields. inflate builds the tree from that layout and passes the root
 * to bind. bind looks up sixteen child views by id in order and builds the binding only if every
 * one is found. The first missing id ends the lookups and is reported by name in a
 * NullPointerException, so no binding is created with a null view. The root must be a
 * ConstraintLayout because bind casts it.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.ixsalix.app.R;

public final class FilesPagerDetailFragmentBinding implements ViewBinding {
  /**
   * Reached only through getRoot; unlike the child views, it is not looked up by id but is the
   * view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public final fields, assigned once in the constructor and non-null whenever a binding exists.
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
  public final AppCompatImageView ivToolbarRightIcon;

  /**
   * Declared as a plain ImageView while the other image fields are AppCompatImageView, so bind
   * only requires the view under this id to be some ImageView.
   */
  @NonNull
  public final ImageView ivToolbarbavkIcon;

  /**
   * Looked up with type PhotoView, so the view under ivZoomImage must be that class or a subclass.
   */
  @NonNull
  public final PhotoView ivZoomImage;

  @NonNull
  public final ProgressBar progressDetail;

  @NonNull
  public final ConstraintLayout shareConstraintLayout;

  @NonNull
  public final AppCompatImageView shareImgView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final WebView webView;

  /**
   * Only bind calls this private constructor, and only after every argument has passed its null
   * check.
   */
  private FilesPagerDetailFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomTabsLayout,
      @NonNull ConstraintLayout deleteConstraintLayout,
      @NonNull AppCompatImageView deleteImgView,
      @NonNull ConstraintLayout editConstraintLayout,
      @NonNull AppCompatImageView editImgView,
      @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull AppCompatImageView infoImgView, @NonNull AppCompatImageView ivToolbarRightIcon,
      @NonNull ImageView ivToolbarbavkIcon, @NonNull PhotoView ivZoomImage,
      @NonNull ProgressBar progressDetail, @NonNull ConstraintLayout shareConstraintLayout,
      @NonNull AppCompatImageView shareImgView, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.bottomTabsLayout = bottomTabsLayout;
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.deleteImgView = deleteImgView;
    this.editConstraintLayout = editConstraintLayout;
    this.editImgView = editImgView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.infoImgView = infoImgView;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
    this.ivToolbarbavkIcon = ivToolbarbavkIcon;
    this.ivZoomImage = ivZoomImage;
    this.progressDetail = progressDetail;
    this.shareConstraintLayout = shareConstraintLayout;
    this.shareImgView = shareImgView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesPagerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesPagerDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the attach can be done explicitly below; a given parent is
    // still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.files_pager_detail_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null here, since addView is called on it with no check.
      parent.addView(root);
    }
    // If bind throws, the root has already been added to parent when attachToParent is true.
    return bind(root);
  }

  @NonNull
  public static FilesPagerDetailFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path with id
    // set to the failed lookup.
    missingId: {
      id = R.id.bottomTabsLayout;
      // The declared type of each local fixes the class bind expects; a view of another class
      // under that id fails with ClassCastException rather than reaching the error below.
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

      id = R.id.ivToolbarRightIcon;
      AppCompatImageView ivToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.ivToolbarbavkIcon;
      ImageView ivToolbarbavkIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarbavkIcon == null) {
        break missingId;
      }

      id = R.id.ivZoomImage;
      PhotoView ivZoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomImage == null) {
        break missingId;
      }

      id = R.id.progressDetail;
      ProgressBar progressDetail = ViewBindings.findChildViewById(rootView, id);
      if (progressDetail == null) {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast fails if the root view is not a
      // ConstraintLayout.
      return new FilesPagerDetailFragmentBinding((ConstraintLayout) rootView, bottomTabsLayout,
          deleteConstraintLayout, deleteImgView, editConstraintLayout, editImgView,
          infoConstraintLayout, infoImgView, ivToolbarRightIcon, ivToolbarbavkIcon, ivZoomImage,
          progressDetail, shareConstraintLayout, shareImgView, toolbar, tvToolbarTitle, webView);
    }
    // For example, if webView is the only missing view, the fifteen earlier lookups pass, id is
    // R.id.webView, and the message ends with "<package>:id/webView".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a returned binding is always complete.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
