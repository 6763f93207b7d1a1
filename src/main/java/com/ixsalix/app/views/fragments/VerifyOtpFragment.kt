/*
 * Reads a country code and a phone number from its arguments, shows them, and lets the user type a
 * six-digit code into the pin view. The Verify button passes the typed code and both numbers to
 * OtpVerifyViewModel. The resend text asks the same view model for a new code. The fragment reacts
 * to two LiveData results: a true verify result opens the home screen, and each resend result
 * clears the pin. A screen-view analytics event is logged in init and again on every resume.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentVerfiyOtpBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.OtpVerifyViewModel

/**
 * Verifies the phone number of a signed-up user with the 6-digit OTP sent to it (user/verifyOtp),
 * can send the OTP again (user/sendOtp), then opens the home screen.
 */
class VerifyOtpFragment : BaseFragment<FragmentVerfiyOtpBinding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_COUNTRY_CODE = "countryCode"
        const val BUNDLE_EXTRA_PHONE_NUMBER = "phoneNumber"
        const val BUNDLE_EXTRA_WIFE_ID = "isWifeID"

        /**
         * Stores all three values as strings under the companion keys that init reads back. A
         * fragment built without this method has no arguments, so it keeps an empty country code
         * and phone number.
         */
        fun newInstance(countryCode: String, phoneNumber: String, wifeID: String): VerifyOtpFragment {
            val fragment = VerifyOtpFragment()
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_EXTRA_COUNTRY_CODE, countryCode)
                putString(BUNDLE_EXTRA_PHONE_NUMBER, phoneNumber)
                putString(BUNDLE_EXTRA_WIFE_ID, wifeID)
            }
            return fragment
        }
    }

    /**
     * Lazy, so requireContext() runs only at the first log call, when the fragment is attached;
     * called during construction it would throw.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    private val mOtpVerifyViewModel: OtpVerifyViewModel by lazy {
        ViewModelProvider(this)[OtpVerifyViewModel::class.java]
    }

    private var mCountryCode = ""
    private var mPhoneNumber = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerfiyOtpBinding {
        return FragmentVerfiyOtpBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_verfiy_otp

    override fun getViewModel(): BaseViewModel = mOtpVerifyViewModel

    /**
     * A missing argument becomes an empty string, so with no arguments the header shows only the
     * separating space and the view model gets empty numbers.
     */
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        arguments?.let {
            mCountryCode = it.getString(BUNDLE_EXTRA_COUNTRY_CODE) ?: ""
            mPhoneNumber = it.getString(BUNDLE_EXTRA_PHONE_NUMBER) ?: ""
            // The third argument reaches the view model here, before any verify or resend click
            // can happen.
            mOtpVerifyViewModel.isFrom(it.getString(BUNDLE_EXTRA_WIFE_ID) ?: "")
        }
        binding.pinView.pinLength = 6
        binding.tvVerifyPhone.text = "$mCountryCode $mPhoneNumber"
        // Both callback arguments are ignored; the keyboard closes on the pin view's event without
        // pressing Verify.
        binding.pinView.setPinViewEventListener { _, _ -> hideSoftKeyboard() }
        binding.btnVerify.setOnClickListener(this)
        binding.tvDontCode.setOnClickListener(this)
    }

    override fun observeProperties() {
        // Only true navigates; false leaves the user on this screen to enter the code again.
        mOtpVerifyViewModel.onOtpVerifySuccess().observe(viewLifecycleOwner) {
            if (it) {
                navigateToHomeActivity()
            }
        }
        // Any emitted value clears the entered digits, whatever its content, so the new code is
        // typed from an empty pin.
        mOtpVerifyViewModel.onGettingOtp().observe(viewLifecycleOwner) {
            binding.pinView.clearValue()
        }
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "VerifyOtp Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "VerifyOtpFragment")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnVerify -> {
                hideSoftKeyboard()
                // The pin view's value is sent as typed, together with the numbers read in init.
                mOtpVerifyViewModel.otp(binding.pinView.value, mCountryCode, mPhoneNumber)
            }
            R.id.tvDontCode -> mOtpVerifyViewModel.resendOtp(mCountryCode, mPhoneNumber)
        }
    }
}
