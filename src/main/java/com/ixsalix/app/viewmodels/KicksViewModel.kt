/*
 * Drives the kick-count screen: it loads dashboard data for a date, submits a kick entry and
 * deletes an entry by id, each through an interactor whose disposable joins mCompositeDisposable
 * from BaseViewModel. Each request gets one NetworkRequestCallbacks object, and its onSuccess or
 * onError publishes results to LiveData. A successful update or delete sets isKicksUpdate to true
 * and sends the local broadcast "updateData" so other app components can refresh. Failures are
 * routed to retrofitErrorMessage, and the loader or swipe-refresh flag is cleared in both
 * callbacks.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.DashboardInteractor
import com.ixsalix.app.repository.interactors.DeleteIntrector
import com.ixsalix.app.repository.interactors.KicksInteractor
import com.ixsalix.app.repository.models.Data
import com.ixsalix.app.repository.models.PojoDashboard
import com.ixsalix.app.repository.models.PojoDeleteTrimester
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.MyKick
import com.ixsalix.app.repository.models.post.PostKicks
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class KicksViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Lazy, so each interactor is built only on the first call that needs it.
     */
    private val mKicksInteractor: KicksInteractor by lazy {
        KicksInteractor()
    }

    private val mDeleteIntrector: DeleteIntrector by lazy {
        DeleteIntrector()
    }

    /**
     * Only ever set to true here, after a successful update or delete; it never emits false.
     */
    private val isKicksUpdate = MutableLiveData<Boolean>()
    private val isDashBoardData = MutableLiveData<Data>()
    private val mDashboardInteractor: DashboardInteractor by lazy {
        DashboardInteractor()
    }

    /**
     * The loader is hidden on any reply. A reply that fails checkForResponseCode, or has a null
     * body, leaves isDashBoardData unchanged and posts no error.
     */
    fun dashboardData(date: String) {
        isShowLoader.value = true
        mCompositeDisposable.add(mDashboardInteractor.dashboard(date,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                // A body of another type throws ClassCastException here, which the
                                // catch below turns into the generic failure message.
                                val mResponse = response.body() as PojoDashboard
                                val data = mResponse.data
                                isDashBoardData.value = data
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // postValue queues the change for the main thread, while the plain .value
                        // setters above require the callbacks to already run on the main thread.
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                }
            }))
    }

    /**
     * An empty kicks string reports ErrorHandler.EMPTY_WEIGHT and sends no request; times and date
     * are passed on without any check.
     */
    fun kicks(kicks: String, times: String, date: String){
        if (kicks.isEmpty())
            errorHandler.value = ErrorHandler.EMPTY_WEIGHT
        else {
            isShowSwipeRefreshLayout.value = true
            val postData=PostKicks()
            postData.myKick= MyKick(date,times,kicks)
            // The interactor receives the three raw strings; the request is built from them inside
            // updateKicks.
            mCompositeDisposable.add(
                mKicksInteractor.updateKicks(
                    date,
                    kicks,
                    times,

                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowSwipeRefreshLayout.value = false
                                // Unlike dashboardData and delete, a non-success code here does
                                // produce a user-facing error from the server's error body.
                                if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                                    if (response.body() != null) {
                                        val mResponse =
                                            response.body() as PojoWeight
                                        val data = mResponse.data
                                        // The flag is set before the broadcast, so observers of
                                        // onKickUpdate and receivers of "updateData" each see the
                                        // change independently.
                                        isKicksUpdate.value=true
                                        // Only receivers registered with LocalBroadcastManager for
                                        // the action "updateData" get this; the extra is always
                                        // the string "1".
                                        LocalBroadcastManager.getInstance(getApplication<Application>())
                                                .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))

                                    }
                                } else {
                                    // If errorBody() is null, the !! throws, and the catch below
                                    // posts the generic retrofit_failure message instead.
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
                    })
            )
        }
    }

    /**
     * The id is appended to the URL exactly as given, so characters such as spaces or '&' reach
     * the request unescaped.
     */
    fun delete(id: String, date: String) {
        val deleteURL="http://backend.example//user/deleteKick?id="+id
        mCompositeDisposable.add(mDeleteIntrector.delete(deleteURL,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {

                        // The loader is cleared on reply even though delete never sets it to true
                        // itself.
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                val mResponse = response.body() as PojoDeleteTrimester
                                val data = mResponse.data
                                // Delete reuses the same true signal and broadcast as an update,
                                // so observers cannot tell the two apart.
                                isKicksUpdate.value = true
                                LocalBroadcastManager.getInstance(getApplication<Application>())
                                        .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))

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
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                }
            }))
    }

    /**
     * Returns the mutable object itself, so any caller can also set it, not just observe it.
     */
    fun onKickUpdate(): MutableLiveData<Boolean> {
        return isKicksUpdate
    }

    fun onDashBoardUpdate(): MutableLiveData<Data> {
        return isDashBoardData
    }


}
