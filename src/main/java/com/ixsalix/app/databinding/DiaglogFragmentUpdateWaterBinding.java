/*
 * Binds the diaglog_fragment_update_water layout and exposes a button and two text views found by
 * id under the root. inflate turns the layout into views, attaches them on request and calls bind.
 * bind checks each id in turn and throws a NullPointerException with the first missing id's name,
 * so any binding it returns has all three views.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DiaglogFragmentUpdateWaterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final TextView tvHowMuchDrinkLabel;

  /**
   * This field is declared as TextView, while the same id in the size dialog binding is an
   * EditText. Each binding casts to the type given in its own class.
   */
  @NonNull
  public final TextView tvWaterQuantity;

  private DiaglogFragmentUpdateWaterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnUpdate, @NonNull TextView tvHowMuchDrinkLabel,
      @NonNull TextView tvWaterQuantity) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.tvHowMuchDrinkLabel = tvHowMuchDrinkLabel;
    this.tvWaterQuantity = tvWaterQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogFragmentUpdateWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogFragmentUpdateWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent. The
    // explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.diaglog_fragment_update_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogFragmentUpdateWaterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids are checked in the declared order, so when several are missing only the first
      // appears in the message. That is btnUpdate, if it is absent.
      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.tvHowMuchDrinkLabel;
      TextView tvHowMuchDrinkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvHowMuchDrinkLabel == null) {
        break missingId;
      }

      id = R.id.tvWaterQuantity;
      TextView tvWaterQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterQuantity == null) {
        break missingId;
      }

      // Every view passed here is non-null, which matches the NonNull marks on the fields.
      return new DiaglogFragmentUpdateWaterBinding((ConstraintLayout) rootView, btnUpdate,
          tvHowMuchDrinkLabel, tvWaterQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
