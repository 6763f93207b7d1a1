/*
 * Sends pill updates, either a single PostUpdatePill body or a PostPillUpdates body, through
 * RestClient, with replies delivered by call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PostPillUpdates
import com.ixsalix.app.repository.models.post.PostUpdatePill
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdatePillInteractor {
    fun updatePill(postUpdatePill: PostUpdatePill, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updatePill(postUpdatePill).call(networkRequestCallbacks)

    /**
     * Uses updatePillList rather than updatePill and passes PostPillUpdates unchanged.
     */
    fun updatePills(postPillUpdates: PostPillUpdates, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updatePillList(postPillUpdates).call(networkRequestCallbacks)
}
