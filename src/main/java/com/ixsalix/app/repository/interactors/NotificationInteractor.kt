/*
 * Fetches the notification list with no parameters and passes the reply to the callbacks on the
 * main thread through call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class NotificationInteractor {
    fun getNotification(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().notification().call(networkRequestCallbacks)
}
