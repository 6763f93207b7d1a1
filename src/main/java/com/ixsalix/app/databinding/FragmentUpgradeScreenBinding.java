/*
 * Binds R.layout.fragment_upgrade_screen to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up each required child by id and throws at the first one it cannot
 * find. On success, the public final fields hold the two buttons, the image, a nested toolbar
 * binding and eight text views, and none of them change afterwards. getRoot returns the top-level
 * layout, which must be a SlidingConstraintLayout for bind to succeed.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentUpgradeScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is the concrete layout class,
   * so callers can use SlidingConstraintLayout methods without casting.
   */
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnOneTimePay;

  @NonNull
  public final AppCompatButton btnRenew;

  @NonNull
  public final RoundedImageView sdvBabyImage;

  /**
   * This is a nested binding, not a view: bind wraps the child found under R.id.toolbar with
   * ToolbarBinding.bind, so the toolbar's own children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvHeaderText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvText3;

  @NonNull
  public final TextView tvText4;

  @NonNull
  public final TextView tvText5;

  @NonNull
  public final TextView tvText6;

  @NonNull
  public final TextView tvText7;

  private FragmentUpgradeScreenBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull AppCompatButton btnOneTimePay, @NonNull AppCompatButton btnRenew,
      @NonNull RoundedImageView sdvBabyImage, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvHeaderText, @NonNull TextView tvText1, @NonNull TextView tvText2,
      @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull TextView tvText5,
      @NonNull TextView tvText6, @NonNull TextView tvText7) {
    // The constructor only stores references, because bind does every null check before calling
    // it.
    this.rootView = rootView;
    this.btnOneTimePay = btnOneTimePay;
    this.btnRenew = btnRenew;
    this.sdvBabyImage = sdvBabyImage;
    this.toolbar = toolbar;
    this.tvHeaderText = tvHeaderText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvText3 = tvText3;
    this.tvText4 = tvText4;
    this.tvText5 = tvText5;
    this.tvText6 = tvText6;
    this.tvText7 = tvText7;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpgradeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params while the lines below
    // decide whether to attach; when attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_upgrade_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpgradeScreenBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so breaking out of this labeled block
    // leaves id naming the first required view that was missing; lookups run in alphabetical order
    // of id name.
    missingId: {
      id = R.id.btnOneTimePay;
      AppCompatButton btnOneTimePay = ViewBindings.findChildViewById(rootView, id);
      if (btnOneTimePay == null) {
        break missingId;
      }

      id = R.id.btnRenew;
      AppCompatButton btnRenew = ViewBindings.findChildViewById(rootView, id);
      if (btnRenew == null) {
        break missingId;
      }

      id = R.id.sdvBabyImage;
      RoundedImageView sdvBabyImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvBabyImage == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is the root of an included layout, which
      // ToolbarBinding.bind then wraps.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvHeaderText;
      TextView tvHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderText == null) {
        break missingId;
      }

      id = R.id.tvText1;
      TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvText1 == null) {
        break missingId;
      }

      id = R.id.tvText2;
      TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvText2 == null) {
        break missingId;
      }

      id = R.id.tvText3;
      TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvText3 == null) {
        break missingId;
      }

      id = R.id.tvText4;
      TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
      if (tvText4 == null) {
        break missingId;
      }

      id = R.id.tvText5;
      TextView tvText5 = ViewBindings.findChildViewById(rootView, id);
      if (tvText5 == null) {
        break missingId;
      }

      id = R.id.tvText6;
      TextView tvText6 = ViewBindings.findChildViewById(rootView, id);
      if (tvText6 == null) {
        break missingId;
      }

      id = R.id.tvText7;
      TextView tvText7 = ViewBindings.findChildViewById(rootView, id);
      if (tvText7 == null) {
        break missingId;
      }

      // Reached only when all twelve children were found; the cast throws ClassCastException if
      // the inflated root is a different layout class.
      return new FragmentUpgradeScreenBinding((SlidingConstraintLayout) rootView, btnOneTimePay,
          btnRenew, sdvBabyImage, binding_toolbar, tvHeaderText, tvText1, tvText2, tvText3, tvText4,
          tvText5, tvText6, tvText7);
    }
    // getResourceName gives package:type/entry form, so a missing btnRenew produces "Missing
    // required view with ID: <package>:id/btnRenew"; the local variable can share the label's name
    // because Java keeps labels separate from variables.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
