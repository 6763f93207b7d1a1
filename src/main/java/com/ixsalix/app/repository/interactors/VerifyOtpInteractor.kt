/*
 * Sends OTP requests for a phone number through RestClient's API. One call checks a code the user
 * typed, and the other asks for a new code. Each returns the Disposable from call, which the
 * caller keeps so it can cancel the request.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostSendOtp
import com.ixsalix.app.repository.models.post.PostVerifyOtp
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class VerifyOtpInteractor {
    fun verifyPhoneNumber(postVerifyOtp: PostVerifyOtp, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().verifyOtp(postVerifyOtp).call(networkRequestCallbacks)

    fun resendOtp(countryCode: String, phoneNumber: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().sendOtp(PostSendOtp(countryCode, phoneNumber)).call(networkRequestCallbacks)
}
