/*
 * Covers the create-password request and resending the one-time code for it, and each reply is
 * routed to the callbacks by call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostCreatePassword
import com.ixsalix.app.repository.models.post.PostSendOtp
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class CreatePasswordInteractor {
    fun createPassword(postCreatePassword: PostCreatePassword, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().createPassword(postCreatePassword).call(networkRequestCallbacks)

    /**
     * Builds a PostSendOtp from country code and phone number, in that order, and sends it through
     * the sendOtp method rather than a separate resend method.
     */
    fun resendOtp(countryCode: String, phoneNumber: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().sendOtp(PostSendOtp(countryCode, phoneNumber)).call(networkRequestCallbacks)
}
