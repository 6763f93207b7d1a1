/*
 * Wraps dialogfragment_webview: a WebView, a ProgressBar and a toolbar wrapped with
 * ToolbarDialogFragmentsBinding, all under a ConstraintLayout root. bind finds the progress bar,
 * then the toolbar and its nested binding, then the web view. It throws on the first view missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogfragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Holds the nested toolbar binding, not the raw toolbar view.
   */
  @NonNull
  public final ToolbarDialogFragmentsBinding toolbar;

  @NonNull
  public final WebView webView;

  private DialogfragmentWebviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ToolbarDialogFragmentsBinding toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout's root rather than parent.
    View root = inflater.inflate(R.layout.dialogfragment_webview, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The null check must come before the nested bind, so a missing toolbar is reported under
      // its own id.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDialogFragmentsBinding binding_toolbar = ToolbarDialogFragmentsBinding.bind(toolbar);

      id = R.id.webView;
      // The web view is found last. If it is missing, the progress bar and the nested toolbar
      // binding built so far are discarded.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root to match getRoot.
      return new DialogfragmentWebviewBinding((ConstraintLayout) rootView, progressBar, binding_toolbar,
          webView);
    }
    // Converts the id of the first missing view into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
