/*
 * Validates a to-do entry's name and time, sends it through AddTodoInteractor, and reports the
 * outcome to observers through LiveData. updateWeight checks its inputs first, and a failed check
 * sets an ErrorHandler code without making any network call. Otherwise it shows the loader and
 * adds the request's disposable to mCompositeDisposable. The callback hides the loader, then
 * either marks success in misWeightSuccess or posts an error to the inherited
 * retrofitErrorMessage.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.AddTodoInteractor
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class ToDoViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first use by updateWeight, so a view model that never submits never creates the
     * interactor.
     */
    private val mAddTodoInteractor: AddTodoInteractor by lazy {
        AddTodoInteractor()
    }

    /**
     * Only ever set to true, and nothing here resets it, so a new observer is given the last true
     * value again.
     */
    private val misWeightSuccess = MutableLiveData<Boolean>()
    fun updateWeight(
        id: String,
        name: String,
        time: String,
        mDate: String
    ) {
        // Name is checked before time, so when both are empty only EMPTY_TODO is reported.
        if (name.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_TODO
        } else if (time.isEmpty()) {
            errorHandler.value = ErrorHandler.EMPTY_DURAtion_TIME
        } else {
            isShowLoader.value = true
            mCompositeDisposable.add(
                mAddTodoInteractor.addToDo(
                    id,
                    name,
                    time,
                    mDate,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowLoader.value = false
                                // Success needs both an accepted code and a non-null body. A
                                // success code with a null body goes to the else branch, where
                                // Retrofit's errorBody() is null for successful responses, so the
                                // !! throws and the catch posts retrofit_failure.
                                if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                    val model: PojoWeight = response.body() as PojoWeight
                                    model.data
                                    misWeightSuccess.value = true
                                } else {
                                    // Errors use postValue, while the loader and success flag are
                                    // written with value, which LiveData only allows on the main
                                    // thread.
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage =
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // Any exception from the cast or the error-body parsing ends here
                                // with the generic retrofit_failure resource.
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                            }
                        }

                        // Transport failures are mapped to a string resource by
                        // RetrofitRequest.getRetrofitError.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader.value = false
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                        }
                    }
                )
            )
        }
    }
    /**
     * Returns the MutableLiveData itself, so callers can write to it as well as observe it.
     */
    fun onUpdateTODOSuccess()  = misWeightSuccess
}
