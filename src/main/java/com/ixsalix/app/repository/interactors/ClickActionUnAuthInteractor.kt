/*
 * Sends click-action logs on the unauthenticated path, passing the PostUpdateClickLogs body
 * unchanged; ClickActionAuthInteractor sends the same body to a separate RestClient method.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class ClickActionUnAuthInteractor {
    fun updateUnAuthClickActionLogs(postUpdateClickLogs: PostUpdateClickLogs, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateUnAuthClickActionLogs(postUpdateClickLogs).call(networkRequestCallbacks)
}
