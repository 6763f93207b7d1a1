/*
 * Fetches the guide list through GuideInteractor and publishes it to the UI as LiveData. It reuses
 * the loader flag, disposable container, error streams and session state inherited from
 * BaseViewModel. getGuideLists starts the request, and its callback routes each response to one
 * outcome: the list, a session-expired signal, or an error message. Observers read the result
 * through onGetGuideList.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.GuideInteractor
import com.ixsalix.app.repository.models.DataGuide
import com.ixsalix.app.repository.models.GuideListModel
import com.ixsalix.app.repository.models.PojoGuideList
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class GuideViewModel(application: Application) : BaseViewModel(application) {

    private val mGuideInteractor by lazy {
        GuideInteractor()
    }

    private var mContext: Application? = application

    /**
     * Holds the last list fetched successfully; it is created with no value, so observers get
     * nothing until the first success.
     */
    private var mIsGuideList: MutableLiveData<java.util.ArrayList<DataGuide>> =
        MutableLiveData<java.util.ArrayList<DataGuide>>()

    private var mGuideListModel = GuideListModel()

    /**
     * When mFrom is true the loader is not shown, yet every outcome still sets it false, which has
     * no effect if it was never on.
     */
    fun getGuideLists(mFrom: Boolean) {
        if(!mFrom) {
            isShowLoader.value = true
        }
        // Registering the returned disposable with the composite container ties the pending
        // request to the subscriptions the base class holds.
        mCompositeDisposable.add(mGuideInteractor.getGuideList(object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                isShowLoader.value = false
                // Any exception from the body cast, the copy or error-body parsing lands in the
                // catch and is reported with the generic retrofit_failure string.
                try {
                    val responseCodeHandler: PojoNetworkResponse =
                        RetrofitRequest.checkForResponseCode(response.code())
                    if (responseCodeHandler.isSuccess && response.body() != null) {
                        println("Api success 12345")
                        var getBlogListResponse: PojoGuideList =
                            response.body() as PojoGuideList
                        var list = getBlogListResponse.data
                        var finalList = ArrayList<DataGuide>()

                        println("Api success 12345 "+list)

                        // Copies into a new java.util.ArrayList, the type the LiveData declares,
                        // so a body of three guides yields a three-element list.
                        for(guide in list){
                            finalList.add(guide)
                        }
                        println("Api success 12345 "+finalList.size)
                        isShowLoader.value = false
                        // setValue delivers synchronously and must run on the main thread, so this
                        // callback is expected to arrive there.
                        mIsGuideList.value = finalList
                        isShowLoader.value = false

                    } else if (responseCodeHandler.isSessionExpired) {
                        // Stored user preferences are cleared before observers learn of the
                        // expiry.
                        mUserPrefsManager.clearUserPrefs()
                        isSessionExpired.value = true
                    } else {
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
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
        }))
    }

    fun onGetGuideList(): MutableLiveData<java.util.ArrayList<DataGuide>> {
        return mIsGuideList
    }
}
