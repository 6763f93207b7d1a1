/*
 * Posts bump-size updates, either a dated measurement or an initial size, through RestClient, with
 * replies routed by call.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostBumpSize
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class BumpSizeInteractor {
    /**
     * Unpacks the nested myBump object into date, then size, and the PostBumpSize object itself is
     * not passed on.
     */
    fun bumpSize(postBumpSize: PostBumpSize, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateBumpSize(postBumpSize.myBump.date, postBumpSize.myBump.size).call(networkRequestCallbacks)

    fun intialsbumpSize(size: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateInitialBumpSize(size).call(networkRequestCallbacks)
}
