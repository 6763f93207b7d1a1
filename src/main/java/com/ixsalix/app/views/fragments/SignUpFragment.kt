package com.ixsalix.app.views.fragments

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.facebook.drawee.view.SimpleDraweeView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.Country
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment
import com.ixsalix.app.utils.Constants
import java.io.File
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Legacy sign up (user/signUp) at the end of the onboarding questions: photo, name, email, password and mobile number;
 * then the mobile number is verified on [VerifyOtpFragment].
 */
class SignUpFragment : BasePictureOptionsFragment<SignUpFragment.Views>(), View.OnClickListener {

    /** The views of R.layout.fragment_signup (the layout has no generated binding). */
    class Views(private val rootView: View) : ViewBinding {
        val ivBackSignUp: ImageView = rootView.findViewById(R.id.ivBackSignUp)
        val sdvUserImage: SimpleDraweeView = rootView.findViewById(R.id.sdvUserImage)
        val etName: EditText = rootView.findViewById(R.id.etName)
        val etEmail: EditText = rootView.findViewById(R.id.etEmail)
        val etPassword: EditText = rootView.findViewById(R.id.etPassword)
        val tvCountryCode: TextView = rootView.findViewById(R.id.tvCountryCode)
        val etMobileNumber: EditText = rootView.findViewById(R.id.etMobileNumber)
        val btnSignUp: Button = rootView.findViewById(R.id.btnSignUp)

        override fun getRoot(): View = rootView
    }

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "signUpData"
        private const val REQUEST_CODE_COUNTRY = 432

        fun newInstance(postSignUp: PostSignUp): SignUpFragment {
            val fragment = SignUpFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, postSignUp)
            }
            return fragment
        }
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    private val mSignUpViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    var mProfilePic: String = ""
    var postSignUp: PostSignUp = PostSignUp()

    // Opens the camera screen, or takes the path of an image captured there
    private val mEnableCameraBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (context != null) {
                if (intent != null && intent.getBooleanExtra("isEnableCamera", false)) {
                    try {
                        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                            containerViewId = R.id.flFragContainerMain,
                            fragment = TakePhotosFragment()
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                val imageCamera = intent?.getStringExtra("ImageCamera")
                if (imageCamera != null && isAdded) {
                    GlobalScope.launch(
                        block = SignUpFragmentCameraImageTask(this@SignUpFragment, File(imageCamera))
                    )
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): Views {
        return Views(inflater.inflate(R.layout.fragment_signup, container, false))
    }

    override fun getLayoutId(): Int = R.layout.fragment_signup

    override fun getViewModel(): BaseViewModel = mSignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mEnableCameraBroadcastReceiver, IntentFilter("EnableCamera"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEnableCameraBroadcastReceiver)
        super.onDestroy()
    }

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        arguments?.let {
            postSignUp = it.getParcelable(BUNDLE_EXTRA_SIGNUP_DATA) ?: PostSignUp()
        }
        if (mProfilePic.isNotEmpty()) {
            binding.sdvUserImage.setImageURI(GeneralFunctions.getLocalImageFile(File(mProfilePic)))
        }
        binding.ivBackSignUp.setOnClickListener(this)
        binding.sdvUserImage.setOnClickListener(this)
        binding.tvCountryCode.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
    }

    override fun onGettingImageFile(file: File) {
        binding.sdvUserImage.setImageURI(GeneralFunctions.getLocalImageFile(file))
        mProfilePic = file.absolutePath
    }

    override fun observeProperties() {
        mSignUpViewModel.onSignUpSuccess().observe(viewLifecycleOwner) {
            if (it) {
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    containerViewId = R.id.flFragContainerMain,
                    fragment = VerifyOtpFragment.newInstance(
                        binding.tvCountryCode.text.toString().trim(),
                        binding.etMobileNumber.text.toString().trim(),
                        postSignUp.wifeId
                    ),
                    enterAnimation = R.animator.slide_right_in,
                    popExitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "SignUp Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "SignUpFragment")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivBackSignUp -> (activityContext as BaseAppCompactActivity<*>).onBackPressed()
            R.id.sdvUserImage -> showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS, false, false)
            R.id.tvCountryCode -> {
                val countryCodesDialogFragment = CountryCodesDialogFragment()
                countryCodesDialogFragment.setTargetFragment(this, REQUEST_CODE_COUNTRY)
                countryCodesDialogFragment.show(parentFragmentManager, getString(R.string.dialog))
            }
            R.id.btnSignUp -> {
                hideSoftKeyboard()
                mSignUpViewModel.signup(
                    mProfilePic,
                    binding.etName.text.toString().trim(),
                    binding.etEmail.text.toString().trim(),
                    binding.etPassword.text.toString().trim(),
                    binding.tvCountryCode.text.toString().trim(),
                    binding.etMobileNumber.text.toString().trim(),
                    postSignUp
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (Activity.RESULT_OK == resultCode && REQUEST_CODE_COUNTRY == requestCode && data != null) {
            data.getParcelableExtra<Country>("country")?.let {
                binding.tvCountryCode.text = it.dial_code
            }
        }
    }
}
