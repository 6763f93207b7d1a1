/*
 * Handles the credential login, Google login and forgot-password requests, each built from
 * RestClient and subscribed through the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class LoginInteractor {
    /**
     * Passes email, password and deviceToken as three separate arguments, in that order.
     */
    fun login(email: String, password: String, deviceToken: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().login(email, password, deviceToken).call(networkRequestCallbacks)

    fun googleLogin(postGoogleLogin: PostGoogleLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().googleLogin(postGoogleLogin).call(networkRequestCallbacks)

    /**
     * SignInInteractor.forgotPassword calls the same RestClient method with the same single email
     * argument.
     */
    fun forgotPassword(email: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().forgotPassword(email).call(networkRequestCallbacks)
}
