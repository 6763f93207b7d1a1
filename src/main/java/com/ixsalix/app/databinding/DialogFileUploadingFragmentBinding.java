/*
 * Connects the dialog_file_uploading_fragment layout to sixteen typed child-view fields and its
 * FrameLayout root. Both inflate overloads create the view tree and finish in bind. bind looks up
 * every child by id in a fixed order and builds the binding only when none is missing. Callers
 * that already hold an inflated root can call bind directly, and any returned binding has all
 * fields non-null.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.ixsalix.app.R;

public final class DialogFileUploadingFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clNotesLayout;

  @NonNull
  public final AppCompatImageView closeImageview;

  @NonNull
  public final AppCompatTextView dateTextView;

  @NonNull
  public final AppCompatEditText fileNameText;

  @NonNull
  public final AppCompatTextView fileNameTitle;

  @NonNull
  public final ChipGroup filterChipGroup;

  @NonNull
  public final AppCompatTextView labelTextView;

  @NonNull
  public final AppCompatEditText notesEdittext;

  @NonNull
  public final AppCompatTextView notesTextView;

  @NonNull
  public final AppCompatTextView option1;

  @NonNull
  public final AppCompatTextView option2;

  @NonNull
  public final AppCompatTextView option3;

  @NonNull
  public final AppCompatTextView option4;

  @NonNull
  public final ProgressBar progressBg;

  @NonNull
  public final AppCompatTextView uploadDataTextView;

  @NonNull
  public final AppCompatButton uploadTextView;

  /**
   * Private and reached only from bind, after every argument has passed its null check. Several
   * parameters share a type, so the parameter order must match the argument order in bind's return
   * statement.
   */
  private DialogFileUploadingFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clNotesLayout, @NonNull AppCompatImageView closeImageview,
      @NonNull AppCompatTextView dateTextView, @NonNull AppCompatEditText fileNameText,
      @NonNull AppCompatTextView fileNameTitle, @NonNull ChipGroup filterChipGroup,
      @NonNull AppCompatTextView labelTextView, @NonNull AppCompatEditText notesEdittext,
      @NonNull AppCompatTextView notesTextView, @NonNull AppCompatTextView option1,
      @NonNull AppCompatTextView option2, @NonNull AppCompatTextView option3,
      @NonNull AppCompatTextView option4, @NonNull ProgressBar progressBg,
      @NonNull AppCompatTextView uploadDataTextView, @NonNull AppCompatButton uploadTextView) {
    this.rootView = rootView;
    this.clNotesLayout = clNotesLayout;
    this.closeImageview = closeImageview;
    this.dateTextView = dateTextView;
    this.fileNameText = fileNameText;
    this.fileNameTitle = fileNameTitle;
    this.filterChipGroup = filterChipGroup;
    this.labelTextView = labelTextView;
    this.notesEdittext = notesEdittext;
    this.notesTextView = notesTextView;
    this.option1 = option1;
    this.option2 = option2;
    this.option3 = option3;
    this.option4 = option4;
    this.progressBg = progressBg;
    this.uploadDataTextView = uploadDataTextView;
    this.uploadTextView = uploadTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileUploadingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileUploadingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by inflate here, so the returned view is always the layout root that
    // bind expects. The parent, when given, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_file_uploading_fragment, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, as addView is called on it unchecked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileUploadingFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the error.
    int id;
    // Each missing view breaks out of this block at once, leaving id on the failed lookup; views
    // later in the order are never searched in that case.
    missingId: {
      id = R.id.clNotesLayout;
      // findChildViewById returns whatever type the variable asks for. A view with this id but of
      // another class therefore fails at the assignment with ClassCastException rather than with
      // the missing-view error below.
      ConstraintLayout clNotesLayout = ViewBindings.findChildViewById(rootView, id);
      if (clNotesLayout == null) {
        break missingId;
      }

      id = R.id.closeImageview;
      AppCompatImageView closeImageview = ViewBindings.findChildViewById(rootView, id);
      if (closeImageview == null) {
        break missingId;
      }

      id = R.id.dateTextView;
      AppCompatTextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.fileNameText;
      AppCompatEditText fileNameText = ViewBindings.findChildViewById(rootView, id);
      if (fileNameText == null) {
        break missingId;
      }

      id = R.id.fileNameTitle;
      AppCompatTextView fileNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTitle == null) {
        break missingId;
      }

      // The id and field names differ here: the view with id filter_chip_group is held in
      // filterChipGroup.
      id = R.id.filter_chip_group;
      ChipGroup filterChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterChipGroup == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      AppCompatTextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.notesEdittext;
      AppCompatEditText notesEdittext = ViewBindings.findChildViewById(rootView, id);
      if (notesEdittext == null) {
        break missingId;
      }

      id = R.id.notesTextView;
      AppCompatTextView notesTextView = ViewBindings.findChildViewById(rootView, id);
      if (notesTextView == null) {
        break missingId;
      }

      // The four options use ids option_1 to option_4 and are stored in option1 to option4, in
      // that order.
      id = R.id.option_1;
      AppCompatTextView option1 = ViewBindings.findChildViewById(rootView, id);
      if (option1 == null) {
        break missingId;
      }

      id = R.id.option_2;
      AppCompatTextView option2 = ViewBindings.findChildViewById(rootView, id);
      if (option2 == null) {
        break missingId;
      }

      id = R.id.option_3;
      AppCompatTextView option3 = ViewBindings.findChildViewById(rootView, id);
      if (option3 == null) {
        break missingId;
      }

      id = R.id.option_4;
      AppCompatTextView option4 = ViewBindings.findChildViewById(rootView, id);
      if (option4 == null) {
        break missingId;
      }

      // progressBg is typed as the platform ProgressBar, so the element with this id must be a
      // ProgressBar or a subclass of it.
      id = R.id.progressBg;
      ProgressBar progressBg = ViewBindings.findChildViewById(rootView, id);
      if (progressBg == null) {
        break missingId;
      }

      id = R.id.uploadDataTextView;
      AppCompatTextView uploadDataTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadDataTextView == null) {
        break missingId;
      }

      id = R.id.uploadTextView;
      // Last lookup; finding it is the only way to reach the return below.
      AppCompatButton uploadTextView = ViewBindings.findChildViewById(rootView, id);
      if (uploadTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout; it runs only
      // after all sixteen lookups succeeded.
      return new DialogFileUploadingFragmentBinding((FrameLayout) rootView, clNotesLayout,
          closeImageview, dateTextView, fileNameText, fileNameTitle, filterChipGroup, labelTextView,
          notesEdittext, notesTextView, option1, option2, option3, option4, progressBg,
          uploadDataTextView, uploadTextView);
    }
    // Reached only through a break; getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
