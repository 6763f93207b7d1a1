/*
 * Updates trimester records, adds new ones with their details and file name, and sets a
 * trimester's image url, each through RestClient and the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.UpdateTrimesterRequestModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdateTrimesterIntrector {
    fun updateTrimester(bump: String, email: String, userId: String, mTra_Name: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateTrimester(bump, email, userId, mTra_Name).call(networkRequestCallbacks)

    /**
     * date is the only Int argument, and the other six values go as strings in the order given.
     */
    fun addTrimester(name: String, age: String, urineTest: String, date: Int, prescription: String, calendar: String, filename: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().addTrimester(name, age, urineTest, date, prescription, calendar, filename).call(networkRequestCallbacks)

    /**
     * Replaces a null trimesterId or url in the model with an empty string, so the request always
     * carries both values.
     */
    fun updateTrimesterImage(mUpdateTrimesterRequestModel: UpdateTrimesterRequestModel, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateTrimesterImage(mUpdateTrimesterRequestModel.trimesterId ?: "", mUpdateTrimesterRequestModel.url ?: "").call(networkRequestCallbacks)
}
