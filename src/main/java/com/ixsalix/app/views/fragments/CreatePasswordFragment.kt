/*
 * Lets a user enter and confirm a new password, then sends it together with the identity details
 * passed in its arguments. newInstance packs the user name, phone-login flag, country code, phone
 * number, OTP and logged-in flag into a Bundle, and init copies them into the fields and wires the
 * three click targets. onClick validates both fields and builds a PostCreatePassword whose shape
 * depends on mPhoneLogin, then hands it to CreatePasswordViewModel. observeProperties waits for
 * the view model's boolean result and either opens SignInFragment or goes back.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentCreatePasswordBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostCreatePassword
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.CreatePasswordViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

/**
 * Acts as its own click listener, so a single onClick dispatches back, show-password and submit
 * taps by view id.
 */
class CreatePasswordFragment : BaseFragment<FragmentCreatePasswordBinding>(), View.OnClickListener {

    companion object {

        /**
         * Key to get username from intent.
         */
        const val INTENT_EXTRA_FROM_USERNAME = "userName"

        /**
         * Key to get whether the login is done by phone number ("true" or "false").
         */
        const val INTENT_EXTRA_FROM_PHONE_LOGIN = "phoneLogin"

        /**
         * Key to get country code from intent.
         */
        const val INTENT_EXTRA_FROM_COUNTRYCODE = "countryCode"

        /**
         * Key to get phone no from intent.
         */
        const val INTENT_EXTRA_FROM_PHONE_NUMBER = "phoneNo"

        /**
         * Key to get OTP from intent.
         */
        const val INTENT_EXTRA_FROM_OTP = "otp"

        /**
         * Key to get value of isLoggedIn from intent.
         */
        const val INTENT_EXTRA_IS_LOGGED_IN = "is_logged_in"

        /**
         * Creates a new instance of this fragment class.
         */
        fun newInstance(
            userName: String,
            phoneLogin: String,
            countryCode: String,
            phoneNo: String,
            otp: String,
            isLoggedIn: Boolean
        ): CreatePasswordFragment {
            // phoneLogin travels as text, and in onClick only the exact strings "true" and "false"
            // lead to a request.
            val fragment = CreatePasswordFragment()
            val args = Bundle()
            args.putString(INTENT_EXTRA_FROM_USERNAME, userName)
            args.putString(INTENT_EXTRA_FROM_PHONE_LOGIN, phoneLogin)
            args.putString(INTENT_EXTRA_FROM_COUNTRYCODE, countryCode)
            args.putString(INTENT_EXTRA_FROM_PHONE_NUMBER, phoneNo)
            args.putString(INTENT_EXTRA_FROM_OTP, otp)
            args.putBoolean(INTENT_EXTRA_IS_LOGGED_IN, isLoggedIn)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Instance of analytics.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        // Lazy, so requireContext runs on first use in init, when the fragment is already
        // attached.
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Returns the instance of [UserPrefsManager].
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    /**
     * Returns the instance of [CreatePasswordViewModel].
     */
    private val mCreatePasswordViewModel: CreatePasswordViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this fragment, so observeProperties and
        // onClick share one instance.
        ViewModelProvider(this)[CreatePasswordViewModel::class.java]
    }

    /**
     * Initialise [mUserName] with value from arguments.
     */
    var mUserName = ""

    /**
     * Initialise [mPhoneLogin] with value from arguments.
     */
    var mPhoneLogin = ""

    /**
     * Initialise [mCountryCode] with value from arguments.
     */
    var mCountryCode = ""

    /**
     * Initialise [mPhoneNo] with value from arguments.
     */
    var mPhoneNo = ""

    /**
     * Initialise [mOtp] with value from arguments.
     */
    var mOtp = ""

    /**
     * Initialise [isLoggedIn] with value from arguments.
     */
    var isLoggedIn = false

    /**
     * Whether the password is currently shown as plain text.
     */
    private var isShowPassword = false

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreatePasswordBinding {
        return FragmentCreatePasswordBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId() = R.layout.fragment_create_password

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.ivBackCreatePassword.setOnClickListener(this)
        binding.showPassBtnCreate.setOnClickListener(this)
        binding.btnCreatePassword.setOnClickListener(this)


        // The !! makes init throw when the fragment has no arguments at all, so it must be built
        // through newInstance; when arguments exist but a key is missing or null, the "" default
        // is used instead.
        mUserName = arguments?.getString(INTENT_EXTRA_FROM_USERNAME,"")!!
        mPhoneLogin = arguments?.getString(INTENT_EXTRA_FROM_PHONE_LOGIN,"")!!
        mCountryCode = arguments?.getString(INTENT_EXTRA_FROM_COUNTRYCODE,"")!!
        mPhoneNo = arguments?.getString(INTENT_EXTRA_FROM_PHONE_NUMBER,"")!!
        mOtp = arguments?.getString(INTENT_EXTRA_FROM_OTP,"")!!
        // getBoolean gives false for an absent key, and the elvis covers a null arguments Bundle.
        isLoggedIn = arguments?.getBoolean(INTENT_EXTRA_IS_LOGGED_IN) ?:false


    }

    override fun getViewModel(): BaseViewModel {
        return mCreatePasswordViewModel
    }

    override fun observeProperties() {
        // Bound to viewLifecycleOwner, so results stop arriving once this fragment's view is
        // destroyed; true means the password was created, false sends the user back.
        mCreatePasswordViewModel.onCreatePasswordSuccess().observe(viewLifecycleOwner) {
            if (it) {
                // isLoggedIn only picks the container: flFragContainerMain when true,
                // flFragContainerHome when false; both branches open SignInFragment with an empty
                // PostSignUp and the same flag, and both require the host activity to be a
                // BaseAppCompactActivity or the cast throws.
                if (isLoggedIn) {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = SignInFragment.newInstance(PostSignUp(), isLoggedIn),
                        enterAnimation = R.animator.slide_up_in,
                        popExitAnimation = R.animator.slide_up_out
                    )
                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = SignInFragment.newInstance(PostSignUp(), isLoggedIn),
                        enterAnimation = R.animator.slide_up_in,
                        popExitAnimation = R.animator.slide_up_out
                    )
                }

            }
            else {
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume in addition to the call in init, so returning to this screen logs
        // another screen-view event.
        initAnalytics()
    }

    /**
     * Method to initialize analytics.
     */
    private fun initAnalytics() {
        // Logs a SCREEN_VIEW event carrying fixed screen name and class strings.
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Verify Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "VerifyFragment")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackCreatePassword -> {
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }
            R.id.show_pass_btn_create -> {
                // isShowPassword mirrors the current state of etPasswordCreate:
                // HideReturnsTransformationMethod shows the characters and swaps the icon to
                // hide_password, PasswordTransformationMethod masks them again; the confirm field
                // is not changed here.
                if(!isShowPassword){
                    binding.etPasswordCreate.transformationMethod= HideReturnsTransformationMethod .getInstance();
                    binding.showPassBtnCreate.setImageResource(R.drawable.hide_password)
                    isShowPassword=true
                }
                else{
                    binding.etPasswordCreate.transformationMethod= PasswordTransformationMethod .getInstance();
                    binding.showPassBtnCreate.setImageResource(R.drawable.show_password)
                    isShowPassword=false
                }
            }
            R.id.btnCreatePassword -> {

                // Checks run in order (empty password, empty confirmation, mismatch) and only the
                // first failure shows its message. The comparison uses the raw text while the
                // request carries trimmed values, so "abc" and "abc " are rejected as different.
                if (binding.etPasswordCreate.text.toString().isEmpty()) {
                    showMessage(R.layout.fragment_create_password, "Please enter password.")
                } else if (binding.etConfirmPasswordCreate.text.toString().isEmpty()) {
                    showMessage(R.layout.fragment_create_password, "Please re-enter password.")
                } else if (binding.etPasswordCreate.text.toString() != binding.etConfirmPasswordCreate.text.toString()) {
                    showMessage(R.layout.fragment_create_password, "Please re-enter same password.")
                } else {
                    // For "false" the user name is sent with empty country code and phone number;
                    // for "true" the user name is empty and the country code and phone number are
                    // sent; the OTP goes in both. Any other value, including the "" default, sends
                    // nothing and shows no message.
                    if (mPhoneLogin == "false") {
                        val password = PostCreatePassword(
                            mUserName, false, binding.etPasswordCreate.text.toString().trim(),
                            binding.etConfirmPasswordCreate.text.toString().trim(), "", "", mOtp
                        )
                        mCreatePasswordViewModel.createPassword(password)
                    } else if (mPhoneLogin == "true") {
                        val password = PostCreatePassword(
                            "", true, binding.etPasswordCreate.text.toString().trim(),
                            binding.etConfirmPasswordCreate.text.toString().trim(), mCountryCode, mPhoneNo, mOtp
                        )
                        mCreatePasswordViewModel.createPassword(password)
                    }

                }
            }
        }

    }
}
