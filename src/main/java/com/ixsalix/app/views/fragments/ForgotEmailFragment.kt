/*
 * Lets the user request a reset by email, then moves on to a verification screen once the request
 * succeeds. Taps on the send button build a PostForgotRequestEmail and pass it to
 * ForgotEmailViewModel.forgotEmail. The success flag that the view model publishes is observed in
 * observeProperties, which opens VerifyFragment. The isLoggedIn flag is read from the arguments in
 * init and decides which activity container hosts the next fragment, both after success and for
 * the sign-in link. A screen-view analytics event is logged in init and again on every resume.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentForgotEmailBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostForgotRequestEmail
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ForgotEmailViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

class ForgotEmailFragment : BaseFragment<FragmentForgotEmailBinding>(), View.OnClickListener {

    /**
     * Created lazily through requireContext, so the first access must happen while the fragment is
     * attached, as it does in init and onResume.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so it survives configuration
     * changes. getViewModel also hands it to the base class.
     */
    private val mForgotEmailViewModel: ForgotEmailViewModel by lazy {
        ViewModelProvider(this).get(ForgotEmailViewModel::class.java)
    }

    private var mWifeId = ""
    var mCountryCode = ""
    var mPhoneNumber = ""
    /**
     * Decides the target container. When true, the next fragment goes into flFragContainerMain;
     * when false, into flFragContainerHome.
     */
    private var isLoggedIn: Boolean = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentForgotEmailBinding {
        return FragmentForgotEmailBinding.inflate(inflater, container, false)

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_forgot_email
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()

        binding.ivBackForgotEmail.setOnClickListener(this@ForgotEmailFragment)
        binding.btnSendEmail.setOnClickListener(this@ForgotEmailFragment)
        binding.tvSignInRememberEmail.setOnClickListener(this@ForgotEmailFragment)
        // If the arguments or the key are missing, the flag defaults to false, which sends
        // navigation to flFragContainerHome.
        isLoggedIn = arguments?.getBoolean(BUNDLE_EXTRA_IS_FRom_Home) ?: false
    }

    override fun getViewModel(): BaseViewModel {
        return mForgotEmailViewModel
    }

    override fun observeProperties() {
        // Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        // Only a true value navigates; a false value does nothing here.
        mForgotEmailViewModel.onForgotEmailSuccess().observe(viewLifecycleOwner, Observer {
            if (it) {
                if (isLoggedIn){
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                            containerViewId = R.id.flFragContainerMain,
                            fragment = VerifyFragment.newInstance("ForgotPassword","",binding.etEmailForgot.text.toString().trim(),"false","","","",isLoggedIn),
                            enterAnimation = R.animator.slide_right_in,
                            popExitAnimation = R.animator.slide_right_out
                    )

                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                            containerViewId = R.id.flFragContainerHome,
                            fragment = VerifyFragment.newInstance("ForgotPassword","",binding.etEmailForgot.text.toString().trim(),"false","","","",isLoggedIn),
                            enterAnimation = R.animator.slide_right_in,
                            popExitAnimation = R.animator.slide_right_out
                    )
                }

            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs on every resume, in addition to the call in init.
        initAnalytics()

    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Verify Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "VerifyFragment")
        }
    }


    companion object {

        const val BUNDLE_EXTRA_IS_FRom_Home = "isFromHome"

        /**
         * Stores the flag in the arguments Bundle rather than a constructor parameter, so the
         * framework restores it when it recreates the fragment.
         */
        fun newInstance(isLoggedIn: Boolean): ForgotEmailFragment {
            val forgotEmailFragment = ForgotEmailFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_IS_FRom_Home, isLoggedIn)
            forgotEmailFragment.arguments = bundle
            return forgotEmailFragment
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Hands back navigation to the host activity, which is cast from context.
            R.id.ivBackForgotEmail -> (context as BaseAppCompactActivity<*>).onBackPressed()
            R.id.btnSendEmail -> {
                // The emptiness check runs on the untrimmed text. A field holding "   " passes the
                // check and is sent as "" after trimming.
                if (binding.etEmailForgot.text.toString().isEmpty()) {
                    showMessage(R.layout.fragment_forgot_email, "Please enter email id.")
                } else {
                    val email = PostForgotRequestEmail(binding.etEmailForgot.text.toString().trim(), false)
                    mForgotEmailViewModel.forgotEmail(email)
                }
            }
            R.id.tvSignInRememberEmail -> {
                // Opens SignInFragment with a new PostSignUp and true, placed in the container
                // chosen by isLoggedIn.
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
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only forwards to the superclass; this fragment does not handle any result itself.
        super.onActivityResult(requestCode, resultCode, data)
    }
}
