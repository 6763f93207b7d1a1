/*
 * Gathers account and coupon requests: logout, delivery reset, password change, today's coupon,
 * paged coupons and coupon redemption. Each returns a Disposable that the caller can dispose to
 * stop delivery.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.DateRequestModel
import com.ixsalix.app.repository.models.RedeemCouponRequestModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class MoreInteractor {
    fun logout(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().logoutNew().call(networkRequestCallbacks)

    fun resetDelivery(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deliveryReset().call(networkRequestCallbacks)

    /**
     * Passes the old password first and the new one second, in the endpoint's argument order.
     */
    fun changePassword(oldPassword: String, newPassword: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().chnagePassword(oldPassword, newPassword).call(networkRequestCallbacks)

    /**
     * Sends the DateRequestModel unchanged as the request for today's coupon.
     */
    fun todayCoupon(mDateRequestModel: DateRequestModel, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().todayCoupon(mDateRequestModel).call(networkRequestCallbacks)

    /**
     * Keeps skip and limit as strings and passes them straight to getAllCoupons for paging.
     */
    fun getCoupon(skip: String, limit: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().getAllCoupons(skip, limit).call(networkRequestCallbacks)

    fun redeemCoupon(mRedeemCouponRequestModel: RedeemCouponRequestModel, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().redeemCoupons(mRedeemCouponRequestModel).call(networkRequestCallbacks)
}
