/*
 * Manages water tracking: saving a MyWater record, setting water notifications, and adding,
 * editing or deleting intake entries, each returning a Disposable from call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.WaterNotificationRequest
import com.ixsalix.app.repository.models.post.MyWater
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdateWaterInteractor {
    fun updateWater(myWater: MyWater, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateWater(myWater).call(networkRequestCallbacks)

    fun waterNotification(mWaterNotificationRequest: WaterNotificationRequest, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().waterNotification(mWaterNotificationRequest).call(networkRequestCallbacks)

    /**
     * Adding takes an Int quantity while editWaterIntake takes a Double, so fractional amounts can
     * only be sent when editing.
     */
    fun updateWaterIntake(quantity: Int, date: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateIntakeWater(quantity, date).call(networkRequestCallbacks)

    /**
     * Editing needs the entry id, which is passed after quantity and date.
     */
    fun editWaterIntake(quantity: Double, date: String, id: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().editIntakeWater(quantity, date, id).call(networkRequestCallbacks)

    /**
     * Deletion takes a url string rather than an entry id and passes it unchanged.
     */
    fun deleteWaterIntake(url: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deleteWaterIntake(url).call(networkRequestCallbacks)
}
