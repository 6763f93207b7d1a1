/*
 * Runs the sign-in screen: email or phone login and Google login both go through LoginViewModel,
 * and their results come back as LiveData observed in observeProperties. Each result is routed by
 * the user's profile state to AddInfoFragment, VerifyOtpFragment or HomeActivity, with the session
 * saved before every move. Clicks all come to onClick, which reads the form, starts the base
 * class's Google flow, opens the forgot-password dialog or goes to sign-up. A wife id passed in
 * the arguments decides whether "new user" opens SignUpFragment or AddInfoFragment. A screen-view
 * analytics event is logged from init and on every resume.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentLoginBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LoginViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.ForgotPasswordDialogFragment

class LoginFragment : BaseSocialLoginFragment<FragmentLoginBinding>(), View.OnClickListener {

    /**
     * Created on first use, which is in init, so requireContext is only called once the fragment
     * is attached.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics? by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Scoping the view model to this fragment keeps one instance for the click handlers and the
     * observers, and it survives configuration changes.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this)[LoginViewModel::class.java]
    }
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLoginBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        // With no arguments mWifeID keeps its empty default, and the new-user link then falls back
        // to AddInfoFragment.
        arguments?.let {
            mWifeID = it.getString("isWifeID")!!
        }
        with(binding) {
            tvNewUser.setOnClickListener(this@LoginFragment)
            btnLogin.setOnClickListener(this@LoginFragment)
            tvForgotPassword.setOnClickListener(this@LoginFragment)
            btnGoogleLogin.setOnClickListener(this@LoginFragment)
        }
    }

    override fun onSuccessfullGoogleLoginNew(postSocialLogin: String) {
        // This screen signs in through user/googleLogin: see onSuccessfullGoogleLogin
    }

    override fun getViewModel(): BaseViewModel? = mLoginViewModel

    /**
     * Both observers use viewLifecycleOwner, so they stop when the view is destroyed and are not
     * stacked again when it is recreated.
     */
    override fun observeProperties() {
        mLoginViewModel.onLoginSuccess().observe(viewLifecycleOwner) {
            // A user with neither a due date nor an opted date has no profile yet and is sent to
            // fill it in, even if the OTP is already verified.
            if (it.due_date == null && it.opted_date == null) {
                mLoginViewModel.saveSession(it, false, false)
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = AddInfoFragment.newInstance(true),
                    containerViewId = R.id.flFragContainerMain,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            } else if (!it.otp_verified) {
                // Profile exists but the phone is not verified: the session is saved and the OTP
                // screen gets the stored country code and number, with an empty third argument.
                mLoginViewModel.saveSession(it, false, false)
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = VerifyOtpFragment.newInstance(
                        it.country_code,
                        it.phone_number,
                        ""
                    ),
                    containerViewId = R.id.flFragContainerMain,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            } else {
                // Only this branch passes true as the second flag, and finishing the activity
                // keeps back from returning to login.
                mLoginViewModel.saveSession(it, true, false)
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }
        }
        mLoginViewModel.onGoogleLoginSuccess().observe(viewLifecycleOwner) {
            if (it.due_date == null && it.opted_date == null) {
                mLoginViewModel.saveSession(it, false, false)
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = AddInfoFragment.newInstance(true),
                    containerViewId = R.id.flFragContainerMain,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            } else if (it.specialIds.isEmpty()) {
                mLoginViewModel.saveSession(it, false, false)
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = AddInfoFragment.newInstance(true),
                    containerViewId = R.id.flFragContainerMain,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            } else {
                mLoginViewModel.saveSession(it, true, false)
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }
        }
        // Runs once, when the observers are registered, not each time a login result arrives.
        hideProgressLoader()
    }

    /**
     * The base class calls this after Google sign-in succeeds, and the ViewModel's googleLogin
     * result arrives in the onGoogleLoginSuccess observer.
     */
    override fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin) {
        mLoginViewModel.googleLogin(postGoogleLogin)
    }

    override fun onSuccessfullFacebookLogin(postSocialLogin: String) {
        TODO("Not yet implemented")
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view again each time the fragment comes back to the foreground.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics!!.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Login Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "LoginFragment")
        }
    }

    companion object {
        /**
         * The id is stored under "isWifeID", the key that init reads back.
         */
        fun newInstance(wifeID: String) = LoginFragment().apply {
            arguments = Bundle().apply {
                putString("isWifeID", wifeID)
            }
        }
    }

    /**
     * Although declared after init, it is set when the fragment is constructed, before init runs,
     * so the value read from the arguments is not overwritten.
     */
    private var mWifeID: String = ""

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnLogin -> {
                mLoginViewModel.login(
                    binding.etEmailPhone.text.toString().trim(),
                    binding.etPassword.text.toString().trim()
                )
            }
            R.id.btnGoogleLogin -> {
                doGooglePlusLogin()
            }
            R.id.tvNewUser -> {
                // create a PostSignUp carrying the wife id and pass it on to sign-up
                if (mWifeID != "") {
                    val up = PostSignUp().apply {
                        wifeId = mWifeID
                    }
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        fragment = SignUpFragment.newInstance(up),
                        containerViewId = R.id.flFragContainerMain,
                        enterAnimation = R.animator.slide_right_in,
                        exitAnimation = R.animator.slide_right_out,
                        isAddToBackStack = false
                    )
                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        fragment = AddInfoFragment(),
                        containerViewId = R.id.flFragContainerMain,
                        enterAnimation = R.animator.slide_right_in,
                        exitAnimation = R.animator.slide_right_out
                    )
                }
            }
            // Shown on the child fragment manager, so the dialog belongs to this fragment.
            R.id.tvForgotPassword -> ForgotPasswordDialogFragment().show(
                childFragmentManager,
                getString(R.string.dialog)
            )
        }
    }
}
