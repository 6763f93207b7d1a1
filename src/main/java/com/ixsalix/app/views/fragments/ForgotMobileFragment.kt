/*
 * Starts a password reset by mobile number. The user can pick a country from a dialog, which
 * reports back through onActivityResult, and then types a number. The send button posts both
 * values through ForgotMobileViewModel. When the view model's success LiveData emits true, the
 * fragment opens VerifyFragment with the country and number. The isLoggedIn flag, read from the
 * arguments in init, decides whether that screen and the sign-in link load into
 * flFragContainerMain or flFragContainerHome. A screen-view analytics event is logged from init
 * and again on every resume.
 */
package com.ixsalix.app.views.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentForgotMobileBinding
import com.ixsalix.app.repository.models.Country
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostForgotRequestMobile
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ForgotMobileViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment

class ForgotMobileFragment : BaseFragment<FragmentForgotMobileBinding>(), View.OnClickListener {

    /**
     * Lazy because requireContext only works once the fragment is attached; the first access
     * happens in init through initAnalytics.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(this@ForgotMobileFragment.requireContext()) }

    protected val mUserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    private val mForgotMobileViewModel by lazy { ViewModelProvider(this).get(ForgotMobileViewModel::class.java) }
    /**
     * Country code that is sent in the reset request and passed on to VerifyFragment. It keeps
     * this default until the country dialog returns a result.
     */
    private var selectedCountry: String = "IN"
    /**
     * Chooses the fragment container for every navigation from this screen: true loads into
     * flFragContainerMain, false into flFragContainerHome.
     */
    private var isLoggedIn = false
    override fun getLayoutId(): Int = R.layout.fragment_forgot_mobile

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.ivBackForgotMobile.setOnClickListener(this@ForgotMobileFragment)
        binding.tvCountryCodeForgot.setOnClickListener(this@ForgotMobileFragment)
        binding.btnSendSMS.setOnClickListener(this@ForgotMobileFragment)
        binding.tvSignInRememberMobile.setOnClickListener(this@ForgotMobileFragment)
        // If there are no arguments or the key is absent, this falls back to false, so the home
        // container is used.
        isLoggedIn = arguments?.getBoolean(BUNDLE_EXTRA_IS_FRom_Home) ?: false
    }

    override fun getViewModel(): BaseViewModel {
        return mForgotMobileViewModel
    }

    override fun observeProperties() {
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        // Only a true emission navigates; false does nothing. The number is read from the field
        // when the result arrives, not when the request was sent.
        mForgotMobileViewModel.onForgotMobileSuccess().observe(viewLifecycleOwner, {
            if (it) {
                if (isLoggedIn) {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = VerifyFragment.newInstance(
                            "ForgotPassword",
                            "",
                            "",
                            "true",
                            selectedCountry,
                            binding.etMobileNumberForgot.text.toString().trim(),
                            "",
                            isLoggedIn
                        ),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
                }else{
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = VerifyFragment.newInstance(
                            "ForgotPassword",
                            "",
                            "",
                            "true",
                            selectedCountry,
                            binding.etMobileNumberForgot.text.toString().trim(),
                            "",
                            isLoggedIn
                        ),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
                }


            }
        })
    }

    companion object {

        const val BUNDLE_EXTRA_IS_FRom_Home = "isFromHome"

        /**
         * The flag is stored under BUNDLE_EXTRA_IS_FRom_Home so that init can read it back,
         * including after the fragment is recreated from its arguments.
         */
        fun newInstance(isLoggedIn: Boolean)
            : ForgotMobileFragment {
            return ForgotMobileFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(BUNDLE_EXTRA_IS_FRom_Home, isLoggedIn)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotMobileBinding {
        return FragmentForgotMobileBinding.inflate(inflater, container, false)
    }

    /**
     * Logs the screen view each time the fragment returns to the foreground, not only when it is
     * first set up.
     */
    public override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Verify Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "VerifyFragment")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            // Casts context to BaseAppCompactActivity, so the host activity must be of that type
            // or the cast throws.
            R.id.ivBackForgotMobile -> (context as BaseAppCompactActivity<*>).onBackPressed()
            R.id.tvCountryCodeForgot -> {
                val countryCodesDialogFragment = CountryCodesDialogFragment()
                // The selected country comes back through onActivityResult with request code 432
                countryCodesDialogFragment.setTargetFragment(this@ForgotMobileFragment, 432)
                // The dialog is shown on parentFragmentManager, with the R.string.dialog string
                // used as its tag.
                countryCodesDialogFragment.show(parentFragmentManager, getString(R.string.dialog))

            }
            R.id.btnSendSMS -> {
                // An empty field shows a message and sends no request.
                if (binding.etMobileNumberForgot.text.toString().isEmpty()) {
                    showMessage(R.layout.fragment_forgot_mobile, "Please enter mobile number.")
                } else {
                    // Country and number are both trimmed before they are put into the request,
                    // while the emptiness check above tests the untrimmed text.
                    mForgotMobileViewModel.forgotMobile(PostForgotRequestMobile(selectedCountry.trim(), binding.etMobileNumberForgot.text.toString().trim(), true))
                }
            }
            // Opens SignInFragment with an empty PostSignUp and true. The container follows the
            // same isLoggedIn rule as the success navigation.
            R.id.tvSignInRememberMobile ->
                if (isLoggedIn) {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = SignInFragment.newInstance(PostSignUp(), true),
                        enterAnimation = R.animator.slide_up_in,
                        popExitAnimation = R.animator.slide_up_out
                    )
                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = SignInFragment.newInstance(PostSignUp(), true),
                        enterAnimation = R.animator.slide_up_in,
                        popExitAnimation = R.animator.slide_up_out
                    )
                }

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog, any other request code or a missing Intent leaves the selection
        // unchanged.
        if (Activity.RESULT_OK == resultCode && 432 == requestCode && data != null) {
            // A missing "country" extra also changes nothing. The label shows the dial code, while
            // selectedCountry stores the country's code field, so the displayed text and the value
            // sent differ.
            data.getParcelableExtra<Country>("country")?.let {
                binding.tvCountryCodeForgot.text = it.dial_code
                selectedCountry = it.code
            }
        }
    }
}
