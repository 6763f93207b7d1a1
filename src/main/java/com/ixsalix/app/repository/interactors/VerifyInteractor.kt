/*
 * Handles one-time-code verification and resending in three forms: by profile id, by user name and
 * by mobile number. It also offers email and mobile sign-in. Each method builds or forwards a body
 * and subscribes it through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostReSendOtp
import com.ixsalix.app.repository.models.post.PostReSendOtpForgotEmail
import com.ixsalix.app.repository.models.post.PostReSendOtpForgotMobile
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostVerify
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class VerifyInteractor {
    fun verifyOTP(postVerify: PostVerify, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().verify(postVerify).call(networkRequestCallbacks)

    /**
     * Wraps the profileId in a PostReSendOtp before sending.
     */
    fun resendOtp(profileId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().reSendOtp(PostReSendOtp(profileId)).call(networkRequestCallbacks)

    /**
     * Puts userName and phoneLogin into a PostReSendOtpForgotEmail, in that order.
     */
    fun resendOtpForgotEmail(userName: String, phoneLogin: Boolean, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().reSendOtpForgotEmail(PostReSendOtpForgotEmail(userName, phoneLogin)).call(networkRequestCallbacks)

    /**
     * Puts countryCode before phoneNo, so ("+1", "5550100", true) becomes
     * PostReSendOtpForgotMobile("+1", "5550100", true).
     */
    fun resendOtpForgotMobile(countryCode: String, phoneNo: String, phoneLogin: Boolean, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().reSendOtpForgotMobile(PostReSendOtpForgotMobile(countryCode, phoneNo, phoneLogin)).call(networkRequestCallbacks)

    /**
     * Makes the same RestClient call as SignInInteractor.signInEmail, and signInMobile below
     * likewise matches SignInInteractor.signInMobile.
     */
    fun signInEmail(postSignInEmail: PostSignInEmail, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signInEmail(postSignInEmail).call(networkRequestCallbacks)

    fun signInMobile(postSignInMobile: PostSignInMobile, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signInMobile(postSignInMobile).call(networkRequestCallbacks)
}
