/*
 * Fetches version data on each getVersion call and publishes it through onCheckVersion, without
 * showing the loader. The request's Disposable is kept in mCompositeDisposable from BaseViewModel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.call
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.VersionData
import com.ixsalix.app.repository.models.VersionResponseModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class GetVersionViewModel(application: Application) : BaseViewModel(application) {

    private val isCheckVersion = MutableLiveData<VersionData?>()

    fun getVersion() {
        mCompositeDisposable.add(RestClient.get().getVersion().call(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    // Only a 2xx reply with a body updates the LiveData. Any other status posts
                    // nothing and leaves the previous value in place.
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        // The body is cast to VersionResponseModel. If the body has another type,
                        // the ClassCastException is caught below and shown as retrofit_failure.
                        isCheckVersion.value = (response.body() as VersionResponseModel).data
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            // Network errors are reported here too, but no loader was shown, so there is none to
            // hide.
            override fun onError(t: Throwable) {
                t.printStackTrace()
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }
        }))
    }

    fun onCheckVersion(): LiveData<VersionData?> {
        return isCheckVersion
    }
}
