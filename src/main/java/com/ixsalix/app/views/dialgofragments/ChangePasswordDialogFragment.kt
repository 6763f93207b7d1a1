/*
 * Collects an old and a new password, checks the new password's length locally, then passes both
 * to MoreViewModel. init styles the included toolbar and subscribes to two view-model streams:
 * success dismisses the dialog, and any message shows a toast and hides the progress bar. onClick
 * shows the progress bar only when the length check passes.
 */
package com.ixsalix.app.views.dialgofragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogfragmentChangePasswordBinding
import com.ixsalix.app.viewmodels.MoreViewModel

class ChangePasswordDialogFragment : BaseDialogFragment<DialogfragmentChangePasswordBinding>(), View.OnClickListener {

    /**
     * The view model is created on first access in init and is scoped to this fragment.
     */
    private val mMoreViewModel: MoreViewModel by lazy { ViewModelProvider(this).get(MoreViewModel::class.java) }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogfragmentChangePasswordBinding {
        return DialogfragmentChangePasswordBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId() = R.layout.dialogfragment_change_password

    override fun init() {
        toolbar = binding.toolbar.toolbar
        binding.toolbar.tvToolbarTitle.text = getString(R.string.change_password)
        binding.toolbar.tvToolbarTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        toolbar!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))

        // A null or false value is ignored; only true closes the dialog.
        mMoreViewModel.onChangePasswordSucess().observe(viewLifecycleOwner, { b ->
            if (b != null) {
                if (b) dismiss()
            }
        })

        mMoreViewModel.onMessage().observe(viewLifecycleOwner, { s ->
            if (s != null) {
                Toast.makeText(requireContext(), s, Toast.LENGTH_SHORT).show()
                // Every message, whether success or error, ends the loading state.
                binding.pbBar.visibility = View.GONE
            }
        })

        binding.btnChangePassword.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btnChangePassword) {
            // Length is measured before trimming, so "1234567 " passes with 8 characters but is
            // sent as 7; the old password is not checked here.
            if (binding.etNewPassword.text.toString().length < 8) {
                Toast.makeText(requireContext(), getString(R.string.empty_password_size), Toast.LENGTH_LONG).show()
            } else {
                // The progress bar stays visible until onMessage emits.
                binding.pbBar.visibility = View.VISIBLE
                mMoreViewModel.changePassword(binding.etOldPassword.text.toString().trim(), binding.etNewPassword.text.toString().trim())
            }
        }
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }
}
