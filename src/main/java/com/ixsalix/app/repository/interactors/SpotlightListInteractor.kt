/*
 * Loads spotlights for a city and reports view events, with each reply routed to the callbacks
 * through call.
 */
package com.ixsalix.app.repository.interactors

import com.google.gson.JsonObject
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class SpotlightListInteractor {
    fun getSpotlightList(city: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spotlights(city).call(networkRequestCallbacks)

    /**
     * The caller builds the whole JsonObject for the view update, and nothing is added here.
     */
    fun saveViews(jsonObject: JsonObject, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spotlightViewUpdate(jsonObject).call(networkRequestCallbacks)
}
