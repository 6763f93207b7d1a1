/*
 * Fetches dashboard data for one date string, passed as given, and hands the reply to the
 * callbacks through the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class DashboardInteractor {
    fun dashboard(date: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().dashboard(date).call(networkRequestCallbacks)
}
