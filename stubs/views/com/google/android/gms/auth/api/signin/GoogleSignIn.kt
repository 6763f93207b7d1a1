// Stand-in for Google Sign-In (com.google.android.gms:play-services-auth), whose sign-in service can't be had here.
// Only the members the app calls: GoogleSignIn.getClient(activity, options) and getSignedInAccountFromIntent(data).
// The account picker is internal.SignInHubActivity: it answers with this device's own Google account and a fresh
// id token, which the app then posts to auth/user/googlelogin as it would post a real one.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

object GoogleSignIn {
    const val EXTRA_ID = "googleSignIn.id"
    const val EXTRA_ID_TOKEN = "googleSignIn.idToken"
    const val EXTRA_EMAIL = "googleSignIn.email"
    const val EXTRA_NAME = "googleSignIn.displayName"

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions) = GoogleSignInClient(activity, options)

    /** The account the picker answered with, or a failed task when the user backed out. */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID) ?: return Tasks.forException(IllegalStateException("Google sign-in was cancelled"))
        return Tasks.forResult(
            GoogleSignInAccount(id, data.getStringExtra(EXTRA_ID_TOKEN), data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME))
        )
    }
}
