/*
 * Fetches the blog list and the video list, neither taking parameters, and routes each reply
 * through the shared call extension to the caller's callbacks.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class BlogInteractor {
    fun blog(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().blogs().call(networkRequestCallbacks)

    fun video(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().videos().call(networkRequestCallbacks)
}
