/*
 * Saves and deletes pressure readings through RestClient, with replies routed to the callbacks by
 * the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostPressure
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdatePressureInteractor {
    /**
     * Unpacks myPressure into min, max, then date, so a min of 80 and a max of 120 on one date
     * become three separate arguments.
     */
    fun updatePressure(postPressure: PostPressure, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updatePressure(postPressure.myPressure.min, postPressure.myPressure.max, postPressure.myPressure.date).call(networkRequestCallbacks)

    fun deletePressure(id: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deletePressure(id).call(networkRequestCallbacks)
}
