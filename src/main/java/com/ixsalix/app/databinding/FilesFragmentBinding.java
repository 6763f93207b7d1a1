/*
 * Binds the views of the files_fragment layout to typed fields. inflate builds the view tree from
 * that layout and hands its root to bind. bind looks up twenty-one child views by id in a fixed
 * order and, if all are present, passes them with the root to the private constructor. bind throws
 * on the first id it cannot find, so every binding object holds a full set of non-null views.
 * Callers then reach the top view through getRoot and each child through its public final field.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.ixsalix.app.R;

public final class FilesFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed ConstraintLayout because bind casts the
   * view it receives to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once in the constructor, so it points at the same view for
   * the life of the binding; bind never passes null for any of them.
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
  public final ViewPager filesPager;

  @NonNull
  public final AppCompatImageView filterImgView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final AppCompatImageView infoImgView;

  @NonNull
  public final AppCompatImageView ivCalendarNext;

  @NonNull
  public final AppCompatImageView ivCalendarPrevious;

  @NonNull
  public final AppCompatImageView ivToolbarRightIcon;

  @NonNull
  public final TabLayout profileTabs;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView selectAllImgView;

  @NonNull
  public final ConstraintLayout shareConstraintLayout;

  @NonNull
  public final AppCompatImageView shareImgView;

  /**
   * Typed as a ConstraintLayout, so the view with id tablsLinearLayout must be a ConstraintLayout
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout tablsLinearLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDateMonth;

  @NonNull
  public final TextView tvToolbarTitle;

  /**
   * Private so that instances come only from bind, after each argument has been looked up and
   * checked against null.
   */
  private FilesFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat bottomTabsLayout,
      @NonNull ConstraintLayout deleteConstraintLayout,
      @NonNull AppCompatImageView deleteImgView,
      @NonNull ConstraintLayout editConstraintLayout,
      @NonNull AppCompatImageView editImgView, @NonNull ViewPager filesPager,
      @NonNull AppCompatImageView filterImgView,
      @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull AppCompatImageView infoImgView, @NonNull AppCompatImageView ivCalendarNext,
      @NonNull AppCompatImageView ivCalendarPrevious,
      @NonNull AppCompatImageView ivToolbarRightIcon, @NonNull TabLayout profileTabs,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView selectAllImgView,
      @NonNull ConstraintLayout shareConstraintLayout, @NonNull AppCompatImageView shareImgView,
      @NonNull ConstraintLayout tablsLinearLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvDateMonth, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.bottomTabsLayout = bottomTabsLayout;
    this.deleteConstraintLayout = deleteConstraintLayout;
    this.deleteImgView = deleteImgView;
    this.editConstraintLayout = editConstraintLayout;
    this.editImgView = editImgView;
    this.filesPager = filesPager;
    this.filterImgView = filterImgView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.infoImgView = infoImgView;
    this.ivCalendarNext = ivCalendarNext;
    this.ivCalendarPrevious = ivCalendarPrevious;
    this.ivToolbarRightIcon = ivToolbarRightIcon;
    this.profileTabs = profileTabs;
    this.recyclerView = recyclerView;
    this.selectAllImgView = selectAllImgView;
    this.shareConstraintLayout = shareConstraintLayout;
    this.shareImgView = shareImgView;
    this.tablsLinearLayout = tablsLinearLayout;
    this.toolbar = toolbar;
    this.tvDateMonth = tvDateMonth;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the result is detached and the layout root's layout_ attributes have no
    // parent to build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false; a non-null parent still supplies LayoutParams for
    // the root, and the attach, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.files_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FilesFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The labeled block has two exits: a break leaves it with id still set to the failed lookup,
    // while the return inside it leaves the method with a finished binding.
    missingId: {
      id = R.id.bottomTabsLayout;
      // findChildViewById is generic, so assigning its result to a typed local casts the found
      // view; a view of another class under this id throws ClassCastException instead of the
      // missing-view error.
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

      id = R.id.filesPager;
      ViewPager filesPager = ViewBindings.findChildViewById(rootView, id);
      if (filesPager == null) {
        break missingId;
      }

      id = R.id.filterImgView;
      AppCompatImageView filterImgView = ViewBindings.findChildViewById(rootView, id);
      if (filterImgView == null) {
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

      // Ids written with underscores, such as iv_calendar_next, are stored in camel-case fields
      // such as ivCalendarNext.
      id = R.id.iv_calendar_next;
      AppCompatImageView ivCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarNext == null) {
        break missingId;
      }

      id = R.id.iv_calendar_previous;
      AppCompatImageView ivCalendarPrevious = ViewBindings.findChildViewById(rootView, id);
      if (ivCalendarPrevious == null) {
        break missingId;
      }

      id = R.id.ivToolbarRightIcon;
      AppCompatImageView ivToolbarRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarRightIcon == null) {
        break missingId;
      }

      id = R.id.profile_tabs;
      TabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tablsLinearLayout;
      ConstraintLayout tablsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (tablsLinearLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the cast requires the root itself to
      // be a ConstraintLayout.
      return new FilesFragmentBinding((ConstraintLayout) rootView, bottomTabsLayout,
          deleteConstraintLayout, deleteImgView, editConstraintLayout, editImgView, filesPager,
          filterImgView, infoConstraintLayout, infoImgView, ivCalendarNext, ivCalendarPrevious,
          ivToolbarRightIcon, profileTabs, recyclerView, selectAllImgView, shareConstraintLayout,
          shareImgView, tablsLinearLayout, toolbar, tvDateMonth, tvToolbarTitle);
    }
    // getResourceName gives the full package:type/entry form. For example, if only deleteImgView
    // is missing, the first two lookups pass, id holds R.id.deleteImgView, and the message ends in
    // "<package>:id/deleteImgView".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by this exception, never by returning null, so callers need no null
    // check on the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
