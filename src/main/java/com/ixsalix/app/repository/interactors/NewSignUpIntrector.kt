/*
 * Covers registration for new and guest users by email or mobile, plus Google and Facebook sign-in
 * for each kind of user. Every method passes its model unchanged to a matching RestClient method
 * and routes the reply through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PostSignUpRequestEmail
import com.ixsalix.app.repository.models.PostSignUpRequestMobile
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserEmail
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserMobile
import com.ixsalix.app.repository.models.post.PostSocialGuestLogin
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class NewSignUpIntrector {
    /**
     * Registers a new user by email, while signUpNewMobile is the mobile counterpart with its own
     * model and method.
     */
    fun signUpNewEmail(postSignUpRequestEmail: PostSignUpRequestEmail, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signUpNewEmail(postSignUpRequestEmail).call(networkRequestCallbacks)

    /**
     * Guest users have their own method, guestRegisterEmailUser, which takes a
     * PostGuestRegisterUserEmail body instead of the new-user model.
     */
    fun signUpGuestUserEmail(postGuestRegisterUserEmail: PostGuestRegisterUserEmail, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().guestRegisterEmailUser(postGuestRegisterUserEmail).call(networkRequestCallbacks)

    fun signUpGuestUserMobile(postGuestRegisterUserMobile: PostGuestRegisterUserMobile, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().guestRegisterMobileUser(postGuestRegisterUserMobile).call(networkRequestCallbacks)

    fun signUpNewMobile(postSignUpRequestMobile: PostSignUpRequestMobile, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signUpNewMobile(postSignUpRequestMobile).call(networkRequestCallbacks)

    /**
     * Google and Facebook new-user sign-in both take PostSocialLogin and differ only in the
     * RestClient method. This call is the same one SignInInteractor.googleLoginNew makes.
     */
    fun googleLoginNew(postSocialLogin: PostSocialLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().googleLoginNew(postSocialLogin).call(networkRequestCallbacks)

    /**
     * Guest social sign-in uses PostSocialGuestLogin, which both googleLoginGuestUser and
     * facebookLoginGuestUser accept.
     */
    fun googleLoginGuestUser(postSocialGuestLogin: PostSocialGuestLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().googleLoginGuestUser(postSocialGuestLogin).call(networkRequestCallbacks)

    /**
     * Makes the same RestClient call as SignInInteractor.facebookLoginNew.
     */
    fun facebookLoginNew(postSocialLogin: PostSocialLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().facebookLoginNew(postSocialLogin).call(networkRequestCallbacks)

    fun facebookLoginGuestUser(postSocialGuestLogin: PostSocialGuestLogin, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().facebookLoginGuestUser(postSocialGuestLogin).call(networkRequestCallbacks)
}
