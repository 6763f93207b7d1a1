/*
 * A calendar dialog inflated from its own binding, with an empty init, so only the base class's
 * toolbar, title-less window and wrap-height sizing apply.
 */
package com.ixsalix.app.views.dialgofragments

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogCalenderLayoutBinding

class CalenderDialogFragment : BaseDialogFragment<DialogCalenderLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_calender_layout
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogCalenderLayoutBinding {
        return DialogCalenderLayoutBinding.inflate(inflater, container, false)
    }

    override fun init() {

    }

    /**
     * Returning false makes the base class wrap the height.
     */
    override fun isFullScreenDialog(): Boolean {
        return false
    }
}
