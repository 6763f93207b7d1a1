/*
 * Binds the row_real_faq_list layout into typed fields: a LinearLayout, a question TextView, two
 * arrow ImageViews and an answer TextView under a ConstraintLayout root. inflate delegates to
 * bind. bind resolves the five ids in field order and stops at the first one absent, throwing with
 * its resource name. This object sets no visibility or text on the views it holds.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.ixsalix.app.R;

public final class RowRealFaqListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as LinearLayout, so the child under R.id.lnrFaq must be one or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lnrFaq;

  @NonNull
  public final TextView tvFaqQuestion;

  /**
   * Both arrow views are required; a layout with only one of them fails to bind.
   */
  @NonNull
  public final ImageView ivArrowUp;

  @NonNull
  public final ImageView ivArrowDown;

  @NonNull
  public final TextView tvAnswers;

  private RowRealFaqListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout lnrFaq, @NonNull TextView tvFaqQuestion, @NonNull ImageView ivArrowUp, @NonNull ImageView ivArrowDown, @NonNull TextView tvAnswers) {
    this.rootView = rootView;
    this.lnrFaq = lnrFaq;
    this.tvFaqQuestion = tvFaqQuestion;
    this.ivArrowUp = ivArrowUp;
    this.ivArrowDown = ivArrowDown;
    this.tvAnswers = tvAnswers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRealFaqListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRealFaqListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_real_faq_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRealFaqListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lnrFaq;
      LinearLayout lnrFaq = ViewBindings.findChildViewById(rootView, id);
      if (lnrFaq == null) {
        break missingId;
      }

      id = R.id.tvFaqQuestion;
      TextView tvFaqQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqQuestion == null) {
        break missingId;
      }

      id = R.id.ivArrowUp;
      // ivArrowUp is checked before ivArrowDown, so when both are absent the message names
      // ivArrowUp.
      ImageView ivArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowUp == null) {
        break missingId;
      }

      id = R.id.ivArrowDown;
      ImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.tvAnswers;
      // Example: with the first four views present and tvAnswers absent, id is R.id.tvAnswers at
      // the break.
      TextView tvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswers == null) {
        break missingId;
      }

      // All five children are non-null here; the root must be a ConstraintLayout.
      return new RowRealFaqListBinding((ConstraintLayout) rootView, lnrFaq, tvFaqQuestion, ivArrowUp, ivArrowDown, tvAnswers);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
