// Stand-in for Facebook Login's FacebookCallback (see login/LoginManager.kt): how the login answers the screen.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
