/*
 * Lists plans, creates a subscription and updates one, each through RestClient, with replies
 * delivered by the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class PaymentInteractor {
    fun getPlans(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().plans().call(networkRequestCallbacks)

    /**
     * Forwards planId, plan, subPlanId and the sevenDaysTrail flag in this order, and the flag
     * stays a Boolean.
     */
    fun subscription(planId: String, plan: String, subPlanId: String, sevenDaysTrail: Boolean, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().createSubscription(planId, plan, subPlanId, sevenDaysTrail).call(networkRequestCallbacks)

    fun updateSubscription(planId: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateSubscription(planId).call(networkRequestCallbacks)
}
