/*
 * A full-screen yes/no dialog in which both answers simply dismiss it. init registers this
 * fragment as the click listener for both options.
 */
package com.ixsalix.app.views.dialgofragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogCongratsMummaBinding

class CongratsMummaDialogFragment : BaseDialogFragment<DialogCongratsMummaBinding>(), View.OnClickListener {
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogCongratsMummaBinding {
        return DialogCongratsMummaBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_congrats_mumma
    }

    override fun init() {
        binding.tvYes.setOnClickListener(this)
        binding.tvNo.setOnClickListener(this)
    }

    /**
     * Returning true makes the base class fill the screen in both dimensions.
     */
    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun onClick(v: View?) {
        // Both branches dismiss, so the chosen answer is not passed anywhere.
        if(v?.id==R.id.tvYes){
            this.dismiss()
        }else if(v?.id==R.id.tvNo){
            this.dismiss()
        }
    }
}
