/*
 * Runs the sign-up screen: init reads the arguments and builds the email/mobile tabs, click
 * handling validates the form in signUp and calls NewSignUpViewModel, and observeProperties reacts
 * to the answers. Email or mobile success moves on to VerifyFragment with the entered credentials.
 * Google or Facebook success saves the session, asks MoreViewModel for the profile and opens the
 * home screen once it arrives. isLoggedIn and isPhoneSignUp are the shared state: the first picks
 * the container and the regular or guest requests, the second picks which request signUp builds. A
 * local broadcast receiver, registered in onCreate and removed in onDestroy, accepts camera images
 * for the profile picture.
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
import com.ixsalix.app.databinding.FragmentSignup2Binding
import com.ixsalix.app.repository.models.Country
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.PostSignUpRequestEmail
import com.ixsalix.app.repository.models.PostSignUpRequestMobile
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserEmail
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserMobile
import com.ixsalix.app.repository.models.post.PostSocialGuestLogin
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.NewSignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Sign up with email or mobile number and password (auth/user/signup), then verify the OTP on [VerifyFragment].
 * Opened from the start screens ([isLoggedIn] true, flFragContainerMain) or by a guest inside the home screen
 * ([isLoggedIn] false, flFragContainerHome): the guest's account is then upgraded (guest sign up / social guest login).
 * Facebook / Google sign up log in straight away, load the profile and open the home screen.
 */
