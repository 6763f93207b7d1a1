/*
 * Inflates or wraps the fragment_ocr_scanner layout, whose root is a SlidingConstraintLayout
 * holding a SurfaceView, a scrollable text view, scan-again and submit buttons, and an included
 * toolbar. bind looks up six ids in order, turns the toolbar into a ToolbarBinding, and throws a
 * NullPointerException naming the first id it cannot find. inflate builds the tree, optionally
 * adds it to a parent, and then calls bind.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentOcrScannerBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnScanAgain;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ScrollView scrollText;

  /**
   * A SurfaceView exposed as found. This binding does nothing with its surface.
   */
  @NonNull
  public final SurfaceView surface;

  /**
   * The same nested binding type, under the same id, as the Nourishment screen's toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvText;

  private FragmentOcrScannerBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnScanAgain, @NonNull AppCompatButton btnSubmit,
      @NonNull ScrollView scrollText, @NonNull SurfaceView surface, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnScanAgain = btnScanAgain;
    this.btnSubmit = btnSubmit;
    this.scrollText = scrollText;
    this.surface = surface;
    this.toolbar = toolbar;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. With attachToParent true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_ocr_scanner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrScannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnScanAgain;
      AppCompatButton btnScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanAgain == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.scrollText;
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      id = R.id.surface;
      SurfaceView surface = ViewBindings.findChildViewById(rootView, id);
      if (surface == null) {
        break missingId;
      }

      // The toolbar is found as a plain View first, then wrapped once its presence is confirmed.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Requires a SlidingConstraintLayout root. Any other root type throws ClassCastException
      // even when all six lookups succeed.
      return new FragmentOcrScannerBinding((SlidingConstraintLayout) rootView, btnScanAgain,
          btnSubmit, scrollText, surface, binding_toolbar, tvText);
    }
    // For example, if scrollText is missing, the lookups stop there, surface and later ids are
    // never searched for, and the message names R.id.scrollText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
