/*
 * Issues two fertility-analytics requests whose bodies are Gson JsonObjects built on the spot.
 */
package com.ixsalix.app.repository.interactors

import com.google.gson.JsonObject
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class FertilityInteractor {
    /**
     * Sends an empty JSON object as the body, so no fields come from the caller.
     */
    fun addFertility(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().getFertilityAnalytics(JsonObject()).call(networkRequestCallbacks)

    /**
     * Wraps analyticsId under the key analytics_id, so "a1" becomes {"analytics_id":"a1"}.
     */
    fun existFertility(analyticsId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().existsFertilityAnalytics(JsonObject().apply { addProperty("analytics_id", analyticsId) }).call(networkRequestCallbacks)
}
