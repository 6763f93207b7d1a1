/*
 * Binds a toolbar_dialog_fragments layout whose root is itself a Toolbar, and exposes it together
 * with its title text view. inflate creates the root and passes it to bind. bind takes the root as
 * the toolbar and looks up only the title by id, throwing if the title is absent.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class ToolbarDialogFragmentsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * This holds the same object as rootView, because bind assigns both from the one root view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarDialogFragmentsBinding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar, @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarDialogFragmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the Toolbar root is detached and has no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarDialogFragmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns the Toolbar root itself. A requested attach happens
    // next and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_dialog_fragments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarDialogFragmentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast to Toolbar before any lookup, so a root of another type throws
      // ClassCastException rather than the missing-view exception.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.tvToolbarTitle;
      // tvToolbarTitle is the only id searched. If it is absent, the message names it.
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarDialogFragmentsBinding((Toolbar) rootView, toolbar, tvToolbarTitle);
    }
    // id can only be R.id.tvToolbarTitle here, because the toolbar is taken from the root and is
    // never looked up by id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
