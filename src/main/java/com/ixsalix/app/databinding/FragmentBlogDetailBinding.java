/*
 * Binds fragment_blog_detail: an included toolbar, a TextView for blog text and a WebView. inflate
 * yields the tree. bind looks up the three views in that order, wraps the toolbar include, and
 * only then creates the binding, so each public field is non-null for the binding's life. getRoot
 * returns the SlidingConstraintLayout root.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;
import com.ixsalix.app.views.utils.SlidingConstraintLayout;

public final class FragmentBlogDetailBinding implements ViewBinding {
  @NonNull
  private final SlidingConstraintLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Both blogTextView and webView are required. A layout that carries only one of them fails bind
   * rather than leaving the other field null.
   */
  @NonNull
  public final TextView blogTextView;

  @NonNull
  public final WebView webView;

  private FragmentBlogDetailBinding(@NonNull SlidingConstraintLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull TextView blogTextView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.blogTextView = blogTextView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SlidingConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.toolbar;
      // Found by id as a generic View, so the lookup itself places no class limit on the include's
      // root.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.blogTextView;
      TextView blogTextView = ViewBindings.findChildViewById(rootView, id);
      if (blogTextView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast assumes the root is a
      // SlidingConstraintLayout.
      return new FragmentBlogDetailBinding((SlidingConstraintLayout) rootView, binding_toolbar, blogTextView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
