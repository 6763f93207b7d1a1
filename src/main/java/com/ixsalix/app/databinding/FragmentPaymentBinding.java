/*
 * Wraps the payment layout, exposing a title text, a pay button and an included toolbar. Unlike
 * the other screens here, which use ToolbarBinding, the toolbar is held as a ToolbarStatusBinding.
 * Inflating goes through bind, which resolves the toolbar, title and button in that order. It
 * either returns a complete instance whose fields never change or throws NullPointerException
 * naming the first missing id.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentPaymentBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  /**
   * Its type has to match the layout included under the toolbar id, because bind wraps that view
   * with ToolbarStatusBinding.bind.
   */
  @NonNull
  public final ToolbarStatusBinding toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final Button btnPay;

  private FragmentPaymentBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarStatusBinding toolbar, @NonNull TextView tvTitle, @NonNull Button btnPay) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.btnPay = btnPay;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps root as the value returned for binding;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With the toolbar and tvTitle present but btnPay absent, id is left at R.id.btnPay when the
    // block is left, and the message names that id.
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStatusBinding binding_toolbar = ToolbarStatusBinding.bind(toolbar);

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.btnPay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SlidingConstraintLayout.
      return new FragmentPaymentBinding((SlidingConstraintLayout) rootView, binding_toolbar, tvTitle, btnPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
