/*
 * Gathers the sign-in routes: email, mobile, Google, Facebook, guest login and forgot-password.
 * Each forwards its model or value to RestClient and returns the Disposable from call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class SignInInteractor {
    /**
     * VerifyInteractor has signInEmail and signInMobile methods that make identical RestClient
     * calls.
     */
    fun signInEmail(postSignInEmail: PostSignInEmail, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signInEmail(postSignInEmail).call(networkRequestCallbacks)

    fun signInMobile(postSignInMobile: PostSignInMobile, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signInMobile(postSignInMobile).call(networkRequestCallbacks)

    /**
     * Google and Facebook sign-in both take PostSocialLogin, the same model NewSignUpIntrector
     * uses for new-user social sign-in.
     */
    fun googleLoginNew(postSocialLogin: PostSocialLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().googleLoginNew(postSocialLogin).call(networkRequestCallbacks)

    fun facebookLoginNew(postSocialLogin: PostSocialLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().facebookLoginNew(postSocialLogin).call(networkRequestCallbacks)

    /**
     * Takes only the email and uses the same forgotPassword method as LoginInteractor.
     */
    fun forgotPassword(email: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().forgotPassword(email).call(networkRequestCallbacks)

    /**
     * Guest login sends a PostGuestLoginUser through guestLoginUser, separate from the guest
     * registration methods in NewSignUpIntrector.
     */
    fun guestUser(postGuestLoginUser: PostGuestLoginUser, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().guestLoginUser(postGuestLoginUser).call(networkRequestCallbacks)
}
