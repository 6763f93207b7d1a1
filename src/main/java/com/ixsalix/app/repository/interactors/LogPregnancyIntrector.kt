/*
 * Submits onboarding data and question answers, forwarding each body object unchanged and routing
 * replies through call. updateQuestions calls the same RestClient method as
 * UpdateProfileInteractor.updateQuestions.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PostQuestions
import com.ixsalix.app.repository.models.post.PostOnboarding
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class LogPregnancyIntrector {
    /**
     * Nothing in the PostOnboarding body is checked or altered here.
     */
    fun updateOnboarding(postOnboarding: PostOnboarding, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateOnboarding(postOnboarding).call(networkRequestCallbacks)

    fun updateQuestions(postQuestions: PostQuestions, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateQuestions(postQuestions).call(networkRequestCallbacks)
}
