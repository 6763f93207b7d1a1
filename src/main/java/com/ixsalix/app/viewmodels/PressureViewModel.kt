/*
 * Validates blood-pressure input and sends it through UpdatePressureInteractor, and deletes stored
 * readings through the same interactor. A failed validation reports one ErrorHandler code;
 * otherwise a loading flag is set, the request is added to mCompositeDisposable and the callbacks
 * clear the flag. On success both update and delete set mIsPressureUpdate to true, so an observer
 * cannot tell which one finished. Failures are posted as RetrofitErrorMessage values.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.UpdatePressureInteractor
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.post.MyPressure
import com.ixsalix.app.repository.models.post.PostPressure
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class PressureViewModel(application: Application) : BaseViewModel(application) {

    private val mUpdatePressureInteractor by lazy { UpdatePressureInteractor() }
    /**
     * Shared by update and delete success paths and never set to false in this class.
     */
    private val mIsPressureUpdate = MutableLiveData<Boolean>()

    fun updatePressure(
        min: String,
        max: String,
        date: String
    ) {

        // min is checked before max, so when both are empty only EMPTY_PRESSURE is shown; date is
        // not checked at all.
        if (min.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_PRESSURE
        }else if (max.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_MAX_PRESSURE
        }  else {
            // Updates drive the swipe-refresh indicator, while deletePressure drives isShowLoader
            // instead.
            isShowSwipeRefreshLayout.value = true

            // The reading travels wrapped as PostPressure.myPressure, holding min, max and date in
            // that constructor order.
            val mPost=PostPressure()
            val mData=MyPressure(min,max,date)
            mPost.myPressure=mData

            mCompositeDisposable.add(mUpdatePressureInteractor.updatePressure(mPost, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowSwipeRefreshLayout.value = false
                        // Status decides success; a success code with a null body still posts the
                        // error-body message.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                // The body must be a PojoWeight or the cast throws and the catch
                                // posts retrofit_failure.
                                val mPojoTrimester = (response.body() as PojoWeight).data
                                mIsPressureUpdate.value = true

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

                // Network or conversion failures arrive here instead of onSuccess, so the refresh
                // indicator is cleared here too.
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
     * Unlike updatePressure, the id is not checked before the request.
     */
    fun deletePressure(id: String) {
        // Set before the request starts; both callbacks reset it, onSuccess as its first step
        // inside the try.
        isShowLoader.value=true
        mCompositeDisposable.add(mUpdatePressureInteractor.deletePressure(id, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess) {
                            if (response.body() != null) {
                                // Delete responses are expected as SimpleSuccessResponse rather
                                // than PojoWeight; another type is reported as retrofit_failure.
                                val mPojoTrimester = response.body() as SimpleSuccessResponse
                                mIsPressureUpdate.value = true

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


    /**
     * Returns the mutable LiveData itself, so observers receive true after either a successful
     * update or a successful delete.
     */
    fun onUpdatePressureSuccess(): MutableLiveData<Boolean> {
        return mIsPressureUpdate
    }
}
