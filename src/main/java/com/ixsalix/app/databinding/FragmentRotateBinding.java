/*
 * Binds a SlidingConstraintLayout root to two required children, a BarChart and a
 * SimpleDraweeView: inflate builds the tree, and bind finds both views, throwing if either is
 * missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

import org.eazegraph.lib.charts.BarChart;

public final class FragmentRotateBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final BarChart mBarChart;

  @NonNull
  public final SimpleDraweeView sdvUserImage;

  private FragmentRotateBinding(@NonNull SlidingConstraintLayout rootView,
      @NonNull BarChart mBarChart, @NonNull SimpleDraweeView sdvUserImage) {
    this.rootView = rootView;
    this.mBarChart = mBarChart;
    this.sdvUserImage = sdvUserImage;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRotateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rotate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRotateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mBarChart is checked first, so when both views are missing, the message names mBarChart.
    missingId: {
      id = R.id.mBarChart;
      BarChart mBarChart = ViewBindings.findChildViewById(rootView, id);
      if (mBarChart == null) {
        break missingId;
      }

      id = R.id.sdvUserImage;
      SimpleDraweeView sdvUserImage = ViewBindings.findChildViewById(rootView, id);
      if (sdvUserImage == null) {
        break missingId;
      }

      // The root must be a SlidingConstraintLayout or this cast throws ClassCastException.
      return new FragmentRotateBinding((SlidingConstraintLayout) rootView, mBarChart, sdvUserImage);
    }
    // getResourceName turns the numeric id of the failed lookup into its name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
