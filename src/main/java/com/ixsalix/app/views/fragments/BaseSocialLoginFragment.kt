package com.ixsalix.app.views.fragments

import androidx.viewbinding.ViewBinding
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.post.PostGoogleLogin

/**
 * A screen that can sign in with a Google account.
 * Its subclasses send what the sign-in gives to the backend:
 * [onSuccessfullGoogleLogin] for the legacy user/googleLogin, [onSuccessfullGoogleLoginNew] with the Google client token
 * and [onSuccessfullFacebookLogin] with the Facebook access token for auth/user/googlelogin | facebooklogin.
 */
abstract class BaseSocialLoginFragment<T : ViewBinding> : BaseFragment<T>() {

    abstract fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin)

    abstract fun onSuccessfullGoogleLoginNew(postSocialLogin: String)

    abstract fun onSuccessfullFacebookLogin(postSocialLogin: String)

    /**
     * Starts the sign-in with a Google account.
     * The Google Sign-In SDK (play-services-auth) is not part of this build, so no account can be picked:
     * the user is told so and nothing is sent.
     */
    fun doGooglePlusLogin() {
        showMessage(resId = R.string.acc_google_sign_in_unavailable)
    }
}
