// Stand-in for Facebook's AccessToken (see login/LoginManager.kt): the signed-in account's token, and the current one
// of this app (set by a login, cleared by LoginManager.logOut()).
package com.facebook

class AccessToken(val token: String) {
    companion object {
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
