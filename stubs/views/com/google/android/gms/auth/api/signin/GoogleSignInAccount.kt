// Stand-in for Google Sign-In's GoogleSignInAccount (see GoogleSignIn.kt): the account the picker answered with.
package com.google.android.gms.auth.api.signin

class GoogleSignInAccount(val id: String?, val idToken: String?, val email: String?, val displayName: String?)
