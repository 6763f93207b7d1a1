/*
 * Collects an email and asks LoginViewModel to start a forgot-password request. init sets the
 * toolbar title and colour, registers this fragment as the submit button's click handler and
 * observes two LiveData streams. A true result closes the dialog, and every message from the view
 * model is shown as a long toast.
 */
package com.ixsalix.app.views.dialgofragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogfragmentForgotPasswordBinding
import com.ixsalix.app.viewmodels.LoginViewModel

class ForgotPasswordDialogFragment : BaseDialogFragment<DialogfragmentForgotPasswordBinding>(),
    View.OnClickListener {

    /**
     * Login ViewModel
     * @property mLoginViewModel
     * */
    private val mLoginViewModel by lazy {
        // Scoped to this dialog, so its LiveData observers live only as long as the dialog's view.
        ViewModelProvider(this).get(LoginViewModel::class.java)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogfragmentForgotPasswordBinding {
        return DialogfragmentForgotPasswordBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialogfragment_forgot_password
    }

    override fun init() {
        binding.toolbar.tvToolbarTitle.setText(getString(R.string.forgot_passwords))
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        binding.btnSubmit.setOnClickListener(this)
        mLoginViewModel.onForgotPasswordSuccess().observe(viewLifecycleOwner) {
            // A null value is ignored, and false keeps the dialog open so the user can read the
            // toast and try again.
            if (it!=null) {
                if (it) dismiss()
            }
        }
        mLoginViewModel.onMessageSuccess().observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_LONG).show()
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on the view id; a null view or any other id does nothing.
        when (v?.id) {
            R.id.btnSubmit -> {
                // Surrounding whitespace is trimmed, so a blank field is sent as an empty string.
                mLoginViewModel.forgotPassword(binding.etEmail.text.toString().trim())
            }
        }
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }
}
