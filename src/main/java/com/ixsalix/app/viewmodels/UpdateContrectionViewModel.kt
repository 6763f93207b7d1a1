/*
 * Sends a contraction update or delete through two lazily built interactors and exposes each
 * outcome as a separate Boolean LiveData. updateTime passes time and date straight to
 * UpdateConstructionInteractor with no validation, and when the call returns it only clears the
 * swipe-refresh indicator. deleteContraction shows the loader first and clears it when the call
 * returns. Both add their request to mCompositeDisposable and send failures to the shared
 * retrofitErrorMessage, so an observer of that field cannot tell which call produced an error.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.DeleteIntrector
import com.ixsalix.app.repository.interactors.UpdateConstructionInteractor
import com.ixsalix.app.repository.models.PojoDeleteTrimester
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class UpdateContrectionViewModel(application: Application) : BaseViewModel(application) {
    private val mUpdateConstructionInteractor: UpdateConstructionInteractor by lazy {
        UpdateConstructionInteractor()
    }

    private val mDeleteIntrector: DeleteIntrector by lazy {
        DeleteIntrector()
    }
    /**
     * Each flag is only ever set to true here, and both are read through the accessor functions at
     * the end of the class.
     */
    private val isUpdateContrection = MutableLiveData<Boolean>()
    private val isDeleteContrection = MutableLiveData<Boolean>()

    fun updateTime(time: String, date: String) {
        mCompositeDisposable.add(
            mUpdateConstructionInteractor.updateContrection(
                time = time, date = date,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            // The only write to isShowSwipeRefreshLayout in this class sets it to
                            // false, here and in onError.
                            isShowSwipeRefreshLayout.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                val model: PojoWeight = response.body() as PojoWeight
                                model.data
                                isUpdateContrection.value = true
                            } else {
                                // A rejected status code has its error body parsed into a message.
                                // If the error body is null, the !! throws and the catch posts
                                // retrofit_failure.
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                                )
                            }

                        } catch (e: Exception) {
                            // A parse or cast failure falls back to the generic retrofit_failure
                            // string resource.
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    fun onUpdateContrectionSuccess()  = isUpdateContrection

    /**
     * Takes no arguments, so the request carries only the endpoint string and the callbacks.
     */
    fun deleteContraction(){
        isShowLoader.value = true
        mCompositeDisposable.add(
            mDeleteIntrector.delete("http://api.example//user/deleteContraction",
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                // Here the body is cast to PojoDeleteTrimester, not PojoWeight as
                                // in the update path. A body of any other type throws
                                // ClassCastException and ends in the catch with retrofit_failure.
                                val model: PojoDeleteTrimester = response.body() as PojoDeleteTrimester
                                model.data
                                isDeleteContrection.value = true
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    // Network failures hide the loader before posting the mapped error resource,
                    // in the same order as the success path.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }

                })

        )
    }
    /**
     * Returns the MutableLiveData itself, not a read-only LiveData.
     */
    fun onDeleteContrection()  = isDeleteContrection
}