class NewSignUpFragment : BaseSocialLoginFragment<FragmentSignup2Binding>(), View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "signUpData"
        const val BUNDLE_EXTRA_IS_LOGGED_IN = "isLoggedIn"
        /**
         * Request code for the country picker; onActivityResult checks it to tell the picked
         * country apart from the results it hands to the Facebook CallbackManager. SignInFragment
         * uses the same value for its own picker.
         */
        private const val REQUEST_CODE_COUNTRY = 432

        /**
         * Arguments go in a Bundle so they survive the fragment being recreated; init reads them
         * back with the same keys.
         */
        fun newInstance(postSignUp: PostSignUp, isLoggedIn: Boolean): NewSignUpFragment {
            val fragment = NewSignUpFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, postSignUp)
                putBoolean(BUNDLE_EXTRA_IS_LOGGED_IN, isLoggedIn)
            }
            return fragment
        }
    }

    /**
     * Lazy because requireContext throws until the fragment is attached; first touched by
     * initAnalytics in init.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Supplies the device id for guest requests and stores the profile once it is loaded.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    /**
     * ViewModelProvider(this) scopes both view models to this fragment, so their LiveData lasts as
     * long as the fragment does.
     */
    private val mNewSignUpViewModel: NewSignUpViewModel by lazy {
        ViewModelProvider(this)[NewSignUpViewModel::class.java]
    }

    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this)[MoreViewModel::class.java]
    }

    /**
     * Created once by NewSignUpFragmentCallbackManagerFactory. The same instance is passed to
     * doFacebookLogin and is given every non-country activity result in onActivityResult.
     */
    private val mCallbackManager: CallbackManager by lazy(NewSignUpFragmentCallbackManagerFactory)

    /**
     * Set to the captured image's absolute path by NewSignUpFragmentCameraImageTask.
     */
    var mProfilePic: String = ""
    /**
     * Filled from the arguments and handed on unchanged when switching to SignInFragment.
     */
    var postSignUp: PostSignUp = PostSignUp()
    /**
     * True by default and when the argument is missing. It decides the container and whether the
     * regular or the guest requests are sent.
     */
    var isLoggedIn = true
    /**
     * Kept in step with the selected tab by showSignUpBy; signUp branches on it.
     */
    private var isPhoneSignUp = false
    /**
     * Shared toggle for the password and confirm password fields, flipped on each tap of the eye
     * button.
     */
    private var isShowPassword = false

    // Takes the path of an image captured on the camera screen
    private val mEnableCameraBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Ignores intents without the ImageCamera extra and any that arrive while the fragment
            // is not added. Otherwise the image work is launched in GlobalScope, which is not
            // cancelled with the fragment, and the task switches to the main thread itself.
            val imageCamera = intent?.getStringExtra("ImageCamera")
            if (imageCamera != null && isAdded) {
                GlobalScope.launch(
                    block = NewSignUpFragmentCameraImageTask(this@NewSignUpFragment, File(imageCamera))
                )
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSignup2Binding {
        return FragmentSignup2Binding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup_2

    override fun getViewModel(): BaseViewModel = mNewSignUpViewModel

    /**
     * Reads the arguments first, so isLoggedIn is set before any click can use it. It then builds
     * the tabs and wires every clickable view to onClick.
     */
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        arguments?.let {
            // A missing parcel falls back to an empty PostSignUp instead of null.
            postSignUp = it.getParcelable(BUNDLE_EXTRA_SIGNUP_DATA) ?: PostSignUp()
            isLoggedIn = it.getBoolean(BUNDLE_EXTRA_IS_LOGGED_IN, true)
        }

        binding.tabSignup.addTab(binding.tabSignup.newTab().setText(R.string.acc_email))
        binding.tabSignup.addTab(binding.tabSignup.newTab().setText(R.string.acc_mobile_number))
        binding.tabSignup.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Position 1 is the mobile tab; a null tab shows the email form.
                showSignUpBy(tab?.position == 1)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // The listener is attached after the tabs are added, so the automatic selection of the
        // first tab does not reach it; this call sets the email form explicitly.
        showSignUpBy(false)

        binding.ivBackSignUp.setOnClickListener(this)
        binding.tvSkipLabel.setOnClickListener(this)
        binding.clEmail.setOnClickListener(this)
        binding.clMobile.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        binding.showPassBtn.setOnClickListener(this)
        binding.clTermsAndCondition.setOnClickListener(this)
        binding.tvTermsSignup.setOnClickListener(this)
        binding.tvPrivacySignup.setOnClickListener(this)
        binding.tvAlreadyHaveAccount.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.ivGoogle.setOnClickListener(this)
        binding.ivFacebook.setOnClickListener(this)
    }

    override fun observeProperties() {
        // Email sign-up succeeded: opens VerifyFragment in the same container with the returned
        // profile id. Email and password are read from the fields again at this point, so text
        // edited after pressing sign up is what gets passed on.
        mNewSignUpViewModel.onSignUpSuccessEmail().observe(viewLifecycleOwner) {
            (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = containerId(),
                fragment = VerifyFragment.newInstance(
                    "SignUpEmail",
                    it.data.profileId,
                    binding.etEmail.text.toString().trim(),
                    "false",
                    "",
                    "",
                    binding.etPassword.text.toString().trim(),
                    isLoggedIn
                ),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
        }

        // Same as the email case, but passes the country code and mobile number and leaves the
        // email empty. The string flag is "true" here and "false" for email.
        mNewSignUpViewModel.onSignUpSuccessMobile().observe(viewLifecycleOwner) {
            (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = containerId(),
                fragment = VerifyFragment.newInstance(
                    "SignUpMobile",
                    it.data.profileId,
                    "",
                    "true",
                    binding.tvCountryCode.text.toString().trim(),
                    binding.etMobileNumber.text.toString().trim(),
                    binding.etPassword.text.toString().trim(),
                    isLoggedIn
                ),
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )
        }

        // Social sign-up logs the user in straight away. The session is saved before the profile
        // request, and the home screen opens from the profile observer below.
        mNewSignUpViewModel.onGoogleLoginSuccess().observe(viewLifecycleOwner) {
            mNewSignUpViewModel.saveSession(it, true, false)
            mMoreVieModel.getProfile(false)
        }

        mNewSignUpViewModel.onFacebookLoginSuccess().observe(viewLifecycleOwner) {
            mNewSignUpViewModel.saveSession(it, true, false)
            mMoreVieModel.getProfile(false)
        }

        // A null profile leaves the user on this screen; a loaded one is stored, then the home
        // activity opens.
        mMoreVieModel.onGettingProfileData().observe(viewLifecycleOwner) {
            if (it != null) {
                mUserPrefsManager.saveUserData(true, false, it)
                navigateToHomeActivity()
            }
        }
    }

    /**
     * Logs a screen view on every resume, in addition to the one from init.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    /**
     * Registered for the whole fragment lifetime, not just while the view exists. A broadcast that
     * arrives with no view still records the path but shows no image.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mEnableCameraBroadcastReceiver, IntentFilter("EnableCamera"))
    }

    /**
     * Unregisters before super.onDestroy, while requireContext still returns the attached context.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEnableCameraBroadcastReceiver)
        super.onDestroy()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "SignUp Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "NewSignUpFragment")
        }
    }

    /** Shows the mobile number fields when [byMobile], else the email field. */
    private fun showSignUpBy(byMobile: Boolean) {
        // signUp reads this flag instead of the tab, so it must be set on every switch.
        isPhoneSignUp = byMobile
        binding.tilEmail.visibility = if (byMobile) View.GONE else View.VISIBLE
        binding.etEmail.visibility = if (byMobile) View.GONE else View.VISIBLE
        binding.lnrMobileNumber.visibility = if (byMobile) View.VISIBLE else View.GONE
        binding.tvCountryCode.visibility = if (byMobile) View.VISIBLE else View.GONE
        binding.etMobileNumber.visibility = if (byMobile) View.VISIBLE else View.GONE
    }

    /**
     * Every forward transaction from this screen uses it, so the next screen opens in the
     * container matching how this one was reached.
     */
    private fun containerId() = if (isLoggedIn) R.id.flFragContainerMain else R.id.flFragContainerHome

    /**
     * A missing stored device id is sent as an empty string.
     */
    private fun deviceUniqueId() = mUserPrefsManager.getDeviceUniqueId() ?: ""

    override fun onClick(view: View?) {
        when (view?.id) {
            // Back and skip both just hide the keyboard and let the activity handle back.
            R.id.ivBackSignUp, R.id.tvSkipLabel -> {
                hideSoftKeyboard()
                (activityContext as BaseAppCompactActivity<*>).onBackPressed()
            }
            // Selecting the tab triggers the listener from init, which calls showSignUpBy.
            R.id.clEmail -> binding.tabSignup.getTabAt(0)?.select()
            R.id.clMobile -> binding.tabSignup.getTabAt(1)?.select()
            // Switches both password fields between plain and masked text together. The icon shows
            // the opposite action, so hide_password appears while the text is visible.
            R.id.show_pass_btn -> {
                if (!isShowPassword) {
                    binding.etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.etConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                    binding.showPassBtn.setImageResource(R.drawable.hide_password)
                    isShowPassword = true
                } else {
                    binding.etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.etConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                    binding.showPassBtn.setImageResource(R.drawable.show_password)
                    isShowPassword = false
                }
            }
            R.id.clTermsAndCondition -> {
                // Tapping the terms row flips its checked state; signUp refuses to send until it
                // is checked.
                binding.clTermsAndCondition.isChecked = !binding.clTermsAndCondition.isChecked
            }
            // Terms and privacy open in a web view dialog on the child fragment manager.
            R.id.tvTermsSignup -> WebViewDialogFragment.newInstance(
                getString(R.string.terms_and_conditions),
                "http://api.example/guest/termsAndConditions",
                getString(R.string.terms_and_conditions)
            ).show(childFragmentManager, getString(R.string.dialog))
            R.id.tvPrivacySignup -> WebViewDialogFragment.newInstance(
                getString(R.string.privacy_policy),
                "http://api.example/guest/privacyPolicy",
                getString(R.string.privacy_policy)
            ).show(childFragmentManager, getString(R.string.dialog))
            R.id.btnSignUp -> {
                hideSoftKeyboard()
                signUp()
            }
            // Switches to sign in, passing postSignUp and isLoggedIn on so that screen keeps the
            // same mode.
            R.id.tvAlreadyHaveAccount -> (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = containerId(),
                fragment = SignInFragment.newInstance(postSignUp, isLoggedIn),
                enterAnimation = R.animator.slide_up_in,
                popExitAnimation = R.animator.slide_up_out
            )
            // This fragment is set as the picker's target, so the choice comes back through
            // onActivityResult with REQUEST_CODE_COUNTRY.
            R.id.tvCountryCode -> {
                val countryCodesDialogFragment = CountryCodesDialogFragment()
                countryCodesDialogFragment.setTargetFragment(this, REQUEST_CODE_COUNTRY)
                countryCodesDialogFragment.show(parentFragmentManager, getString(R.string.dialog))
            }
            R.id.ivGoogle -> doGooglePlusLogin()
            R.id.ivFacebook -> doFacebookLogin(mCallbackManager)
        }
    }

    /**
     * Checks run in order, and the first failure shows a message and sends nothing. For example,
     * password "abc1" with confirm "abc2" gives the mismatch message even if terms are unchecked.
     * Both fields are trimmed, so "abc1 " and "abc1" match. After that the tab picks mobile or
     * email, and isLoggedIn picks the regular or guest request.
     */
    private fun signUp() {
        val password = binding.etPassword.text.toString().trim()
        when {
            password != binding.etConfirmPassword.text.toString().trim() ->
                showMessage(message = getString(R.string.acc_password_mismatch))
            !binding.clTermsAndCondition.isChecked ->
                showMessage(resId = R.string.invalid_conformation)
            isPhoneSignUp -> {
                val countryCode = binding.tvCountryCode.text.toString().trim()
                val mobileNo = binding.etMobileNumber.text.toString().trim()
                // A new user gets the regular sign-up. A guest upgrades the current account, which
                // also sends the device id and a Boolean that is true here and false in the email
                // request.
                if (isLoggedIn) {
                    mNewSignUpViewModel.signupMobile(PostSignUpRequestMobile(countryCode, mobileNo, password))
                } else {
                    mNewSignUpViewModel.signupGuestUserMobile(
                        PostGuestRegisterUserMobile(countryCode, mobileNo, password, true, deviceUniqueId())
                    )
                }
            }
            else -> {
                val email = binding.etEmail.text.toString().trim()
                if (isLoggedIn) {
                    mNewSignUpViewModel.signupEmail(PostSignUpRequestEmail(email, password))
                } else {
                    mNewSignUpViewModel.signupGuestUserEmail(
                        PostGuestRegisterUserEmail(email, password, false, deviceUniqueId())
                    )
                }
            }
        }
    }

    override fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin) {
        // This screen signs up with the Google client token: see onSuccessfullGoogleLoginNew
    }

    /**
     * The Google token is sent with device info; a guest sends the guest form, which adds the
     * device id.
     */
    override fun onSuccessfullGoogleLoginNew(postSocialLogin: String) {
        if (isLoggedIn) {
            mNewSignUpViewModel.googleLoginNew(PostSocialLogin(postSocialLogin, deviceInfoSocial()))
        } else {
            mNewSignUpViewModel.googleLoginGuestUser(
                PostSocialGuestLogin(postSocialLogin, deviceUniqueId(), deviceInfoGuest())
            )
        }
    }

    /**
     * Same split as Google: regular social login when isLoggedIn, guest upgrade otherwise.
     */
    override fun onSuccessfullFacebookLogin(postSocialLogin: String) {
        if (isLoggedIn) {
            mNewSignUpViewModel.facebookLoginNew(PostSocialLogin(postSocialLogin, deviceInfoSocial()))
        } else {
            mNewSignUpViewModel.facebookLoginGuestUser(
                PostSocialGuestLogin(postSocialLogin, deviceUniqueId(), deviceInfoGuest())
            )
        }
    }

    /**
     * Location and push token come from ApplicationGlobal at call time, so they hold whatever was
     * stored there last.
     */
    private fun deviceInfoGuest() = PostSocialGuestLogin.DeviceInfoGuest(
        "android", "60", ApplicationGlobal.fcmToken,
        ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal
    )

    /** Builds the short invite link for [userId] and shares it. */
    fun getInviteLink(userId: String) {
        // The builder is filled by NewSignUpFragmentInviteLinkBuilder before the short link is
        // requested. Only success is handled, so a failed request shows nothing.
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        NewSignUpFragmentInviteLinkBuilder(userId).invoke(builder)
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
     * Only an OK result with the country request code and data updates the country code. Every
     * other result, including a cancelled country pick, goes to the Facebook CallbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_COUNTRY == requestCode && data != null) {
            data.getParcelableExtra<Country>("country")?.let {
                // A result without a Country extra leaves the current code unchanged.
                binding.tvCountryCode.text = it.dial_code
            }
        } else {
            mCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }
}
