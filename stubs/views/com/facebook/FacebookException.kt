// Stand-in for Facebook's FacebookException (see login/LoginManager.kt): a failed Facebook login.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
