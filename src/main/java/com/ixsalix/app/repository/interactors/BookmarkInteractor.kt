/*
 * Loads a page of bookmarks, with skip and limit passed untouched as strings, and delivers the
 * reply through the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class BookmarkInteractor {
    fun bookmark(skip: String, limit: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().bookmark(skip, limit).call(networkRequestCallbacks)
}
