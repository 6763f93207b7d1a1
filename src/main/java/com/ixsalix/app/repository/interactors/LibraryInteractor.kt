/*
 * Serves the content library: top-level lists by type, paged category listings, text search,
 * category bookmarks and single blog details. Each request is built from RestClient and delivered
 * to the callbacks by call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class LibraryInteractor {
    fun library(type: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().library(type).call(networkRequestCallbacks)

    /**
     * Reorders the arguments for the endpoint: categoryId moves ahead of skip and limit, so the
     * call sends libraryType, categoryType, categoryId, skip, limit, country.
     */
    fun category(libraryType: String, categoryType: String, skip: String, limit: String, categoryId: String, country: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().category(libraryType, categoryType, categoryId, skip, limit, country).call(networkRequestCallbacks)

    // API.search takes only the search text; skip/limit are accepted for the caller but not sent.
    fun search(search: String, skip: String, limit: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().search(search).call(networkRequestCallbacks)

    /**
     * Sends only the category id to bookmarkCategory.
     */
    fun categoryBookMark(id: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().bookmarkCategory(id).call(networkRequestCallbacks)

    fun blogDetail(blogId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().blogDetail(blogId).call(networkRequestCallbacks)
}
