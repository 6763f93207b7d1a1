/*
 * Wraps a view tree inflated from the fragment_trimester_report layout in an object with typed,
 * final references to an image view, two RecyclerViews, three text views and the toolbar. The
 * toolbar is held as its own ToolbarBinding. Unlike a root cast to SlidingConstraintLayout, the
 * root here only needs to be a ConstraintLayout. Both inflate overloads end in bind, which
 * resolves every child by id before building the binding. It reports the first missing one with a
 * NullPointerException.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class FragmentTrimesterReportBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which returns it as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNoDataImg;

  @NonNull
  public final RecyclerView rvDocument;

  @NonNull
  public final RecyclerView rvImages;

  /**
   * Nested binding for the toolbar child, giving typed access to its own children.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDocument;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvNoDataText;

  private FragmentTrimesterReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNoDataImg, @NonNull RecyclerView rvDocument,
      @NonNull RecyclerView rvImages, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDocument, @NonNull TextView tvImageLabel,
      @NonNull TextView tvNoDataText) {
    this.rootView = rootView;
    this.ivNoDataImg = ivNoDataImg;
    this.rvDocument = rvDocument;
    this.rvImages = rvImages;
    this.toolbar = toolbar;
    this.tvDocument = tvDocument;
    this.tvImageLabel = tvImageLabel;
    this.tvNoDataText = tvNoDataText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrimesterReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrimesterReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here, and false leaves attaching to the
    // explicit step below.
    View root = inflater.inflate(R.layout.fragment_trimester_report, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrimesterReportBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups run in declared order; if ivNoDataImg and rvDocument are found but rvImages is not,
    // id is R.id.rvImages at the break and the message names that resource.
    missingId: {
      id = R.id.ivNoDataImg;
      ImageView ivNoDataImg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoDataImg == null) {
        break missingId;
      }

      id = R.id.rvDocument;
      RecyclerView rvDocument = ViewBindings.findChildViewById(rootView, id);
      if (rvDocument == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built as soon as the toolbar view is found, before the text view lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDocument;
      TextView tvDocument = ViewBindings.findChildViewById(rootView, id);
      if (tvDocument == null) {
        break missingId;
      }

      id = R.id.tvImageLabel;
      TextView tvImageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLabel == null) {
        break missingId;
      }

      id = R.id.tvNoDataText;
      TextView tvNoDataText = ViewBindings.findChildViewById(rootView, id);
      if (tvNoDataText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or a subclass, or this cast throws ClassCastException
      // after all lookups succeed.
      return new FragmentTrimesterReportBinding((ConstraintLayout) rootView, ivNoDataImg,
          rvDocument, rvImages, binding_toolbar, tvDocument, tvImageLabel, tvNoDataText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
