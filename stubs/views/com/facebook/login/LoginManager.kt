// Stand-in for Facebook Login (com.facebook.android:facebook-login), whose sign-in service can't be had here.
// Only the members the app calls: registerCallback, logInWithReadPermissions(fragment, callbackManager, permissions)
// and logOut(), and LOGIN_REQUEST_CODE, which AccountJobsTest hands the answer back with. The login screen is
// com.facebook.FacebookActivity: it answers with this device's own Facebook account and its steady token; the screen
// hands the result to its CallbackManager, which makes that token the current one and passes a LoginResult to the
// registered FacebookCallback; the app then posts the token to auth/user/facebooklogin as it would post a real one.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookActivity
import com.facebook.FacebookCallback
import com.facebook.FacebookException

class LoginManager private constructor() {
    companion object {
        /** The request code the login screen is started and answered with (the SDK's Login request code). */
        const val LOGIN_REQUEST_CODE = 0xface
        private val manager by lazy { LoginManager() }

        @JvmStatic
        fun getInstance() = manager
    }

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbackManager.callbacks[LOGIN_REQUEST_CODE] = { resultCode, data ->
            val token = data?.getStringExtra(FacebookActivity.EXTRA_TOKEN)
            when {
                resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
                resultCode != Activity.RESULT_OK || token == null -> callback.onError(FacebookException("Facebook login failed"))
                else -> {
                    val accessToken = AccessToken(token)
                    AccessToken.setCurrentAccessToken(accessToken)
                    callback.onSuccess(LoginResult(accessToken))
                }
            }
        }
    }

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        fragment.startActivityForResult(
            Intent(fragment.requireContext(), FacebookActivity::class.java),
            LOGIN_REQUEST_CODE
        )
    }

    fun logOut() {
        AccessToken.setCurrentAccessToken(null)
    }
}
