/*
 * Fetches exercise data for a date through ExcerciseVideoInteractor and publishes it through
 * onExcerciseSuccess, storing premium state and discount from each successful response first.
 * Non-success codes, exceptions in the handler and network failures each end in a posted
 * RetrofitErrorMessage.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.ExcerciseVideoInteractor
import com.ixsalix.app.repository.models.ExcerciseData
import com.ixsalix.app.repository.models.PojoExcercise
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class MindsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Initialize Interactor
     */
    private val mExcerciseVideoInteractor by lazy { ExcerciseVideoInteractor() }
    private val isExcerciseSuccess = MutableLiveData<ExcerciseData>()


    /**
     * getData never shows the swipe-refresh spinner; both callbacks only hide it.
     */
    fun getData(date: String) {

        mCompositeDisposable.add(
            mExcerciseVideoInteractor.getExcerciseVideo(date,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            // Every non-success code posts the error body text, session expiry
                            // included, and no prefs are cleared here. A null error body throws at
                            // !!, and the catch posts retrofit_failure instead.
                            val status = RetrofitRequest.checkForResponseCode(response.code())
                            if (status.isSuccess && response.body() != null) {
                                val data = (response.body() as PojoExcercise).data
                                saveIsPremium(data.isPremiumUser,data.discount)
                                isExcerciseSuccess.value = data

                            } else retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    // isShowLoader is left untouched on failure here, unlike in the meal requests.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Hands out the mutable LiveData itself, not a read-only view.
     */
    fun onExcerciseSuccess(): MutableLiveData<ExcerciseData> {
        return isExcerciseSuccess
    }

}
