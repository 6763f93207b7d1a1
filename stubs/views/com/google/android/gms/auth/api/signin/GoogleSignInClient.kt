// Stand-in for Google Sign-In's GoogleSignInClient (see GoogleSignIn.kt): signInIntent opens the account picker.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity

class GoogleSignInClient(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() = Intent(context, SignInHubActivity::class.java)
            .putExtra(SignInHubActivity.EXTRA_CLIENT_ID, options.serverClientId)
            .putExtra(SignInHubActivity.EXTRA_REQUEST_EMAIL, options.requestEmail)
}
