/*
 * Fetches one spotlight by id and records feedback, click and un-click events for it, each
 * returning a Disposable from call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class SpotlightInteractor {
    fun getSpotlightById(spotlightId: String, callbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spolightByid(spotlightId).call(callbacks)

    /**
     * Sends feedbackType as a string, as given, with the spotlight id.
     */
    fun saveFeedback(spotlightId: String, feedbackType: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spotlightFeedback(spotlightId, feedbackType).call(networkRequestCallbacks)

    /**
     * saveClicks and saveUnClicks take identical arguments, including the isClicked string and the
     * city, and differ only in the RestClient method they call.
     */
    fun saveClicks(spotlightId: String, clickViewsId: String, isClicked: String, city: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spotlightClickUpdate(spotlightId, clickViewsId, isClicked, city).call(networkRequestCallbacks)

    fun saveUnClicks(spotlightId: String, clickViewsId: String, isClicked: String, city: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().spotlightUnClickUpdate(spotlightId, clickViewsId, isClicked, city).call(networkRequestCallbacks)
}
