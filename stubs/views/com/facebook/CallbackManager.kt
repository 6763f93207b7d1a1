// Stand-in for Facebook Login's CallbackManager (com.facebook.android:facebook-core), whose sign-in service can't be
// had here (see login/LoginManager.kt). The screen hands its activity results to it; it passes the login's result
// to the callback LoginManager registered for the login request code.
package com.facebook

import android.content.Intent

class CallbackManager private constructor() {
    object Factory {
        @JvmStatic
        fun create() = CallbackManager()
    }

    internal val callbacks = HashMap<Int, (Int, Intent?) -> Unit>()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val callback = callbacks[requestCode] ?: return false
        callback(resultCode, data)
        return true
    }
}
