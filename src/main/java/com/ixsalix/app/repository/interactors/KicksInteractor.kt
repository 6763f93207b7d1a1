/*
 * Records baby kicks by sending date, kick and time as strings to RestClient, with the reply
 * routed to the callbacks by call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class KicksInteractor {
    fun updateKicks(date: String, kick: String, time: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateBabyKicks(date, kick, time).call(networkRequestCallbacks)
}
