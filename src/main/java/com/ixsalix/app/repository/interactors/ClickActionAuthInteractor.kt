/*
 * Sends click-action logs on the authenticated path, passing the PostUpdateClickLogs body
 * unchanged; ClickActionUnAuthInteractor sends the same body to a separate RestClient method.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class ClickActionAuthInteractor {
    fun updateAuthClickActionLogs(postUpdateClickLogs: PostUpdateClickLogs, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateAuthClickActionLogs(postUpdateClickLogs).call(networkRequestCallbacks)
}
