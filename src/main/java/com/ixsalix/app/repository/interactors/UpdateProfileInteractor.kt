/*
 * Sends updated question answers as a PostQuestions body to updateQuestions, the same RestClient
 * call that LogPregnancyIntrector.updateQuestions makes.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PostQuestions
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class UpdateProfileInteractor {
    fun updateQuestions(postQuestions: PostQuestions, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateQuestions(postQuestions).call(networkRequestCallbacks)
}
