// Stand-in for Facebook Login's login screen (see login/LoginManager.kt). There is no Facebook account service here:
// the device's account is made once and kept in this app's preferences (the same device signs in as the same
// account) with a steady access token for it (the backend stand-in knows an account by that token). It answers at
// once and closes.
package com.facebook

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import java.util.UUID

class FacebookActivity : Activity() {
    companion object {
        const val EXTRA_TOKEN = "facebookLogin.token"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("facebook_sign_in_stand_in", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().replace("-", "").take(15).also {
            prefs.edit().putString("id", it).apply()
        }
        setResult(
            RESULT_OK, Intent()
                .putExtra(EXTRA_TOKEN, "facebook.$id")
        )
        finish()
    }
}
