/*
 * Runs a four-digit code entry screen with its own on-screen keypad, used after signing up by
 * email or mobile and during a password reset. The arguments written by newInstance are read back
 * in init and decide the title, which requests a code triggers and where the user goes next. For
 * sign-up, a verified code starts a login through the verify view model, then a profile fetch
 * through the more view model, and the stored profile opens the home activity. For a password
 * reset, the code is not checked here but handed to a create-password fragment. A 30-second
 * countdown drives the resend label.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentVerfiyBinding
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.VerifyViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

/**
 * Implementing OnClickListener lets a single onClick dispatch every keypad key, the verify and OK
 * buttons, back and resend by view id.
 */
class VerifyFragment : BaseFragment<FragmentVerfiyBinding>(), View.OnClickListener {
    // Analytics
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        // Lazy because requireContext only works once the fragment is attached; the first use is
        // the screen-view event logged from init.
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Lazy for the same attachment reason; it is only used to persist profile data once it
     * arrives.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        (UserPrefsManager(requireContext()))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentVerfiyBinding =
        FragmentVerfiyBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_verfiy

    /**
     * Hands the base fragment the verify view model; the more view model is never returned here.
     */
    override fun getViewModel(): BaseViewModel {
        return mVerifyViewModel
    }

    private val mVerifyViewModel: VerifyViewModel by lazy {
        // ViewModelProvider(this) scopes the model to this fragment, so it is kept across
        // configuration changes but not shared with the host activity.
        ViewModelProvider(this)[VerifyViewModel::class.java]
    }

    private val moreViewModel: MoreViewModel by lazy {
        // A second fragment-scoped model, used here only to fetch the profile after a successful
        // login.
        ViewModelProvider(this)[MoreViewModel::class.java]
    }

    companion object {

        /**
         * Argument keys, written in newInstance and read back with the same keys in init.
         */
        const val INTENT_EXTRA_FROM_SCREEN = "fromScreen"
        const val INTENT_EXTRA_FROM_PROFILE_ID = "profileId"
        const val INTENT_EXTRA_FROM_USERNAME = "userName"
        const val INTENT_EXTRA_FROM_PHONE_LOGIN = "phoneLogin"
        const val INTENT_EXTRA_FROM_COUNTRYCODE = "countryCode"
        const val INTENT_EXTRA_FROM_PHONE_NUMBER = "phoneNo"
        const val INTENT_EXTRA_FROM_PASSWORD = "passWord"
        const val INTENT_EXTRA_FROM_IS_LOGGED_IN = "isLoggedIn"

        /**
         * Everything is passed through the arguments bundle so it survives fragment recreation;
         * phoneLogin travels as text and is later compared against "true" and "false", not as a
         * Boolean.
         */
        fun newInstance(fromScreen: String, profileId: String, userName: String, phoneLogin: String, countryCode: String, phoneNo: String, passWord: String, isLoggedIn: Boolean): VerifyFragment {
            val frag = VerifyFragment()
            val args = Bundle()
            args.putString(INTENT_EXTRA_FROM_SCREEN, fromScreen)
            args.putString(INTENT_EXTRA_FROM_PROFILE_ID, profileId)
            args.putString(INTENT_EXTRA_FROM_USERNAME, userName)
            args.putString(INTENT_EXTRA_FROM_PHONE_LOGIN, phoneLogin)
            args.putString(INTENT_EXTRA_FROM_COUNTRYCODE, countryCode)
            args.putString(INTENT_EXTRA_FROM_PHONE_NUMBER, phoneNo)
            args.putString(INTENT_EXTRA_FROM_PASSWORD, passWord)
            args.putBoolean(INTENT_EXTRA_FROM_IS_LOGGED_IN, isLoggedIn)
            frag.arguments = args
            return frag
        }
    }

    /**
     * Defaults only; init overwrites each of these from the arguments before any click can reach
     * them.
     */
    var fromScreens = ""
    var profileId = ""
    var mUserName = ""
    var mPhoneLogin = ""
    var mCountryCode = ""
    var mPhoneNo = ""
    var mPassword = ""
    var isLoggedIn = false

