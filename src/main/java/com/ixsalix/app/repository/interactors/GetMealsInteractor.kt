/*
 * Loads paged meal lists and sends per-meal bookmark and like actions, each returning a Disposable
 * from the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class GetMealsInteractor {
    /**
     * Sends type as an Int, together with date, skip and limit, in the order received.
     */
    fun getMealList(type: Int, date: String, skip: String, limit: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().meals(type, date, skip, limit).call(networkRequestCallbacks)

    fun bookmarkMEal(mealId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().bookmarkedMeal(mealId).call(networkRequestCallbacks)

    /**
     * Forwards textType unchanged as an Int, together with mealId, to the likeUnlike method.
     */
    fun likeMeal(mealId: String, textType: Int, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().likeUnlike(mealId, textType).call(networkRequestCallbacks)
}
