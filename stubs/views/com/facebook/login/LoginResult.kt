// Stand-in for Facebook Login's LoginResult (see LoginManager.kt): the token the login answered with.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(val accessToken: AccessToken)
