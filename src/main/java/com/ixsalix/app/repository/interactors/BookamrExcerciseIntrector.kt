/*
 * Sends a bookmark request for one exercise video by its id, and the reply reaches the callbacks
 * on the main thread through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class BookamrExcerciseIntrector {
    fun bookmarkexcercise(videoId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().bookmarkExcercise(videoId).call(networkRequestCallbacks)
}