    private var isResent = false

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.ivBackVerify.setOnClickListener(this)
        binding.btnVerify.setOnClickListener(this)
        // Requires an arguments bundle: without one the safe call gives null and !! throws, while
        // a bundle merely missing a key yields the empty-string default.
        fromScreens = arguments?.getString(INTENT_EXTRA_FROM_SCREEN, "")!!
        profileId = arguments?.getString(INTENT_EXTRA_FROM_PROFILE_ID, "")!!
        mUserName = arguments?.getString(INTENT_EXTRA_FROM_USERNAME, "")!!
        mPhoneLogin = arguments?.getString(INTENT_EXTRA_FROM_PHONE_LOGIN, "")!!
        mCountryCode = arguments?.getString(INTENT_EXTRA_FROM_COUNTRYCODE, "")!!
        mPhoneNo = arguments?.getString(INTENT_EXTRA_FROM_PHONE_NUMBER, "")!!
        mPassword = arguments?.getString(INTENT_EXTRA_FROM_PASSWORD, "")!!
        // getBoolean already returns false for a missing key; the elvis only covers a null bundle.
        isLoggedIn = arguments?.getBoolean(INTENT_EXTRA_FROM_IS_LOGGED_IN) ?: false

        binding.apply {
            // Picks the title and note from fromScreens; for example "ForgotPassword" with
            // mPhoneLogin "true" shows "Enter Code" and the mobile note, while an unknown screen
            // gets "Verify Code" and leaves the note at its layout text.
            if (fromScreens == "SignUpEmail") {
                tvRealPageTitle.text = "Verify Email"
                tvOtpNotes.text = "We've sent OTP to your email"
            } else if (fromScreens == "SignUpMobile") {
                tvRealPageTitle.text = "Verify Phone"
                tvOtpNotes.text = "We've sent OTP to your mobile number"
            } else if (fromScreens == "ForgotPassword") {
                tvRealPageTitle.text = "Enter Code"
                if (mPhoneLogin == "true") {
                    tvOtpNotes.text = "We've sent OTP to your mobile number"
                } else {
                    tvOtpNotes.text = "We've sent OTP to your email"
                }
            } else {
                tvRealPageTitle.text = "Verify Code"
            }

            // Turning off the soft keyboard means digits can only arrive through the on-screen
            // keypad and addValue.
            binding.etPinOne.showSoftInputOnFocus = false
            binding.etPinTwo.showSoftInputOnFocus = false
            binding.etPinThree.showSoftInputOnFocus = false
            binding.etPinFour.showSoftInputOnFocus = false

            // Starting focus on the first box matches addValue, which always fills the first empty
            // box.
            binding.etPinOne.requestFocus()
            tvOne.setOnClickListener(this@VerifyFragment)
            tvTwo.setOnClickListener(this@VerifyFragment)
            tvThree.setOnClickListener(this@VerifyFragment)
            tvFour.setOnClickListener(this@VerifyFragment)
            tvFive.setOnClickListener(this@VerifyFragment)
            tvSix.setOnClickListener(this@VerifyFragment)
            tvSeven.setOnClickListener(this@VerifyFragment)
            tvEight.setOnClickListener(this@VerifyFragment)
            tvNine.setOnClickListener(this@VerifyFragment)
            tvZero.setOnClickListener(this@VerifyFragment)
            ivDeleteBack.setOnClickListener(this@VerifyFragment)
            ivPinOk.setOnClickListener(this@VerifyFragment)
            tvResend.setOnClickListener(this@VerifyFragment)
        }

