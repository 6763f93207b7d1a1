/*
 * Binds the pager holder layout to typed fields. inflate creates the tree and hands it to bind.
 * bind looks up five children by id in order and throws, naming the first id that is absent. The
 * root itself fills both getRoot and itemLayout, so those two refer to the same ConstraintLayout.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class HolderPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ViewFiles;

  /**
   * Same object as the root; it is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ConstraintLayout premiumCLLayout;

  @NonNull
  public final AppCompatTextView premiumTextView;

  @NonNull
  public final AppCompatTextView textDay;

  @NonNull
  public final RecyclerView todayListView;

  @NonNull
  public final View viewText;

  private HolderPagerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ViewFiles, @NonNull ConstraintLayout itemLayout,
      @NonNull ConstraintLayout premiumCLLayout, @NonNull AppCompatTextView premiumTextView,
      @NonNull AppCompatTextView textDay, @NonNull RecyclerView todayListView,
      @NonNull View viewText) {
    this.rootView = rootView;
    this.ViewFiles = ViewFiles;
    this.itemLayout = itemLayout;
    this.premiumCLLayout = premiumCLLayout;
    this.premiumTextView = premiumTextView;
    this.textDay = textDay;
    this.todayListView = todayListView;
    this.viewText = viewText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root. A given parent only supplies
    // LayoutParams, and attaching is done explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPagerLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // Checks run in the order ViewFiles, premiumCLLayout, premiumTextView, textDay, todayListView,
    // viewText; if textDay and viewText were both absent, the message names textDay.
    missingId: {
      id = R.id.ViewFiles;
      AppCompatTextView ViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (ViewFiles == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches only below the root, so the root is cast and
      // reused instead. A root of another type throws ClassCastException at this point, before
      // premiumCLLayout is checked.
      ConstraintLayout itemLayout = (ConstraintLayout) rootView;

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

      id = R.id.textDay;
      AppCompatTextView textDay = ViewBindings.findChildViewById(rootView, id);
      if (textDay == null) {
        break missingId;
      }

      id = R.id.todayListView;
      RecyclerView todayListView = ViewBindings.findChildViewById(rootView, id);
      if (todayListView == null) {
        break missingId;
      }

      id = R.id.viewText;
      View viewText = ViewBindings.findChildViewById(rootView, id);
      if (viewText == null) {
        break missingId;
      }

      return new HolderPagerLayoutBinding((ConstraintLayout) rootView, ViewFiles, itemLayout,
          premiumCLLayout, premiumTextView, textDay, todayListView, viewText);
    }
    // Only reached via break, so id holds the last id tried, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
