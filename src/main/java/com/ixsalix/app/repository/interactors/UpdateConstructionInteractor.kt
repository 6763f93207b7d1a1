/*
 * Logs a contraction by sending its time and date strings, time first, to updateContraction and
 * routing the reply through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdateConstructionInteractor {
    fun updateContrection(time: String, date: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateContraction(time, date).call(networkRequestCallbacks)
}