        // Counts down 30000 ms in 1000 ms ticks; the label shows whole seconds by integer
        // division, so 12700 ms left reads 12.
        val counter = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                try {
                    println("counter_running")
                    // Any exception from touching the views in a tick is printed and swallowed, so
                    // the timer callback does not crash the app.
                    binding.tvResend?.text = "Resent OTP in : " + millisUntilFinished / 1000 + " sec"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onFinish() {
                try {
                    // Only when the countdown ends is the resend label reworded and enabled.
                    binding.tvResend.text = "Didn't receive OTP? Resend"
                    binding.tvResend.isEnabled = true
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        counter.start()
    }

    override fun observeProperties() {
        // Observed with viewLifecycleOwner so updates stop once the view is destroyed; a false
        // result is ignored, and true starts a login built from the sign-up credentials held in
        // the fields.
        mVerifyViewModel.onOtpVerifySuccess().observe(viewLifecycleOwner) {
            if (it) {
                if (fromScreens == "SignUpEmail") {
                    // email login
                    val postSignInEmail = PostSignInEmail(
                        PostSignInEmail.DeviceInfo("android", "60", ApplicationGlobal.fcmToken, ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal),
                        mPassword, false, mUserName)
                    // The login result arrives through onSignInSuccess below.
                    mVerifyViewModel.loginEmail(postSignInEmail)
                } else if (fromScreens == "SignUpMobile") {
                    // Mobile login
                    val postSignInMobile = PostSignInMobile(
                        PostSignInMobile.DeviceInfo("android", "60", ApplicationGlobal.fcmToken, ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal),
                        mCountryCode, mPassword, true, mPhoneNo)
                    // Mobile login sends country code and phone number instead of the user name;
                    // its result also arrives through onSignInSuccess.
                    mVerifyViewModel.loginMobile(postSignInMobile)
                }
            }
        }

        mVerifyViewModel.onGettingOtp().observe(viewLifecycleOwner) {
            it?.data
        }

        // Success is detected by an exact match on the response description text; any other
        // description shows the server's message instead.
        mVerifyViewModel.onSignInSuccess().observe(viewLifecycleOwner) { parent ->
            if (parent.responseInfo.description == "User Logged into the System") {
                // The session is saved first, then getProfile is called, whose result comes back
                // through onGettingProfileData.
                mVerifyViewModel.saveSession(parent, true, false)
                moreViewModel.getProfile(false)
            } else {
                showMessage(R.layout.fragment_verfiy, parent.responseInfo.message)
            }
        }

        // A null profile is ignored; a non-null one is saved, HomeActivity is started and the host
        // activity finished, so back does not return to this flow.
        moreViewModel.onGettingProfileData().observe(viewLifecycleOwner) {
            if (it != null) {
                mUserPrefsManager.saveUserData(false, true, it)
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }
        }
    }

    /**
     * Each return to the foreground logs another screen-view event.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    /**
     * Logs the standard SCREEN_VIEW event with a fixed screen name and class for this fragment.
     */
    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            ParametersBuilder().apply {
                param(FirebaseAnalytics.Param.SCREEN_NAME, "Verify Screen")
                param(FirebaseAnalytics.Param.SCREEN_CLASS, "VerifyFragment")
            }.bundle
        )
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch.
        when (view?.id) {
            R.id.btnVerify -> {
                // All four boxes must hold a digit; the code is their concatenation, so boxes 4,
                // 0, 7, 2 give "4072".
                if (binding.etPinOne.text.isNotEmpty() && binding.etPinTwo.text.isNotEmpty() && binding.etPinThree.text.isNotEmpty() && binding.etPinFour.text.isNotEmpty()) {

                    val otp = binding.etPinOne.text.toString().trim() + binding.etPinTwo.text.toString().trim() + binding.etPinThree.text.toString().trim() + binding.etPinFour.text.toString().trim()
                    // Sign-up codes go to the server only with a profile id; a reset code goes
                    // forward only when profileId is empty.
                    if (fromScreens == "SignUpEmail" || fromScreens == "SignUpMobile") {
                        if (profileId.isNotEmpty()) {
                            mVerifyViewModel.otp(otp, profileId)
                        }
                    } else if (fromScreens == "ForgotPassword") {
                        if (profileId.isEmpty()) {
                            // isLoggedIn chooses the container the create-password fragment goes
                            // into: the main container when logged in, the home container
                            // otherwise.
                            if (isLoggedIn) {
                                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerMain, fragment = CreatePasswordFragment.newInstance(mUserName, mPhoneLogin, mCountryCode, mPhoneNo, otp, isLoggedIn), enterAnimation = R.animator.slide_right_in, popExitAnimation = R.animator.slide_right_out)
                            } else {
                                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = CreatePasswordFragment.newInstance(mUserName, mPhoneLogin, mCountryCode, mPhoneNo, otp, isLoggedIn), enterAnimation = R.animator.slide_right_in, popExitAnimation = R.animator.slide_right_out)
                            }
                        }
                    }
                } else {
                    showMessage(R.layout.fragment_verfiy, "Enter correct otp.")
                }
            }

