/*
 * Wraps the make-payment layout, whose only bound view is its root, and returns it as a typed
 * SlidingConstraintLayout through getRoot. The inflate overloads inflate the layout and pass the
 * root to bind, which looks up no children and so cannot fail because a view is missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentMakePaymentBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  private FragmentMakePaymentBinding(@NonNull SlidingConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMakePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by hand, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_make_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMakePaymentBinding bind(@NonNull View rootView) {
    // This cast is the only check and throws ClassCastException if the root is another view type.
    return new FragmentMakePaymentBinding((SlidingConstraintLayout) rootView);
  }
}
