/*
 * Validates a weight string, sends it with its date, and turns the reply into one of three
 * outcomes: a success flag from this class, or an expired session or error message from
 * BaseViewModel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.call
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class WeightViewModel(application: Application) : BaseViewModel(application) {

    private val isUpdateWeightSuccess = MutableLiveData<Boolean>()

    fun updateWeight(weight: String, date: String) {
        val mWeight = weight.toDoubleOrNull()
        if (mWeight == null) {
            errorHandler.value = ErrorHandler.EMPTY_WEIGHT
            return
        }
        // The loader is shown only after validation passes, so rejected input never shows it.
        isShowLoader.value = true
        mCompositeDisposable.add(RestClient.get().updateWeight(mWeight, date).call(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    val networkResponse: PojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                    if (networkResponse.isSuccess && response.body() != null) {
                        isUpdateWeightSuccess.value = true
                    } else if (networkResponse.isSessionExpired) {
                        mUserPrefsManager.clearUserPrefs()
                        isSessionExpired.value = true
                    } else {
                        // Any other status shows the server's message. getErrorMessage falls back
                        // to the raw body text when it finds no message field.
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                        )
                    }
                } catch (e: Exception) {
                    // Reached when the error body is null or reading it fails; both cases show
                    // retrofit_failure.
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

    fun onUpdateWeightSucess(): LiveData<Boolean> {
        return isUpdateWeightSuccess
    }
}
