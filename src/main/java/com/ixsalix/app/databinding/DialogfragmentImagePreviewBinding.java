/*
 * Wraps dialogfragment_image_preview and gives callers a ViewPager and a CirclePageIndicator that
 * sit under one ConstraintLayout root. inflate builds the tree and delegates to bind, which finds
 * both views or throws. The binding only holds the references; nothing here links the indicator to
 * the pager.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.viewpagerutils.viewpagerindicator.CirclePageIndicator;

public final class DialogfragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the found view to this app-specific indicator type without a check. The layout
   * must therefore use this class under the circlePagerIndicator id.
   */
  @NonNull
  public final CirclePageIndicator circlePagerIndicator;

  @NonNull
  public final ViewPager viewPager;

  private DialogfragmentImagePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull CirclePageIndicator circlePagerIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circlePagerIndicator = circlePagerIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.dialogfragment_image_preview, parent, false);
    if (attachToParent) {
      // Throws if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentImagePreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The indicator is checked before the pager. If both are missing, the exception names
    // circlePagerIndicator.
    missingId: {
      id = R.id.circlePagerIndicator;
      CirclePageIndicator circlePagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circlePagerIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new DialogfragmentImagePreviewBinding((ConstraintLayout) rootView, circlePagerIndicator,
          viewPager);
    }
    // The missing id is reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
