/*
 * Binds the activity_razorpay layout: an included toolbar, a button and a privacy-policy text
 * view. inflate produces the view tree and passes it to bind. bind looks up each required view in
 * order, wraps the toolbar in its own ToolbarBinding, and builds the instance only when all three
 * are present. getRoot returns the ConstraintLayout root.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class ActivityRazorpayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding of the included toolbar layout rather than the raw View, so the
   * toolbar's children are reached as fields of this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final Button btnMonthlyWellness;

  @NonNull
  public final TextView tvPrivacyPolicy;

  private ActivityRazorpayBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull Button btnMonthlyWellness, @NonNull TextView tvPrivacyPolicy) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnMonthlyWellness = btnMonthlyWellness;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRazorpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_razorpay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRazorpayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is bound as soon as it is found, before the button lookup, so the nested
      // binding is ready by the time the constructor runs.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.btnMonthlyWellness;
      // The generic return is cast to Button by the assignment. A view of another class under this
      // id raises ClassCastException here.
      Button btnMonthlyWellness = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthlyWellness == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      return new ActivityRazorpayBinding((ConstraintLayout) rootView, binding_toolbar, btnMonthlyWellness, tvPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
