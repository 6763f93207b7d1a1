/*
 * Shows the fixed payment layout and nothing more: it has no view model, and init and
 * observeProperties are empty, so nothing on it is wired to clicks or data.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMakePaymentBinding
import com.ixsalix.app.viewmodels.BaseViewModel

class MakeYourPaymentFragment : BaseFragment<FragmentMakePaymentBinding>() {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentMakePaymentBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_make_payment

    /**
     * Returning null means there is no view model.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun observeProperties() {

    }
}
