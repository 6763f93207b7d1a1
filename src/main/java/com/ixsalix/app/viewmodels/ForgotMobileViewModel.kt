/*
 * Sends the forgot-mobile request and reports the result through LiveData: a success flag here,
 * plus the loader flag and error messages from BaseViewModel. The request's Disposable is added to
 * mCompositeDisposable.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.call
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostForgotRequestMobile
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class ForgotMobileViewModel(application: Application) : BaseViewModel(application) {

    private val isForgotMobileSuccess = MutableLiveData<Boolean>()

    fun forgotMobile(postForgotRequestMobile: PostForgotRequestMobile) {
        isShowLoader.value = true
        mCompositeDisposable.add(RestClient.get().forgotMobile(postForgotRequestMobile).call(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    // The loader is hidden before the status code is checked, so it goes away on
                    // every reply, whether it succeeded or not.
                    isShowLoader.value = false
                    // Success needs a 2xx code and a non-null body. A 401 gets no session-expired
                    // handling here and is shown like any other error.
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        isForgotMobileSuccess.value = true
                    } else {
                        // postValue delivers later on the main thread, so observers see the loader
                        // hidden before the error arrives.
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                        )
                    }
                } catch (e: Exception) {
                    // Reached when the error body is null or cannot be read; both cases show
                    // retrofit_failure.
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                // IOException gives no_internet, and any other Throwable gives retrofit_failure.
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }
        }))
    }

    fun onForgotMobileSuccess(): LiveData<Boolean> {
        return isForgotMobileSuccess
    }
}
