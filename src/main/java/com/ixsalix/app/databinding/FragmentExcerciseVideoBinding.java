/*
 * Binds the exercise video screen. It inflates R.layout.fragment_excercise_video, or takes an
 * already inflated root, and collects its image, three text views and toolbar into final fields.
 * Every inflate call ends in bind. bind looks up the five children by id and either returns a
 * fully filled instance or throws with the name of the first id it could not find.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentExcerciseVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot with its SlidingConstraintLayout type. bind casts the given view to that
   * type only after all lookups succeed, so a root of another type fails there with
   * ClassCastException.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Holds a ToolbarBinding built from the view under R.id.toolbar, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvVideoContent;

  @NonNull
  public final TextView tvVideoDescription;

  private FragmentExcerciseVideoBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDescription, @NonNull TextView tvVideoContent,
      @NonNull TextView tvVideoDescription) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvVideoContent = tvVideoContent;
    this.tvVideoDescription = tvVideoDescription;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcerciseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params while inflating. When attachToParent is true, the root
   * is added with addView and then bound.
   */
  @NonNull
  public static FragmentExcerciseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_excercise_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order ivImage, toolbar, tvDescription, tvVideoContent, tvVideoDescription decides
   * which id is reported. If both tvDescription and tvVideoDescription are absent, only
   * tvDescription appears in the message.
   */
  @NonNull
  public static FragmentExcerciseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built right after its view is found, before the three text views
      // are searched.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvVideoContent;
      TextView tvVideoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoContent == null) {
        break missingId;
      }

      id = R.id.tvVideoDescription;
      TextView tvVideoDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDescription == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. Each argument is non-null, matching the
      // @NonNull fields.
      return new FragmentExcerciseVideoBinding((SlidingConstraintLayout) rootView, ivImage,
          binding_toolbar, tvDescription, tvVideoContent, tvVideoDescription);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
