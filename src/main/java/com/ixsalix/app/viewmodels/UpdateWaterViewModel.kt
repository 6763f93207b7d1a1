/*
 * Collects water-reminder times, a notification switch and intake amounts from the UI, checks or
 * converts them, and passes them to UpdateWaterInteractor, which makes the network calls. Each
 * request that is sent first sets the inherited isShowLoader to true, and each callback sets it
 * back to false before reporting anything. Results go out through two LiveData fields, read
 * through onUpdateWaterSuccess and onUpdateWaterSuccess1. Server errors, exceptions thrown while
 * handling a response and transport failures all go to the inherited retrofitErrorMessage. Every
 * subscription is added to the inherited mCompositeDisposable, so its lifetime follows whatever
 * BaseViewModel does with that container.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.UpdateWaterInteractor
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.WaterNotificationRequest
import com.ixsalix.app.repository.models.post.MyWater
import com.ixsalix.app.repository.models.post.PostUpdateWater
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class UpdateWaterViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built lazily, so the interactor is created only when the first request runs.
     */
    private val mUpdateWaterInteractor by lazy { UpdateWaterInteractor() }
    /**
     * Holds the reminder data from the last successful updateWater call.
     */
    private val updateWaterReminder = MutableLiveData<WaterReminderData>()
    /**
     * Only ever set to true here, after an intake is added or edited. Repeated successes set true
     * again, and LiveData still notifies observers each time.
     */
    private val isUpdateWater = MutableLiveData<Boolean>()

    /**
     * Start time is checked before end time, so if both are empty only EMPTY_START_TIME is
     * reported. No loader is shown and no request is sent in either case. The date is not checked.
     */
    fun updateWater(startTime: String, endTime: String, date: String) {
        if (startTime.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_START_TIME
        } else if (endTime.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_END_TIME
        } else {
            isShowLoader.value = true
            val postUpdateWater = PostUpdateWater()
            // The MyWater arguments are positional in the order date, endTime, startTime, so
            // swapping them would put values in the wrong fields. Only myWater is handed to the
            // interactor.
            val myWater = MyWater(date, endTime, startTime)
            postUpdateWater.myWater = myWater
            mCompositeDisposable.add(
                mUpdateWaterInteractor.updateWater(
                    myWater,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowLoader.value = false
                                // Success needs both a success code from checkForResponseCode and
                                // a non-null body. A success code with an empty body takes the
                                // error branch.
                                if(RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                                    // If the body is not a WaterReminderResponseModel, the cast
                                    // throws and the catch below reports retrofit_failure.
                                    val data = response.body() as WaterReminderResponseModel
                                    updateWaterReminder.value = data.data
                                }else{
                                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                                }
                            } catch (e: Exception) {
                                // Any exception from the branch above ends up here, including a
                                // failed cast or a failure while reading the error body. The
                                // loader is already hidden, because that step runs first in the
                                // try.
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }
                        }

                        // Transport-level failures arrive here rather than in onSuccess.
                        // getRetrofitError turns the throwable into the message that is shown.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader.value = false
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    RetrofitRequest.getRetrofitError(
                                        t
                                    )
                                )
                            )

                        }
                    })
            )
        }
    }

    /**
     * Sends the switch value without checking it. On success the loader is only hidden and no
     * LiveData changes. Failures are reported the same way as in updateWater.
     */
    fun waterNotification(isNotify: Boolean) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mUpdateWaterInteractor.waterNotification(
                WaterNotificationRequest(isNotify),
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if(RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                                val data = response.body() as SimpleSuccessResponse
                            }else{
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(
                                    t
                                )
                            )
                        )

                    }
                })
        )
    }

    /**
     * Takes the first space-separated token of quantity as an Int and multiplies it by 230. For
     * example, "2 glasses" gives 2 * 230 = 460.
     */
    fun updateWaterIntake(quantity: String, date: String) {
        isShowLoader.value = true
        var calories = 0
        try {
            // A token that is not a whole number, such as "1.5", makes toInt throw. The throw is
            // caught, calories stays 0 and the request is still sent with 0.
            calories = quantity.split(" ")[0].toInt() * 230
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mCompositeDisposable.add(
            mUpdateWaterInteractor.updateWaterIntake(
                calories,
                date,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if(RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                                val data = response.body() as PojoWeight
                                val updateWaterData = data.data
                                // Observers of onUpdateWaterSuccess use this signal. The response
                                // data is read but not published.
                                isUpdateWater.value = true
                            }else{
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(
                                    t
                                )
                            )
                        )

                    }
                })
        )
    }

    /**
     * Does the same as updateWaterIntake but parses a Double, so "1.5 L" gives 1.5 * 230 = 345.0.
     * An unparsable token leaves 0.0 and the request is still sent. id identifies the entry to
     * change.
     */
    fun editWaterIntake(quantity: String, date: String, id: String) {
        isShowLoader.value = true
        var calories = 0.0
        try {
            calories = quantity.split(" ")[0].toDouble() * 230
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mCompositeDisposable.add(
            mUpdateWaterInteractor.editWaterIntake(
                calories,
                date,
                id,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if(RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                                val data = response.body() as PojoWeight
                                val updateWaterData = data.data
                                // Uses the same success signal as adding an intake, so observers
                                // cannot tell an edit from an add.
                                isUpdateWater.value = true
                            }else{
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    // Handles transport failures in the same way as the other calls.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(
                                    t
                                )
                            )
                        )

                    }
                })
        )
    }

    /**
     * Returns the mutable field itself rather than a read-only LiveData, so callers can also write
     * to it.
     */
    fun onUpdateWaterSuccess(): MutableLiveData<Boolean> {
        return isUpdateWater
    }

    /**
     * Publishes the WaterReminderData taken from a successful updateWater response.
     */
    fun onUpdateWaterSuccess1(): MutableLiveData<WaterReminderData> {
        return updateWaterReminder
    }
}
