/*
 * Groups three trimester requests: deleting by url, deleting a trimester file by id, and setting a
 * trimester's marked flag.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class DeleteIntrector {
    /**
     * The url argument goes to deleteTrimeter unchanged, and no path is built here.
     */
    fun delete(url: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deleteTrimeter(url).call(networkRequestCallbacks)

    fun deleteTrimesterFile(id: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deleteTrimesterFile(id).call(networkRequestCallbacks)

    /**
     * Sends isMarked as given, alongside the id.
     */
    fun toTrimesterCheck(id: String, isMarked: Boolean, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().checkMarkedTrimester(id, isMarked).call(networkRequestCallbacks)
}
