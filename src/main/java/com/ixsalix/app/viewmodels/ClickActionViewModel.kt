/*
 * Logs a click action on the server through one of two interactors chosen by the caller:
 * clickUnAuthAction uses ClickActionUnAuthInteractor and clickAuthAction uses
 * ClickActionAuthInteractor. Neither method builds the request itself. Each passes the given
 * PostUpdateClickLogs straight through, shows the loader through isShowLoader while the request
 * runs, and adds it to mCompositeDisposable. A successful PojoUpdateActionLogs goes to mCTAUpdate,
 * exposed by onctaUpdate, and failures go to retrofitErrorMessage, so both methods share one
 * result stream and one error stream.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.ClickActionAuthInteractor
import com.ixsalix.app.repository.interactors.ClickActionUnAuthInteractor
import com.ixsalix.app.repository.models.PojoUpdateActionLogs
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class ClickActionViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Each interactor is created lazily, so one whose method is never called is never built.
     */
    private val mClickActionUnAuthInteractor by lazy { ClickActionUnAuthInteractor() }
    private val mClickActionAuthInteractor by lazy { ClickActionAuthInteractor() }
    /**
     * Holds the latest result from either method; each later success overwrites it.
     */
    private val mCTAUpdate = MutableLiveData<PojoUpdateActionLogs>()

    /**
     * The caller picks this or clickAuthAction; nothing here checks whether a user is logged in.
     */
    fun clickUnAuthAction(postUpdateClickLogs: PostUpdateClickLogs) {
        isShowLoader.value = true

        mCompositeDisposable.add(mClickActionUnAuthInteractor.updateUnAuthClickActionLogs(
            postUpdateClickLogs,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        // Success needs a success code and a non-null body. A body of another type
                        // than PojoUpdateActionLogs makes the cast throw ClassCastException, which
                        // the catch reports as retrofit_failure.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {

                            val user = response.body() as PojoUpdateActionLogs
                            // Set through value rather than postValue, so this callback has to run
                            // on the main thread, because LiveData's setValue throws on other
                            // threads.
                            onctaUpdate().value = user

                        } else {
                            // A null errorBody makes !! throw, which is caught and reported as the
                            // generic failure instead of the server's message.
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                // Reached when no response is received; getRetrofitError turns the Throwable into
                // a string resource id.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    isShowLoader.value = false

                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            })
        )

    }

    /**
     * Same flow as clickUnAuthAction, differing only in the interactor and its
     * updateAuthClickActionLogs call.
     */
    fun clickAuthAction(postUpdateClickLogs: PostUpdateClickLogs) {
        isShowLoader.value = true

        mCompositeDisposable.add(mClickActionAuthInteractor.updateAuthClickActionLogs(
            postUpdateClickLogs,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        // Both methods write the same mCTAUpdate, so an observer cannot tell which
                        // path produced a result.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {

                            val user = response.body() as PojoUpdateActionLogs
                            onctaUpdate().value = user

                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    isShowLoader.value = false

                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            errorResId = RetrofitRequest.getRetrofitError(
                                t
                            )
                        )
                    )
                }
            })
        )

    }

    /**
     * Exposes the MutableLiveData itself; callers can observe and set it, as both success
     * callbacks do through this method.
     */
    fun onctaUpdate() = mCTAUpdate
}
