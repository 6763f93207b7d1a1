/*
 * Shows the splash animation, reads an optional user id from a Firebase dynamic link, and one
 * second later asks SplashViewModel for the authentication state. An authenticated user goes to
 * HomeActivity with the task cleared. An unauthenticated user gets GuideFragment with whatever
 * user id the link has yielded by then, otherwise an empty string. The animation starts from a
 * remote source at once and can be replaced when onGetSplash delivers data.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieComposition
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentSplashBinding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SplashViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import org.json.JSONObject

class SplashFragment : BaseFragment<FragmentSplashBinding>() {
    /**
     * Written by the asynchronous dynamic-link callback and read when the UNAUTHENTICATED state
     * arrives. It stays empty when the intent carries no link or no userId.
     */
    private var mDymanicLinkUserId: String = ""

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    private val mSplashViewModel by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    protected val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSplashBinding {
        return FragmentSplashBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_splash
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        FirebaseApp.initializeApp(requireContext())


        getDynamicLink()

        // Checks the authentication state once the splash has been shown for a second
        Handler(Looper.getMainLooper()).postDelayed({
            // The fragment may have been removed during the delay, so the request is skipped
            // unless it is still attached.
            if (isAdded) {
                mSplashViewModel.getAuthenticationState()
            }
        },1000)
        try {
            binding.animationView.setAnimationFromUrl("https://cdn.example/onboarding/splash.json")
            binding.animationView.playAnimation()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mSplashViewModel
    }

    override fun observeProperties() {
        mSplashViewModel.onGettingAuthenticationState().observe(viewLifecycleOwner) {
            it?.let {
                // A null state is skipped by the let, and any state other than the two handled
                // ones does nothing.
                when(it) {
                    SplashViewModel.AuthenticationState.AUTHENTICATED -> {
                        startActivity(Intent(requireContext(), HomeActivity::class.java))
                        // finishAffinity closes this activity and those below it in the task, so
                        // Back from HomeActivity cannot return to the splash.
                        activity?.finishAffinity()
                    }
                    // The guide is not added to the back stack, so Back from GuideFragment does
                    // not show the splash again.
                    SplashViewModel.AuthenticationState.UNAUTHENTICATED -> {
                        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                            fragment = GuideFragment.newInstance(mDymanicLinkUserId),
                            containerViewId = R.id.flFragContainerMain,
                            enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out,
                            isAddToBackStack = false
                        )
                    }
                    else -> return@let
                }
            }
        }

        mSplashViewModel.onGetSplash().observe(this) {
            try {
                // Null or empty data uses the bundled splash_1 animation. Otherwise the data must
                // parse as a JSON object; a parse failure is caught below and leaves the current
                // animation playing.
                if (it.data != null && it.data != "") {
                    val o = JSONObject(it.data!!)
                    // The composition is built asynchronously. A null result keeps the current
                    // composition, but playback is restarted anyway.
                    LottieComposition.Factory.fromJsonString(o.toString()) { result ->
                        if (result != null) {
                            binding.animationView.setComposition(result)
                        }

                        binding.animationView.playAnimation()
                    }
                } else {
                    binding.animationView.setAnimation(R.raw.splash_1)
                    binding.animationView.playAnimation()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        val params = ParametersBuilder()
        params.param(FirebaseAnalytics.Param.SCREEN_NAME, "Splash Screen")
        params.param(FirebaseAnalytics.Param.SCREEN_CLASS, "SplashFragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    private fun getDynamicLink() {
        try {
            // The listeners are registered with the activity, so they are removed if it stops
            // before the lookup completes.
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(requireActivity().intent)
                .addOnSuccessListener(
                    requireActivity()
                ) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        // Example: a link ending in userId=abc/ splits on every '=' into the part
                        // before it and abc/, and removing the trailing slash yields abc. With
                        // userId=abc&x=1, only the second piece, abc&x, is kept.
                        val linkLong: String = "${pendingDynamicLinkData.link}"
                        // Takes the user id from links carrying "userId=<id>"
                        if (linkLong.contains("userId=")) {
                            val res = linkLong.split("=".toRegex()).toTypedArray()
                            res[0]
                            val userId = res[1].removeSuffix("/")
                            if (userId != null) {
                                mDymanicLinkUserId = userId
                            }
                        }
                    }
                }
                .addOnFailureListener(
                    requireActivity()
                ) { e -> Log.e("TAG", "getDynamicLink:onFailure", e) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
