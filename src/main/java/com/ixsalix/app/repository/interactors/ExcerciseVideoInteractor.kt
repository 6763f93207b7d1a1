/*
 * Requests exercise videos for one date string and delivers the reply to the callbacks on the main
 * thread through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class ExcerciseVideoInteractor {
    fun getExcerciseVideo(date: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().exerciseVideos(date).call(networkRequestCallbacks)
}
