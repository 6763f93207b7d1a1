/*
 * Sends subscription, payment, order, referral, OCR text and video requests through RestClient,
 * and each method builds the same RxJava chain: the request runs on the io scheduler, the result
 * arrives on the Android main thread, and the outcome goes to the caller's
 * NetworkRequestCallbacks. The class holds no fields, so the methods are independent of each
 * other. Each one returns its own Disposable, which the caller disposes to stop callbacks, for
 * example when a screen closes.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class InAppSubsdriptionInteractor {
    /**
     * The three purchase values are forwarded in this order, so swapping two String arguments
     * would still compile but would send the wrong data.
     */
    fun inAppSubscription(packageName: String, productId: String, purchaseToken: String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().inAppSubscription(packageName,productId,purchaseToken).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                // onSuccess receives the raw Response whatever its HTTP status, and checking
                // isSuccessful and the body is left to the callback.
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                // Reached for thrown failures such as lost connectivity; the stream then ends
                // without calling onComplete.
                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                // Nothing is passed on at completion, so callbacks hear of a response or an error
                // only.
                override fun onComplete() {

                }
            })
    /**
     * Besides the caller's six values, a fixed payment-method string is inserted as the fifth
     * RestClient argument, between fullDiscount and amount. amount is sent as a String, so no
     * numeric conversion or rounding happens here.
     */
    fun payByRazorPay(paymentId: String, orderId: String, signature: String, fullDiscount: Boolean, amount:String,type:String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().payByRazorPay(paymentId,orderId,signature,fullDiscount,"razorpay ",amount,type).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

    /**
     * amount and reciept go out unchanged as Strings. Nothing from the reply is stored here, so
     * the caller must keep any value it needs for a later call.
     */
    fun createOrder(amount: String,reciept: String,networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().createOrder(amount,reciept).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

    /**
     * The referral string is sent exactly as given, and an empty code is not rejected here.
     */
    fun getReferral(referral: String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().getReferral(referral).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

    /**
     * text is sent in full as one String, with no trimming or length limit applied before the
     * request.
     */
    fun saveOcr(text: String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().saveOcr(text).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

    /**
     * Takes no input besides the callbacks, and each call issues a new request because nothing is
     * cached here.
     */
    fun video(networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().videos().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

    /**
     * Sends no parameters, and each call starts a fresh request whose Response the caller must
     * inspect.
     */
    fun getFullDiscountPaid(networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().getFullDiscountPaid().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

}
