/*
 * Submits a sign-up body and fetches the sign-up questions, each routed through RestClient and the
 * shared call extension to the callbacks.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class SignUpIntrector {
    fun signUp(postSignUp: PostSignUp, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().signUp(postSignUp).call(networkRequestCallbacks)

    /**
     * Takes no input, and the questions come from the questions method.
     */
    fun getQuestions(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().questions().call(networkRequestCallbacks)
}
