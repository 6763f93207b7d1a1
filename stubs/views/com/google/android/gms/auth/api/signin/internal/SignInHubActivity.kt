// Stand-in for Google Sign-In's account picker (see ../GoogleSignIn.kt). There is no Google account service here:
// the device's account is made once and kept in this app's preferences (the same device signs in as the same
// account) with its id token for the client id asked for (the backend stand-in knows an account by that token).
// It answers at once and closes.
package com.google.android.gms.auth.api.signin.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.UUID

class SignInHubActivity : Activity() {
    companion object {
        const val EXTRA_CLIENT_ID = "googleSignIn.clientId"
        const val EXTRA_REQUEST_EMAIL = "googleSignIn.requestEmail"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = getSharedPreferences("google_sign_in_stand_in", Context.MODE_PRIVATE)
        val id = prefs.getString("id", null) ?: UUID.randomUUID().toString().replace("-", "").take(21).also {
            prefs.edit().putString("id", it).apply()
        }
        val clientId = intent.getStringExtra(EXTRA_CLIENT_ID) ?: ""
        val result = Intent()
            .putExtra(GoogleSignIn.EXTRA_ID, id)
            .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, "google.$clientId.$id")
            .putExtra(GoogleSignIn.EXTRA_NAME, "Device user")
        if (intent.getBooleanExtra(EXTRA_REQUEST_EMAIL, false)) result.putExtra(GoogleSignIn.EXTRA_EMAIL, "user.$id@gmail.example")
        setResult(RESULT_OK, result)
        finish()
    }
}