            R.id.tvOne -> {
                addValue("1")
            }
            R.id.tvTwo -> {
                addValue("2")
            }
            R.id.tvThree -> {
                addValue("3")
            }
            R.id.tvFour -> {
                addValue("4")
            }
            R.id.tvFive -> {
                addValue("5")
            }
            R.id.tvSix -> {
                addValue("6")
            }
            R.id.tvSeven -> {
                addValue("7")
            }
            R.id.tvEight -> {
                addValue("8")
            }
            R.id.tvNine -> {
                addValue("9")
            }
            R.id.tvZero -> {
                addValue("0")
            }
            R.id.ivDeleteBack -> {
                deleteValue()
            }
            // Repeats the btnVerify logic line for line, so a change to one button has to be made
            // in the other too.
            R.id.ivPinOk -> {
                if (binding.etPinOne.text.isNotEmpty() && binding.etPinTwo.text.isNotEmpty() && binding.etPinThree.text.isNotEmpty() && binding.etPinFour.text.isNotEmpty()) {
                    val otp = binding.etPinOne.text.toString().trim() + binding.etPinTwo.text.toString().trim() + binding.etPinThree.text.toString().trim() + binding.etPinFour.text.toString().trim()
                    if (fromScreens == "SignUpEmail" || fromScreens == "SignUpMobile") {
                        if (profileId.isNotEmpty()) {
                            mVerifyViewModel.otp(otp, profileId)
                        }
                    } else if (fromScreens == "ForgotPassword") {
                        if (profileId.isEmpty()) {
                            if (isLoggedIn) {
                                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerMain, fragment = CreatePasswordFragment.newInstance(mUserName, mPhoneLogin, mCountryCode, mPhoneNo, otp, isLoggedIn), enterAnimation = R.animator.slide_right_in, popExitAnimation = R.animator.slide_right_out)
                            } else {
                                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = CreatePasswordFragment.newInstance(mUserName, mPhoneLogin, mCountryCode, mPhoneNo, otp, isLoggedIn), enterAnimation = R.animator.slide_right_in, popExitAnimation = R.animator.slide_right_out)
                            }
                        }
                    }
                } else {
                    showMessage(R.layout.fragment_verfiy, "Enter correct otp.")
                }
            }
            // Assumes the host context is a BaseAppCompactActivity; any other host makes this cast
            // throw.
            R.id.ivBackVerify -> {
                (getContext() as BaseAppCompactActivity<*>).onBackPressed()
            }
            R.id.tvResend -> {
                // Disabled at once so repeated taps are ignored while the request is made.
                binding.tvResend.isEnabled = false
                // Sign-up resends by profile id, a reset by email or phone depending on the text
                // in mPhoneLogin; any other value sends nothing.
                if ((fromScreens == "SignUpEmail" || fromScreens == "SignUpMobile") && profileId.isNotEmpty()) {
                    mVerifyViewModel.resendOtp(profileId)
                } else if (fromScreens == "ForgotPassword" && mPhoneLogin == "false") {
                    mVerifyViewModel.resendOtpForgotEmail(mUserName, false)
                } else if (fromScreens == "ForgotPassword" && mPhoneLogin == "true") {
                    mVerifyViewModel.resendOtpForgotMobile(mCountryCode, mPhoneNo, true)
                }
            }
        }
    }

    /**
     * Fills the first empty box and moves focus on; for example boxes 3, empty, empty, empty with
     * key 7 become 3, 7 with focus on the third. With all four full the key is ignored.
     */
    private fun addValue(vals: String) {
        binding.apply {
            if (etPinOne.text?.isEmpty() == true) {
                etPinOne.setText(vals)
                etPinOne.clearFocus()
                etPinTwo.requestFocus()
            } else if (etPinTwo.text?.isEmpty() == true) {
                etPinTwo.setText(vals)
                etPinTwo.clearFocus()
                etPinThree.requestFocus()
            } else if (etPinThree.text?.isEmpty() == true) {
                etPinThree.setText(vals)
                etPinThree.clearFocus()
                etPinFour.requestFocus()
            } else if (etPinFour.text?.isEmpty() == true) {
                etPinFour.setText(vals)
                // Puts the cursor after the last digit so the final box shows its end.
                etPinFour.setSelection(etPinFour.text.toString().length)
            }
        }
    }

    /**
     * Clears the last filled box and focuses it; for example boxes 3, 7, empty, empty become 3,
     * empty with focus on the second. With all boxes empty nothing happens.
     */
    private fun deleteValue() {
        binding.apply {
            if (etPinFour.text?.isNotEmpty() == true) {
                etPinFour.setText("")
                etPinFour.requestFocus()
            } else if (etPinThree.text?.isNotEmpty() == true) {
                etPinFour.clearFocus()
                etPinThree.setText("")
                etPinThree.requestFocus()
            } else if (etPinTwo.text?.isNotEmpty() == true) {
                etPinThree.clearFocus()
                etPinTwo.setText("")
                etPinTwo.requestFocus()
            } else if (etPinOne.text?.isNotEmpty() == true) {
                etPinTwo.clearFocus()
                etPinOne.setText("")
                etPinOne.requestFocus()
            }
        }
    }

    /**
     * Empties all four boxes from last to first without moving focus.
     */
    private fun clearValues() {
        binding.apply {
            etPinFour.setText("")
            etPinThree.setText("")
            etPinTwo.setText("")
            etPinOne.setText("")
        }
    }
}
