/*
 * Validates pill form input and sends it to the server through UpdatePillInteractor, either as one
 * pill with a single start and end time or as one name with a list of times; it also deletes a
 * pill through DeleteIntrector. Each method shows the first empty-field error through errorHandler
 * and stops, or switches a loading flag on, starts the request and adds its subscription to
 * mCompositeDisposable. The callbacks switch the flag off again and either set isUpdatePill to
 * true or post a RetrofitErrorMessage. A successful delete sends a local broadcast instead of
 * touching isUpdatePill.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.DeleteIntrector
import com.ixsalix.app.repository.interactors.UpdatePillInteractor
import com.ixsalix.app.repository.models.PojoDeleteTrimester
import com.ixsalix.app.repository.models.PojoPillTimer
import com.ixsalix.app.repository.models.PojoUpdatePill
import com.ixsalix.app.repository.models.PostPillUpdates
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostUpdatePill
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class PillViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so no interactor exists until a pill request is made.
     */
    private val mUpdatePillInteractor by lazy { UpdatePillInteractor() }
    /**
     * Only ever set to true, so every successful update re-emits true to observers rather than
     * toggling.
     */
    private val isUpdatePill = MutableLiveData<Boolean>()
    private val mDeleteIntrector by lazy { DeleteIntrector() }

    fun updatePill(
        name: String,
        duration: String,
        startTime: String,
        endTime: String,
        date: String
    ) {

        // Fields are checked in the order name, start time, end time, duration, and only the first
        // empty one is reported, with no request sent; for example name "A" with empty start and
        // end times yields EMPTY_START_TIME only.
        if (name.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_PILL_NAME
        } else if (startTime.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_START_TIME
        } else if (endTime.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_END_TIME
        } else if (duration.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_DURAtion_TIME
        } else {
            isShowSwipeRefreshLayout.value = true
            // Arguments are positional, so their order (date, duration, endTime, name, startTime)
            // has to match the PostUpdatePill constructor.
            val mPost = PostUpdatePill(
                date,
                duration,
                endTime,
                name,
                startTime
            )
            mCompositeDisposable.add(mUpdatePillInteractor.updatePill(mPost, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowSwipeRefreshLayout.value = false
                        // Success is judged by RetrofitRequest.checkForResponseCode on the HTTP
                        // status, and a success code with a null body is still reported as an
                        // error.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                // A body of another type throws ClassCastException here, which the
                                // catch below turns into the generic retrofit_failure message.
                                val mPojoPill = (response.body() as PojoUpdatePill).data
                                isUpdatePill.value = true

                            } else {
                                // If errorBody() is null the !! throws, and that also ends in the
                                // catch with the generic failure message.
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                                )
                            }
                        } else retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // postValue queues the update to the main thread, unlike the direct .value
                        // assignments used for the loading flag.
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }

                }

                // Transport-level failures never reach onSuccess, so the spinner is switched off
                // here as well and the message comes from getRetrofitError.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowSwipeRefreshLayout.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            }))
        }
    }


    /**
     * Sends one name with several times; each PojoPillTimer contributes only its pill_time, in
     * list order, so timers "08:00" and "20:00" become ["08:00", "20:00"].
     */
    fun updatePillList(
        name: String,
        duration: List<PojoPillTimer>
    ) {
        // Only emptiness of the name and of the list is checked; blank pill_time values inside the
        // list are sent as they are.
        if (name.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_PILL_NAME
        } else if (duration.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_DURAtion_TIME
        } else {
            val prenatalId = ""
            val pillDetails = mutableListOf<String>()
            pillDetails.clear()
            for (i in 0 until duration.size) {
                pillDetails.add(duration[i].pill_time)
            }
            isShowSwipeRefreshLayout.value = true
            val mPost = PostPillUpdates(
                name,
                pillDetails,
                prenatalId
            )
            // Goes through updatePills rather than updatePill, but the result handling matches
            // updatePill, including the PojoUpdatePill cast.
            mCompositeDisposable.add(mUpdatePillInteractor.updatePills(mPost, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowSwipeRefreshLayout.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                val mPojoPill = (response.body() as PojoUpdatePill).data
                                isUpdatePill.value = true

                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                                )
                            }
                        } else retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowSwipeRefreshLayout.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            }))
        }
    }

    /**
     * Returns the mutable LiveData itself, so callers can both observe and set it.
     */
    fun onUpdatePillSucess(): MutableLiveData<Boolean> {
        return isUpdatePill
    }

    /**
     * The id is placed straight into the query string of the request URL, which the interactor
     * receives whole.
     */
    fun delete(id: String) {
        val baseUrl = "https://api.service.example/user/deletePill?id=${id}"

        mCompositeDisposable.add(mDeleteIntrector.delete(baseUrl, object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    // With a non-success status or a null body nothing is posted, so the user sees
                    // no message in those cases.
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                        if (response.body() != null) {
                            val responseData = (response.body() as PojoDeleteTrimester).data
                            // Receivers registered with LocalBroadcastManager for the "updateData"
                            // action get an extra "updateData" set to "3".
                            LocalBroadcastManager.getInstance(getApplication()).sendBroadcast(
                                Intent("updateData").putExtra(
                                    "updateData",
                                    "3"
                                )
                            )
                        }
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
        }))
    }

}
