/*
 * Issues a subscription-cancel request with no arguments and forwards the reply to the callbacks
 * through the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class CancelSubsIntrector {
    fun cancelSubcription(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().cancelSubscription().call(networkRequestCallbacks)
}
