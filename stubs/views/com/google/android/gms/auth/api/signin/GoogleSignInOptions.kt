// Stand-in for Google Sign-In's GoogleSignInOptions (see GoogleSignIn.kt): what the app asks the sign-in for.
package com.google.android.gms.auth.api.signin

class GoogleSignInOptions private constructor(val serverClientId: String?, val requestEmail: Boolean) {
    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }

    class Builder(from: GoogleSignInOptions) {
        private var serverClientId = from.serverClientId
        private var email = from.requestEmail

        fun requestIdToken(serverClientId: String) = apply { this.serverClientId = serverClientId }
        fun requestEmail() = apply { email = true }
        fun build() = GoogleSignInOptions(serverClientId, email)
    }
}
