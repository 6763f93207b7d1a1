/*
 * Runs the sign-in screen: init reads the arguments and builds the email/mobile tabs, onClick
 * sends the login request for the selected tab or starts Google or Facebook login, and
 * observeProperties handles the answers. Every successful login saves the session and asks
 * MoreViewModel for the profile, and the profile observer stores it and opens the home activity.
 * isLoggedIn picks the container for the forgot-password and sign-up screens, and isPhoneLogin
 * picks the request type and the forgot screen. A local broadcast receiver, registered in onCreate
 * and removed in onDestroy, accepts camera images.
 */
package com.ixsalix.app.views.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.CallbackManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentSignin2Binding
import com.ixsalix.app.repository.models.Country
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.SigInViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sign in with email or mobile number and password (auth/user/login), or with Facebook / Google;
 * then loads the profile and opens the home screen.
 * [isLoggedIn] true: opened from the start screens (flFragContainerMain); false: opened inside the home screen.
 */
class SignInFragment : BaseSocialLoginFragment<FragmentSignin2Binding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "signUpData"
        const val BUNDLE_EXTRA_IS_LOGGED_IN = "isLoggedIn"
        /**
         * Request code for the country picker, matched in onActivityResult to keep its result
         * apart from Facebook results.
         */
        private const val REQUEST_CODE_COUNTRY = 432

        /**
         * Arguments survive recreation in the Bundle and are read back in init with the same keys.
         */
        fun newInstance(postSignUp: PostSignUp, isLoggedIn: Boolean): SignInFragment {
            val fragment = SignInFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, postSignUp)
                putBoolean(BUNDLE_EXTRA_IS_LOGGED_IN, isLoggedIn)
            }
            return fragment
        }
    }

    /**
     * Lazy because requireContext needs an attached fragment; first used by initAnalytics in init.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Stores the loaded profile before the home screen opens.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    /**
     * Scoped to this fragment by ViewModelProvider(this), like the MoreViewModel below.
     */
    private val mSignInViewModel: SigInViewModel by lazy {
        ViewModelProvider(this)[SigInViewModel::class.java]
    }

    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this)[MoreViewModel::class.java]
    }

    /**
     * One CallbackManager per fragment, passed to doFacebookLogin and given the non-country
     * activity results in onActivityResult.
     */
    private val mCallbackManager: CallbackManager by lazy(SignInFragmentCallbackManagerFactory)

    /**
     * Set by SignInFragmentCameraImageTask, which receives this fragment and the captured file.
     */
    var mProfilePic: String = ""
    /**
     * Taken from the arguments and passed on unchanged when opening NewSignUpFragment.
     */
    var postSignUp: PostSignUp = PostSignUp()
    /**
     * True by default and when the argument is missing; it chooses flFragContainerMain or
     * flFragContainerHome.
     */
    var isLoggedIn = true
    /**
     * Mirrors the selected tab; the sign-in button and the reset link branch on it.
     */
    private var isPhoneLogin = false
    private var isShowPassword = false

    // Takes the path of an image captured on the camera screen
    private val mEnableCameraBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Skips intents without the ImageCamera extra and those arriving while the fragment is
            // not added.
            val imageCamera = intent?.getStringExtra("ImageCamera")
            if (imageCamera != null && isAdded) {
                // Launched in GlobalScope, so the task is not cancelled with the fragment.
                GlobalScope.launch(
                    block = SignInFragmentCameraImageTask(this@SignInFragment, File(imageCamera))
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignin2Binding {
        return FragmentSignin2Binding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_signin_2

    override fun getViewModel(): BaseViewModel = mSignInViewModel

    /**
     * Arguments are read before the tabs and click listeners are set up, so handlers see the right
     * isLoggedIn.
     */
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        arguments?.let {
            postSignUp = it.getParcelable(BUNDLE_EXTRA_SIGNUP_DATA) ?: PostSignUp()
            isLoggedIn = it.getBoolean(BUNDLE_EXTRA_IS_LOGGED_IN, true)
        }

        binding.tabSignin.addTab(binding.tabSignin.newTab().setText(R.string.acc_email))
        binding.tabSignin.addTab(binding.tabSignin.newTab().setText(R.string.acc_mobile_number))
        binding.tabSignin.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                showLoginBy(tab?.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The first tab is selected automatically before the listener exists, so the email form is
        // set here directly.
        showLoginBy(false)

        binding.ivBackSignIn.setOnClickListener(this)
        binding.clEmailSignIn.setOnClickListener(this)
        binding.clMobileSignIn.setOnClickListener(this)
        binding.btnSignIn.setOnClickListener(this)
        binding.showPassBtnSignin.setOnClickListener(this)
        binding.tvReset.setOnClickListener(this)
        binding.tvAlreadyHaveAccount.setOnClickListener(this)
        binding.tvCountryCodeSignIn.setOnClickListener(this)
        binding.ivGoogleSignin.setOnClickListener(this)
        binding.ivFacebookSignin.setOnClickListener(this)
        binding.tvSkipLabelSignIn.setOnClickListener(this)
    }

    override fun observeProperties() {
        // Only the exact description "User Logged into the System" counts as success. Any other
        // answer, even one worded differently, shows its message and the user stays here.
        mSignInViewModel.onSignInSuccess().observe(viewLifecycleOwner) {
            if (it.responseInfo.description == "User Logged into the System") {
                mSignInViewModel.saveSession(it, true, false)
                mMoreVieModel.getProfile(false)
            } else {
                showMessage(message = it.responseInfo.message)
            }
        }

        // Social logins skip the description check: the session is saved and the profile requested
        // at once.
        mSignInViewModel.onGoogleLoginSuccess().observe(viewLifecycleOwner) {
            mSignInViewModel.saveSession(it, true, false)
            mMoreVieModel.getProfile(false)
        }

        mSignInViewModel.onFacebookLoginSuccess().observe(viewLifecycleOwner) {
            mSignInViewModel.saveSession(it, true, false)
            mMoreVieModel.getProfile(false)
        }

        // A null profile does nothing; otherwise it is saved and the home activity opened.
        mMoreVieModel.onGettingProfileData().observe(viewLifecycleOwner) {
            if (it != null) {
                mUserPrefsManager.saveUserData(true, false, it)
                navigateToHomeActivity()
            }
        }
    }

    /**
     * Logs a screen view on each resume as well as in init.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    /**
     * Registered for the fragment's lifetime rather than its view's, so the image task must cope
     * with a missing view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mEnableCameraBroadcastReceiver, IntentFilter("EnableCamera"))
    }

    /**
     * Unregistered before super.onDestroy, while the fragment still has its context.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEnableCameraBroadcastReceiver)
        super.onDestroy()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "SignIn Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "SignInFragment")
        }
    }

    /** Shows the mobile number fields when [byMobile], else the email field. */
    private fun showLoginBy(byMobile: Boolean) {
        // The button handler reads this flag, not the tab, so it must follow every tab switch.
        isPhoneLogin = byMobile
        binding.lnrEmailSignIn.visibility = if (byMobile) View.GONE else View.VISIBLE
        binding.etEmailSignIn.visibility = if (byMobile) View.GONE else View.VISIBLE
        binding.lnrMobileNumberSignIn.visibility = if (byMobile) View.VISIBLE else View.GONE
        binding.tvCountryCodeSignIn.visibility = if (byMobile) View.VISIBLE else View.GONE
        binding.etMobileNumberSignIn.visibility = if (byMobile) View.VISIBLE else View.GONE
    }

    /**
     * Email and mobile requests each need their own nested DeviceInfo type, built from the same
     * values. ApplicationGlobal is read at call time.
     */
    private fun deviceInfoEmail() = PostSignInEmail.DeviceInfo(
        "android", "60", ApplicationGlobal.fcmToken,
        ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal
    )

    private fun deviceInfoMobile() = PostSignInMobile.DeviceInfo(
        "android", "60", ApplicationGlobal.fcmToken,
        ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal
    )

    /**
     * Forgot-password and sign-up screens open in this container.
     */
    private fun containerId() = if (isLoggedIn) R.id.flFragContainerMain else R.id.flFragContainerHome

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackSignIn, R.id.tvSkipLabelSignIn -> {
                hideSoftKeyboard()
                (activityContext as BaseAppCompactActivity<*>).onBackPressed()
            }
            R.id.clEmailSignIn -> binding.tabSignin.getTabAt(0)?.select()
            R.id.clMobileSignIn -> binding.tabSignin.getTabAt(1)?.select()
            // Only the one password field is switched; the icon shows the action the next tap will
            // perform.
            R.id.show_pass_btn_signin -> {
                if (!isShowPassword) {
                    binding.etPasswordSignIn.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.showPassBtnSignin.setImageResource(R.drawable.hide_password)
                    isShowPassword = true
                } else {
                    binding.etPasswordSignIn.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.showPassBtnSignin.setImageResource(R.drawable.show_password)
                    isShowPassword = false
                }
            }
            R.id.btnSignIn -> {
                hideSoftKeyboard()
                // Fields are trimmed before sending. The mobile request takes device info, country
                // code, password, true and the number; the email request takes device info,
                // password, false and the email.
                if (isPhoneLogin) {
                    mSignInViewModel.loginMobile(
                        PostSignInMobile(
                            deviceInfoMobile(),
                            binding.tvCountryCodeSignIn.text.toString().trim(),
                            binding.etPasswordSignIn.text.toString().trim(),
                            true,
                            binding.etMobileNumberSignIn.text.toString().trim()
                        )
                    )
                } else {
                    mSignInViewModel.loginEmail(
                        PostSignInEmail(
                            deviceInfoEmail(),
                            binding.etPasswordSignIn.text.toString().trim(),
                            false,
                            binding.etEmailSignIn.text.toString().trim()
                        )
                    )
                }
            }
            // Opens the forgot-password screen matching the selected tab and passes isLoggedIn on.
            R.id.tvReset -> (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = containerId(),
                fragment = if (isPhoneLogin) ForgotMobileFragment.newInstance(isLoggedIn) else ForgotEmailFragment.newInstance(isLoggedIn),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
            // Switches to sign-up with the same postSignUp and isLoggedIn.
            R.id.tvAlreadyHaveAccount -> (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = containerId(),
                fragment = NewSignUpFragment.newInstance(postSignUp, isLoggedIn),
                enterAnimation = R.animator.slide_up_in,
                popExitAnimation = R.animator.slide_up_out
            )
            // This fragment is the dialog's target, so the chosen country comes back through
            // onActivityResult.
            R.id.tvCountryCodeSignIn -> {
                val countryCodesDialogFragment = CountryCodesDialogFragment()
                countryCodesDialogFragment.setTargetFragment(this, REQUEST_CODE_COUNTRY)
                countryCodesDialogFragment.show(parentFragmentManager, getString(R.string.dialog))
            }
            R.id.ivGoogleSignin -> doGooglePlusLogin()
            R.id.ivFacebookSignin -> doFacebookLogin(mCallbackManager)
        }
    }

    override fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin) {
        // This screen signs in with the Google client token: see onSuccessfullGoogleLoginNew
    }

    /**
     * Unlike sign-up, social login here has no guest branch: isLoggedIn does not change the
     * request.
     */
    override fun onSuccessfullGoogleLoginNew(postSocialLogin: String) {
        mSignInViewModel.googleLoginNew(PostSocialLogin(postSocialLogin, deviceInfoSocial()))
    }

    override fun onSuccessfullFacebookLogin(postSocialLogin: String) {
        mSignInViewModel.facebookLoginNew(PostSocialLogin(postSocialLogin, deviceInfoSocial()))
    }

    /** Builds the short invite link for [userId] and shares it. */
    fun getInviteLink(userId: String?) {
        // The nullable userId is handed to SignInFragmentInviteLinkBuilder before the short link
        // is built; only success opens the share chooser.
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        SignInFragmentInviteLinkBuilder(userId).invoke(builder)
        builder.buildShortDynamicLink().addOnSuccessListener { shortDynamicLink ->
            startActivity(
                Intent.createChooser(
                    Intent(Intent.ACTION_SEND).setType("text/plain")
                        .putExtra(Intent.EXTRA_TEXT, shortDynamicLink.shortLink.toString()),
                    null
                )
            )
        }
    }

    /**
     * Only an OK country result with data updates the code; all other results, a cancelled pick
     * included, go to the Facebook CallbackManager. A missing Country extra leaves the code as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_COUNTRY == requestCode && data != null) {
            data.getParcelableExtra<Country>("country")?.let {
                binding.tvCountryCodeSignIn.text = it.dial_code
            }
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
