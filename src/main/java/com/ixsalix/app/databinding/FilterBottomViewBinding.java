/*
 * Wraps the view tree of the filter_bottom_view layout so callers reach its text labels, divider,
 * checkboxes and row layouts through typed fields instead of repeated id lookups. Both inflate
 * overloads create the tree and hand it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind finds every required child in a fixed order and only then calls the
 * private constructor, so a binding is complete and never changes afterwards. If a layout edit
 * drops or renames one of these ids, the first bind call fails with an exception naming that id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FilterBottomViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ascendingTextview;

  @NonNull
  public final AppCompatTextView descendingTextview;

  @NonNull
  public final View dividerView;

  /**
   * The doc, jpg and pdf groups each expose three views, a checkbox, a text view and a
   * ConstraintLayout, and bind looks up each of the three by its own id.
   */
  @NonNull
  public final AppCompatCheckBox docChkBox;

  @NonNull
  public final ConstraintLayout docContraintLayout;

  @NonNull
  public final AppCompatTextView docTextView;

  @NonNull
  public final AppCompatTextView fileType;

  @NonNull
  public final AppCompatCheckBox jpgChkBox;

  @NonNull
  public final ConstraintLayout jpgContraintLayout;

  @NonNull
  public final AppCompatTextView jpgTextView;

  @NonNull
  public final AppCompatCheckBox pdfChkBox;

  @NonNull
  public final ConstraintLayout pdfContraintLayout;

  @NonNull
  public final AppCompatTextView pdfTextView;

  @NonNull
  public final AppCompatTextView recentlyAddedTextview;

  @NonNull
  public final AppCompatTextView sharedMe;

  @NonNull
  public final AppCompatTextView sharedOthers;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null; the
   * argument order must match bind's final call exactly.
   */
  private FilterBottomViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ascendingTextview,
      @NonNull AppCompatTextView descendingTextview, @NonNull View dividerView,
      @NonNull AppCompatCheckBox docChkBox, @NonNull ConstraintLayout docContraintLayout,
      @NonNull AppCompatTextView docTextView, @NonNull AppCompatTextView fileType,
      @NonNull AppCompatCheckBox jpgChkBox, @NonNull ConstraintLayout jpgContraintLayout,
      @NonNull AppCompatTextView jpgTextView, @NonNull AppCompatCheckBox pdfChkBox,
      @NonNull ConstraintLayout pdfContraintLayout, @NonNull AppCompatTextView pdfTextView,
      @NonNull AppCompatTextView recentlyAddedTextview, @NonNull AppCompatTextView sharedMe,
      @NonNull AppCompatTextView sharedOthers) {
    this.rootView = rootView;
    this.ascendingTextview = ascendingTextview;
    this.descendingTextview = descendingTextview;
    this.dividerView = dividerView;
    this.docChkBox = docChkBox;
    this.docContraintLayout = docContraintLayout;
    this.docTextView = docTextView;
    this.fileType = fileType;
    this.jpgChkBox = jpgChkBox;
    this.jpgContraintLayout = jpgContraintLayout;
    this.jpgTextView = jpgTextView;
    this.pdfChkBox = pdfChkBox;
    this.pdfContraintLayout = pdfContraintLayout;
    this.pdfTextView = pdfTextView;
    this.recentlyAddedTextview = recentlyAddedTextview;
    this.sharedMe = sharedMe;
    this.sharedOthers = sharedOthers;
  }

  /**
   * Returns rootView with its concrete ConstraintLayout type rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a parent itself.
   */
  @NonNull
  public static FilterBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params suited to that container, while attaching
   * is done separately below; attachToParent set to true with a null parent fails with a
   * NullPointerException at addView.
   */
  @NonNull
  public static FilterBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater returns the layout's own root rather than the parent, which
    // bind needs because it casts that view to ConstraintLayout.
    View root = inflater.inflate(R.layout.filter_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written below, so if both docChkBox and pdfTextView are absent the
    // exception names docChkBox, since docChkBox is checked first.
    missingId: {
      id = R.id.ascending_textview;
      AppCompatTextView ascendingTextview = ViewBindings.findChildViewById(rootView, id);
      if (ascendingTextview == null) {
        break missingId;
      }

      id = R.id.descending_textview;
      AppCompatTextView descendingTextview = ViewBindings.findChildViewById(rootView, id);
      if (descendingTextview == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.docChkBox;
      AppCompatCheckBox docChkBox = ViewBindings.findChildViewById(rootView, id);
      if (docChkBox == null) {
        break missingId;
      }

      id = R.id.docContraintLayout;
      ConstraintLayout docContraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (docContraintLayout == null) {
        break missingId;
      }

      id = R.id.docTextView;
      AppCompatTextView docTextView = ViewBindings.findChildViewById(rootView, id);
      if (docTextView == null) {
        break missingId;
      }

      id = R.id.file_type;
      AppCompatTextView fileType = ViewBindings.findChildViewById(rootView, id);
      if (fileType == null) {
        break missingId;
      }

      id = R.id.jpgChkBox;
      AppCompatCheckBox jpgChkBox = ViewBindings.findChildViewById(rootView, id);
      if (jpgChkBox == null) {
        break missingId;
      }

      id = R.id.jpgContraintLayout;
      ConstraintLayout jpgContraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (jpgContraintLayout == null) {
        break missingId;
      }

      id = R.id.jpgTextView;
      AppCompatTextView jpgTextView = ViewBindings.findChildViewById(rootView, id);
      if (jpgTextView == null) {
        break missingId;
      }

      id = R.id.pdfChkBox;
      AppCompatCheckBox pdfChkBox = ViewBindings.findChildViewById(rootView, id);
      if (pdfChkBox == null) {
        break missingId;
      }

      id = R.id.pdfContraintLayout;
      ConstraintLayout pdfContraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (pdfContraintLayout == null) {
        break missingId;
      }

      id = R.id.pdfTextView;
      AppCompatTextView pdfTextView = ViewBindings.findChildViewById(rootView, id);
      if (pdfTextView == null) {
        break missingId;
      }

      id = R.id.recently_added_textview;
      AppCompatTextView recentlyAddedTextview = ViewBindings.findChildViewById(rootView, id);
      if (recentlyAddedTextview == null) {
        break missingId;
      }

      id = R.id.shared_me;
      AppCompatTextView sharedMe = ViewBindings.findChildViewById(rootView, id);
      if (sharedMe == null) {
        break missingId;
      }

      id = R.id.shared_others;
      AppCompatTextView sharedOthers = ViewBindings.findChildViewById(rootView, id);
      if (sharedOthers == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view; the cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FilterBottomViewBinding((ConstraintLayout) rootView, ascendingTextview,
          descendingTextview, dividerView, docChkBox, docContraintLayout, docTextView, fileType,
          jpgChkBox, jpgContraintLayout, jpgTextView, pdfChkBox, pdfContraintLayout, pdfTextView,
          recentlyAddedTextview, sharedMe, sharedOthers);
    }
    // Converts the numeric id into its full resource name, such as com.ixsalix.app:id/docChkBox,
    // so the message is readable; an id these resources do not know raises
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller can ever receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
