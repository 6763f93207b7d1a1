/*
 * Binds fragment_baby_on_board: an included toolbar plus two text views, tvYes and tvNo. inflate
 * creates the tree, and bind finds each view below the root, wrapping the toolbar include in a
 * ToolbarBinding before it looks up the text views. Every field is final and set once in the
 * private constructor, so the binding does not change after bind returns.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentBabyOnBoardBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final TextView tvNo;

  private FragmentBabyOnBoardBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView tvYes, @NonNull TextView tvNo) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvYes = tvYes;
    this.tvNo = tvNo;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBabyOnBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBabyOnBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    View root = inflater.inflate(R.layout.fragment_baby_on_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBabyOnBoardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Looked up as a plain View because this id names the include's root. ToolbarBinding.bind
      // then resolves the include's children.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.tvNo;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      return new FragmentBabyOnBoardBinding((SlidingConstraintLayout) rootView, binding_toolbar, tvYes, tvNo);
    }
    // The message ends with the resource name of whichever of toolbar, tvYes or tvNo was found
    // absent first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
