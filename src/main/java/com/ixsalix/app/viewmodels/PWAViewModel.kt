/*
 * Fetches PWA details through ProfileInteractor and hands them both to the user preferences store
 * and to observers. getPWAAuth issues the request; on a success status with a body, the PWADetail
 * inside the PWAModel is saved through savePWADATA and then published to mPWADetail, which screens
 * read through onGettingPWAAuth. A session-expiry status clears preferences and raises
 * isSessionExpired, while exceptions and transport errors are posted through retrofitErrorMessage
 * from BaseViewModel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.ProfileInteractor
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PWADetail
import com.ixsalix.app.repository.models.post.PWAModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class PWAViewModel(mApplication: Application) : BaseViewModel(mApplication) {

    private val mProfileInteractor: ProfileInteractor by lazy {
        ProfileInteractor()
    }
    /**
     * Holds the last fetched detail and stays empty until a successful response.
     */
    private val mPWADetail = MutableLiveData<PWADetail>()

    fun getPWAAuth(){
        mCompositeDisposable.add(
            mProfileInteractor.getPWAAuth(
                networkRequestCallbacks = object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        // Cleared before parsing, so an exception thrown below still leaves the
                        // loader off.
                        isShowLoader.value = false
                        try {
                            val mSuccessModel: PojoNetworkResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (mSuccessModel.isSuccess && response.body() != null) {
                                // The cast assumes a PWAModel body; any other type throws and is
                                // reported as retrofit_failure by the catch.
                                var mModel = response.body() as PWAModel
                                val pwadetail = mModel.data
                                // Saved before publishing, so observers of mPWADetail receive data
                                // that is already stored.
                                savePWADATA(pwadetail)
                                mPWADetail.value = pwadetail
                                isShowLoader.value = false
                            }else if (mSuccessModel.isSessionExpired){
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            }

                        } catch (mE: Exception) {
                            mE.printStackTrace()
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = R.string.retrofit_failure
                                )
                            )
                        }

                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false

                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorResId = RetrofitRequest.getRetrofitError(t)
                            )
                        )
                    }
                }
            )
        )

    }

    /**
     * Delegates to saveCommunityData on the preferences manager.
     */
    private fun savePWADATA(objPWADetail: PWADetail) {
       mUserPrefsManager.saveCommunityData(objPWADetail)
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData view.
     */
    fun onGettingPWAAuth() = mPWADetail
}
