/*
 * Wraps dialogfragment_forgot_password: an email field, a button, a text view and a toolbar
 * wrapped in its own ToolbarDialogFragmentsBinding. inflate builds the tree under a
 * ConstraintLayout root and passes it to bind. bind resolves the children in field order and
 * throws on the first one missing.
 */
package com.ixsalix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixsalix.app.R;

public final class DialogfragmentForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final EditText etEmail;

  /**
   * The view under the toolbar id is wrapped with ToolbarDialogFragmentsBinding. This is a
   * different binding type from the one the change-password layout uses for its toolbar id.
   */
  @NonNull
  public final ToolbarDialogFragmentsBinding toolbar;

  @NonNull
  public final TextView tvRecoverPassword;

  private DialogfragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull EditText etEmail,
      @NonNull ToolbarDialogFragmentsBinding toolbar, @NonNull TextView tvRecoverPassword) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.toolbar = toolbar;
    this.tvRecoverPassword = tvRecoverPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogfragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogfragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's root, not parent.
    View root = inflater.inflate(R.layout.dialogfragment_forgot_password, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogfragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is wrapped before tvRecoverPassword is looked up. So when tvRecoverPassword is
      // missing, the nested binding has already been built and is dropped when the exception is
      // thrown.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarDialogFragmentsBinding binding_toolbar = ToolbarDialogFragmentsBinding.bind(toolbar);

      id = R.id.tvRecoverPassword;
      TextView tvRecoverPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoverPassword == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogfragmentForgotPasswordBinding((ConstraintLayout) rootView, btnSubmit, etEmail,
          binding_toolbar, tvRecoverPassword);
    }
    // The id of the first missing view is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
