/*
 * Shows the payment step of a flow, with a back-arrow toolbar, a title and a progress indicator,
 * and sends its clicks through one onClick handler. Skip leaves the flow for the home screen.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentPaymentBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.PaymentViewModel
import com.ixsalix.app.views.activities.HomeActivity

class PaymentFragment : BaseFragment<FragmentPaymentBinding>(), View.OnClickListener {
    private var planID = ""
    private var subPlanID = ""

    private val paymentViewModel by lazy {
        ViewModelProvider(this).get(PaymentViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_payment
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.apply {
            tvTitle.text = getString(R.string.make_payment)
            toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_backspace_24)
            // The toolbar binding exposes progress as nullable, so the safe call leaves it
            // untouched when it is absent.
            toolbar.progress?.progress = 90

            // Both views share this fragment as their listener, so onClick tells them apart by
            // view id.
            toolbar.tvSkip.setOnClickListener(this@PaymentFragment)
            btnPay.setOnClickListener(this@PaymentFragment)
        }

    }

    override fun getViewModel(): BaseViewModel {
        return paymentViewModel
    }

    override fun observeProperties() {

    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Starts HomeActivity and finishes the host activity so that pressing back does not
            // return to this payment screen.
            R.id.tvSkip -> {
                val startNew = Intent(activityContext, HomeActivity::class.java)
                startActivity(startNew)
                activity?.finish()
            }
            R.id.btnPay -> {

            }


        }

    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPaymentBinding {
        return FragmentPaymentBinding.inflate(inflater, container, false)
    }
}
