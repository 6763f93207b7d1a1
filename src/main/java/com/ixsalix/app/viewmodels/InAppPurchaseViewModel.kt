/*
 * Wraps the network calls for store subscriptions, payment orders, payment confirmation, referral
 * lookup, OCR text saving and marking a full discount as paid, and hands each result to the screen
 * through LiveData. Each request method turns on a loader flag, passes a callback to
 * InAppSubsdriptionInteractor and adds the returned disposable to mCompositeDisposable. The
 * callback clears the flag, checks the HTTP code, casts the body to the expected model and
 * publishes it. Any other outcome ends in retrofitErrorMessage. Observers read results through the
 * accessor functions at the end of the class, and no request depends on another having run first.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.InAppSubsdriptionInteractor
import com.ixsalix.app.repository.models.FullDiscountPaid
import com.ixsalix.app.repository.models.GetFullDiscountResponseModel
import com.ixsalix.app.repository.models.GetReferralResponseModel
import com.ixsalix.app.repository.models.RazorPayCreateOrderResponse
import com.ixsalix.app.repository.models.RazorPaySuccess
import com.ixsalix.app.repository.models.ReferralData
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.SubscriptionResponseModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class InAppPurchaseViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so the interactor is only built once a request method is called, and
     * the same instance serves every later request.
     */
    private val mInAppSubsdriptionInteractor by lazy { InAppSubsdriptionInteractor() }
    /**
     * Holds the full parsed subscription response from inAPppPurchase; it stays empty until a call
     * succeeds.
     */
    private val mSubscriptionSuccess = MutableLiveData<SubscriptionResponseModel>()
    /**
     * Set only to true, after a payment confirmation succeeds; it is never reset to false here.
     */
    private val mPaymentuccess = MutableLiveData<Boolean>()
    /**
     * Holds the order id taken from the create-order response body, not the whole response.
     */
    private val isOrderCreate = MutableLiveData<String>()
    /**
     * Loader flag used by createOrder, getReferral and onMarkAsPaid. It is separate from
     * isShowLoader, so the UI can show a different loader for those calls.
     */
    private val isShowCustomLoader = MutableLiveData<Boolean>()
    /**
     * Holds only the inner data object of the referral response.
     */
    private val mReferralCode = MutableLiveData<ReferralData>()
    /**
     * Holds only the inner data object of the full-discount response.
     */
    private val mReferralMarkPaid = MutableLiveData<FullDiscountPaid>()
    private val mSaveOcr = MutableLiveData<Boolean>()


    /**
     * Sends the package name, product id and purchase token for server-side checking of a store
     * subscription. On success it publishes the parsed body to mSubscriptionSuccess.
     */
    fun inAPppPurchase(packageName: String, productId: String, token: String) {
        // Set before the request starts and cleared in both callbacks, so the loader is hidden
        // whether the call succeeds, fails or throws.
        isShowLoader.value = true
        mCompositeDisposable.add(mInAppSubsdriptionInteractor.inAppSubscription(packageName, productId, token,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        // Success needs both a passing status code from checkForResponseCode and a
                        // non-null body. A success code with an empty body takes the error branch.
                        val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                        Log.d("subscription", "$response")
                        // When the code is a success but the body is null, errorBody() is also
                        // null. The !! in the else branch then throws, and the catch posts the
                        // generic retrofit_failure message instead of a server message.
                        if (responseCodeCheck.isSuccess && (response.body() != null)) {
                            // A body of another type throws ClassCastException here, which the
                            // catch below turns into the generic failure message.
                            val mNotificationResponse = response.body() as SubscriptionResponseModel
                            mSubscriptionSuccess.value = mNotificationResponse
                        } else {
                            // postValue queues the error for the main thread. The success path
                            // above sets value directly, which LiveData allows only on the main
                            // thread.
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // Catches anything thrown while reading the response, including the !! and
                        // the cast, so a bad response never reaches the caller as an exception.
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(R.string.retrofit_failure)
                        )
                    }
                }

                // Called for transport failures rather than HTTP error codes. getRetrofitError
                // maps the throwable to a message reference for the UI.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    val errorCode = RetrofitRequest.getRetrofitError(t)
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                }
            })
        )
    }

    /**
     * Sends the payment id, order id and signature from the payment gateway, plus the
     * full-discount flag, amount and type, for confirmation. Success is reported only as true on
     * mPaymentuccess.
     */
    fun razorPay(
        paymentId: String,
        orderId: String,
        signature: String,
        fullDiscount:Boolean,
        amount: String,
    type: String
    ) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mInAppSubsdriptionInteractor.payByRazorPay(paymentId, orderId, signature, fullDiscount,
                amount, type,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                            if (responseCodeCheck.isSuccess && (response.body() != null)) {
                                // The cast only checks that the body is a RazorPaySuccess; its
                                // fields are not read. A mismatched body type falls into the
                                // catch.
                                val mNotificationResponse = response.body() as RazorPaySuccess
                                // Observers get no payment details, only the fact that
                                // confirmation passed.
                                mPaymentuccess.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(R.string.retrofit_failure)
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        val errorCode = RetrofitRequest.getRetrofitError(t)
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                    }
                })
        )
    }

    /**
     * Asks the server to create a payment order for the given amount and receipt. It publishes
     * only the new order's id, which then goes to the payment gateway.
     */
    fun createOrder(amount: String, reciept:String) {
        // Uses the custom loader flag rather than isShowLoader, so this call is shown with a
        // different loader.
        isShowCustomLoader.value = true
        mCompositeDisposable.add(mInAppSubsdriptionInteractor.createOrder(amount, reciept,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowCustomLoader.value = false
                        val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                        if (responseCodeCheck.isSuccess && (response.body() != null)) {
                            val mNotificationResponse = response.body() as RazorPayCreateOrderResponse
                            Log.d("RazorPayCreateOrderResponse",response.body().toString())
                            // Reads data.id from the body. If data held a null that the model does
                            // not allow, the exception is caught and reported as the generic
                            // failure.
                            isOrderCreate.value = mNotificationResponse.data.id
                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(R.string.retrofit_failure)
                        )
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    // The custom loader must also be cleared on transport errors, or it would stay
                    // visible after a failed order request.
                    isShowCustomLoader.value = false
                    val errorCode = RetrofitRequest.getRetrofitError(t)
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                }
            })
        )
    }

    /**
     * Looks up the given referral code and publishes the referral data object for the screen to
     * show or apply.
     */
    fun getReferral(referral: String) {
        isShowCustomLoader.value = true
        mCompositeDisposable.add(
            mInAppSubsdriptionInteractor.getReferral(referral,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowCustomLoader.value = false
                            val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                            if (responseCodeCheck.isSuccess && (response.body() != null)) {
                                val data = response.body() as GetReferralResponseModel
                                // Only the nested data is kept, so observers never see the wrapper
                                // response.
                                mReferralCode.value = data.data
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(R.string.retrofit_failure)
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowCustomLoader.value = false
                        val errorCode = RetrofitRequest.getRetrofitError(t)
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                    }
                })
        )
    }

    /**
     * Uploads the recognised text as a document and reports success in two ways: a fixed success
     * message and a true value on mSaveOcr.
     */
    fun saveOcr(text: String) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mInAppSubsdriptionInteractor.saveOcr(text,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                            if (responseCodeCheck.isSuccess && (response.body() != null)) {
                                // The body is cast only to confirm its type; nothing from it is
                                // used.
                                val data = response.body() as SimpleSuccessResponse
                                // This text is fixed and does not come from the server response.
                                successMessage.value = "Your document has been saved"
                                // Like mPaymentuccess, this only ever receives true, so observers
                                // react to each new emission rather than to a change between
                                // values.
                                mSaveOcr.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(R.string.retrofit_failure)
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        val errorCode = RetrofitRequest.getRetrofitError(t)
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                    }
                })
        )
    }

    /**
     * Takes no arguments; the request carries nothing from this class. The server's full-discount
     * paid data is published to mReferralMarkPaid.
     */
    fun onMarkAsPaid(){
        isShowCustomLoader.value = true
        mCompositeDisposable.add(
            mInAppSubsdriptionInteractor.getFullDiscountPaid(
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowCustomLoader.value = false
                            val responseCodeCheck = RetrofitRequest.checkForResponseCode(response.code())
                            if (responseCodeCheck.isSuccess && (response.body() != null)) {
                                val data = response.body() as GetFullDiscountResponseModel
                                // Publishes the nested data of GetFullDiscountResponseModel, which
                                // has the same type as the mReferralMarkPaid field.
                                mReferralMarkPaid.value = data.data
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(R.string.retrofit_failure)
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowCustomLoader.value = false
                        val errorCode = RetrofitRequest.getRetrofitError(t)
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorCode))
                    }
                })
        )
    }


    /**
     * Each accessor returns the MutableLiveData itself, so callers can also write to it. Observers
     * should attach before starting the matching request, although LiveData replays the latest
     * value to new observers.
     */
    fun onSubscriptionSuccess() = mSubscriptionSuccess
    fun onPaymentCreated() = mPaymentuccess
    fun onOrderCreated() = isOrderCreate
    /**
     * Only the custom loader is exposed here. The isShowLoader flag used by inAPppPurchase,
     * razorPay and saveOcr is not exposed by this class.
     */
    fun onShowLoader() = isShowCustomLoader
    fun onReferralData() = mReferralCode
    fun onReferralMarkPaidData() = mReferralMarkPaid
    fun onOcrSave() = mSaveOcr

}
