package com.ixsalix.app.views.fragments

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.utils.ApplicationGlobal

/**
 * A screen that can sign in with a Google account.
 * Its subclasses send what the sign-in gives to the backend:
 * [onSuccessfullGoogleLogin] for the legacy user/googleLogin, [onSuccessfullGoogleLoginNew] with the Google client token
 * and [onSuccessfullFacebookLogin] with the Facebook access token for auth/user/googlelogin | facebooklogin.
 */
abstract class BaseSocialLoginFragment<T : ViewBinding> : BaseFragment<T>() {

    companion object {
        const val RC_GOOGLE_SIGN_IN = 9001
    }

    abstract fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin)

    abstract fun onSuccessfullGoogleLoginNew(postSocialLogin: String)

    abstract fun onSuccessfullFacebookLogin(postSocialLogin: String)

    /** Starts the sign-in with a Google account; the account comes back in [onActivityResult]. */
    fun doGooglePlusLogin() {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        startActivityForResult(GoogleSignIn.getClient(requireActivity(), options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        if (!task.isSuccessful) {
            showMessage(message = task.exception?.message)
            return
        }
        val account = task.result
        onSuccessfullGoogleLogin(
            PostGoogleLogin(account.displayName ?: "", account.id ?: "", account.email ?: "", "android", ApplicationGlobal.fcmToken)
        )
        onSuccessfullGoogleLoginNew(account.idToken ?: "")
    }
}
