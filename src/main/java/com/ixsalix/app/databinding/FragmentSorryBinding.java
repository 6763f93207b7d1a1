/*
 * Holds typed references to the views of the fragment_sorry layout: a SlidingConstraintLayout
 * root, a nested toolbar and two buttons. Both inflate overloads end in bind. bind looks up each
 * required child by id in a fixed order and builds the instance only when all of them are found.
 * Otherwise it throws, naming the resource of the first id that is absent. The instance keeps no
 * state beyond these final references, so it stays usable for as long as the inflated view tree it
 * points into.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentSorryBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Exposed as a ToolbarBinding built by ToolbarBinding.bind over the toolbar child, not as the
   * raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button btnUnFollowPregnancy;

  @NonNull
  public final Button btnHealingCenter;

  /**
   * Private, so instances come only through bind, after every reference has been checked non-null.
   */
  private FragmentSorryBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull Button btnUnFollowPregnancy, @NonNull Button btnHealingCenter) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnUnFollowPregnancy = btnUnFollowPregnancy;
    this.btnHealingCenter = btnHealingCenter;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSorryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSorryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater take layout params from it, while attaching is done
    // separately below. With attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_sorry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSorryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped before the buttons are searched for, so a missing toolbar is
      // reported even if the buttons are missing too.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.btnUnFollowPregnancy;
      Button btnUnFollowPregnancy = ViewBindings.findChildViewById(rootView, id);
      if (btnUnFollowPregnancy == null) {
        break missingId;
      }

      id = R.id.btnHealingCenter;
      Button btnHealingCenter = ViewBindings.findChildViewById(rootView, id);
      if (btnHealingCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a SlidingConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FragmentSorryBinding((SlidingConstraintLayout) rootView, binding_toolbar, btnUnFollowPregnancy, btnHealingCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
