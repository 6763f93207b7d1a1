package com.ixsalix.app.views.fragments

import android.content.Intent
import androidx.viewbinding.ViewBinding
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.utils.ApplicationGlobal

/**
 * A screen that can sign in with a Google or Facebook account.
 * Its subclasses send what the sign-in gives to the backend:
 * [onSuccessfullGoogleLogin] for the legacy user/googleLogin, [onSuccessfullGoogleLoginNew] with the Google client token
 * and [onSuccessfullFacebookLogin] with the Facebook access token for auth/user/googlelogin | facebooklogin.
 */
abstract class BaseSocialLoginFragment<T : ViewBinding> : BaseFragment<T>() {

    companion object {
        /**
         * Tags the Google sign-in result. onActivityResult below ignores every other request code.
         */
        const val RC_GOOGLE_SIGN_IN = 9001
    }

    abstract fun onSuccessfullGoogleLogin(postGoogleLogin: PostGoogleLogin)

    abstract fun onSuccessfullGoogleLoginNew(postSocialLogin: String)

    abstract fun onSuccessfullFacebookLogin(postSocialLogin: String)

    /** Starts the sign-in with a Google account; the account comes back in [onActivityResult]. */
    fun doGooglePlusLogin() {
        // Requesting an id token with the web client id is what fills account.idToken. Without it,
        // idToken stays null and onSuccessfullGoogleLoginNew receives an empty string.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        startActivityForResult(GoogleSignIn.getClient(requireActivity(), options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    /** Starts the sign-in with Facebook; the result reaches [callbackManager] from the subclass's onActivityResult. */
    fun doFacebookLogin(callbackManager: CallbackManager) {
        try {
            // A cancelled Facebook login shows nothing. Errors from the callback or from starting
            // the login are shown with their message.
            LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    onSuccessfullFacebookLogin(result.accessToken.token)
                }

                override fun onCancel() {
                }

                override fun onError(error: FacebookException) {
                    showMessage(message = error.message)
                }
            })
            // Asks only for the public_profile and email read permissions.
            LoginManager.getInstance().logInWithReadPermissions(this, callbackManager, listOf("public_profile", "email"))
        } catch (e: FacebookException) {
            showMessage(message = e.message)
        }
    }

    /** The device as auth/user/googlelogin and facebooklogin want it. */
    protected fun deviceInfoSocial() = PostSocialLogin.DeviceInfo(
        "android", "60", ApplicationGlobal.fcmToken,
        ApplicationGlobal.latVal, ApplicationGlobal.lngVal, ApplicationGlobal.locationVal
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // super runs first, so subclasses still receive every result, including the Facebook one.
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        val task = GoogleSignIn.getSignedInAccountFromIntent(data)
        // A failed or cancelled Google sign-in shows the exception message, which may be null, and
        // stops here.
        if (!task.isSuccessful) {
            showMessage(message = task.exception?.message)
            return
        }
        val account = task.result
        // On success both Google callbacks run, the legacy one first. Null account fields are
        // replaced by empty strings.
        onSuccessfullGoogleLogin(
            PostGoogleLogin(account.displayName ?: "", account.id ?: "", account.email ?: "", "android", ApplicationGlobal.fcmToken)
        )
        onSuccessfullGoogleLoginNew(account.idToken ?: "")
    }
}
