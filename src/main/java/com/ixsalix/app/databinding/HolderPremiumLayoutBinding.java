/*
 * Binds the premium holder layout, with a ConstraintLayout root holding two text views and an
 * inner ConstraintLayout, to typed fields. bind looks up the three children by id in order and
 * throws with the first missing id's resource name; inflate only creates the tree first.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class HolderPremiumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView ViewFiles;

  @NonNull
  public final ConstraintLayout premiumCLLayout;

  @NonNull
  public final AppCompatTextView premiumTextView;

  private HolderPremiumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView ViewFiles, @NonNull ConstraintLayout premiumCLLayout,
      @NonNull AppCompatTextView premiumTextView) {
    this.rootView = rootView;
    this.ViewFiles = ViewFiles;
    this.premiumCLLayout = premiumCLLayout;
    this.premiumTextView = premiumTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderPremiumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root; when attachToParent is true the view
    // is added by hand, and parent must not be null.
    View root = inflater.inflate(R.layout.holder_premium_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderPremiumLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names it in the exception.
    int id;
    // The order ViewFiles, premiumCLLayout, premiumTextView decides which id is reported when
    // several are absent.
    missingId: {
      id = R.id.ViewFiles;
      AppCompatTextView ViewFiles = ViewBindings.findChildViewById(rootView, id);
      if (ViewFiles == null) {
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

      // The cast runs only after all three lookups succeed, so a root of the wrong class surfaces
      // as ClassCastException, not as a missing-view message.
      return new HolderPremiumLayoutBinding((ConstraintLayout) rootView, ViewFiles, premiumCLLayout,
          premiumTextView);
    }
    // getResourceName makes the message show the full package:type/entry name rather than the
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
