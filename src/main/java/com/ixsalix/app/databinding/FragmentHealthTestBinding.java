/*
 * Binds fragment_health_test, which needs only an included toolbar and a mark-as-done button under
 * a SlidingConstraintLayout root. Both inflate overloads lead to bind. bind wraps the toolbar
 * include and then requires the button, so a returned binding always carries both.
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

public final class FragmentHealthTestBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Typed as Button. A view of another class under this id makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final Button btnMarkAsDone;

  private FragmentHealthTestBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull Button btnMarkAsDone) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.btnMarkAsDone = btnMarkAsDone;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that attaching stays under the caller's control through
    // the flag below.
    View root = inflater.inflate(R.layout.fragment_health_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Built right after the toolbar lookup. If the button turns out to be missing, this nested
      // binding is discarded along with the exception.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.btnMarkAsDone;
      Button btnMarkAsDone = ViewBindings.findChildViewById(rootView, id);
      if (btnMarkAsDone == null) {
        break missingId;
      }

      return new FragmentHealthTestBinding((SlidingConstraintLayout) rootView, binding_toolbar, btnMarkAsDone);
    }
    // Here id is either R.id.toolbar or R.id.btnMarkAsDone, whichever check failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
