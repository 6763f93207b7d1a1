/*
 * Sends dashboard, trimester, quantity-update and to-do requests and turns each reply into
 * LiveData that the screen observes. Every public request method follows one pattern. It raises
 * the shared loader flag, adds the interactor's returned disposable to the composite so clearing
 * the view model can cancel it, and handles the reply in a NetworkRequestCallbacks object. A reply
 * counts as a success only when its status code passes checkForResponseCode and its body is
 * non-null. Any other reply, or any exception while reading it, is reported through
 * retrofitErrorMessage instead of the result LiveData.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.AddTodoInteractor
import com.ixsalix.app.repository.interactors.HealthDashboardInteractor
import com.ixsalix.app.repository.models.HealthDashboardData
import com.ixsalix.app.repository.models.PojoGeneral
import com.ixsalix.app.repository.models.PojoHealthDashboard
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.TrimesterCategory
import com.ixsalix.app.repository.models.TrimesterResponseModel
import com.ixsalix.app.repository.models.UpdateTrimesterRequestModel
import com.ixsalix.app.repository.models.UpdateTrimesterResponseModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class BabyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Holds the data part of the last successful dashboard reply and is set only by healthData.
     */
    private val isHealthDashboardSuccess = MutableLiveData<HealthDashboardData>()

    /**
     * Built on first use by lazy, then reused for the dashboard, trimester, quantity and to-do
     * check calls.
     */
    private val mHealthDashboardInteractor by lazy {
        HealthDashboardInteractor()
    }

    /**
     * Holds the whole trimester reply object rather than only its data part.
     */
    private val isTrimesterSuccess = MutableLiveData<TrimesterResponseModel>()


    /**
     * Used only by deleteTodo.
     */
    private val mToDonteractor by lazy {
        AddTodoInteractor()
    }

    /**
     * Set to true after a successful to-do check and after a successful to-do delete, so an
     * observer cannot tell the two apart from this value alone. It is never set to false here.
     */
    private val isCheckTOdo = MutableLiveData<Boolean>()

    /**
     * Set to true only after a successful updateTrimester reply.
     */
    private val isQuantityUpdate = MutableLiveData<Boolean>()

    /**
     * Passes the date string unchanged to the interactor. On success it saves the premium flag and
     * discount before publishing the data.
     */
    fun healthData(date: String) {
        isShowLoader.value = true

        mCompositeDisposable.add(mHealthDashboardInteractor.dashboard(date, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    when {
                        // Both checks are needed because a passing code can still arrive with a
                        // null body. That case falls to the else branch and reads errorBody.
                        RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null -> {
                            val mData = (response.body() as PojoHealthDashboard).data
                            saveIsPremium(mData.isPremiumUser,mData.discount)
                            // Successes use setValue, which LiveData allows only on the main
                            // thread, while errors use postValue, which may be called from any
                            // thread.
                            isHealthDashboardSuccess.value = mData
                        }

                        else -> retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    // Catches a body of the wrong type, and also a null errorBody on the else
                    // branch, where the !! throws. Both end as the generic retrofit_failure
                    // message, with the loader already hidden by the first line of the try.
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            // Called for transport failures. getRetrofitError maps the throwable to a string
            // resource id rather than to message text.
            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    fun trimsterData(date: String) {
        isShowLoader.value = true

        mCompositeDisposable.add(mHealthDashboardInteractor.getTrimster(date, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    when {
                        RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null -> {
                            val mData = (response.body() as TrimesterResponseModel)
                            // If isPremiumUser is null, the !! throws and the catch posts
                            // retrofit_failure, so isTrimesterSuccess keeps its old value.
                            saveIsPremium(mData.data.trimesterData.isPremiumUser!! , mData.data.trimesterData.discount)
                            isTrimesterSuccess.value = mData
                        }

                        else -> retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    fun updateTrimester(mTrimesterCategory: TrimesterCategory, quantity: Int) {
        isShowLoader.value = true

        // Builds the request from the category's category, description, text and _id fields plus
        // the quantity argument. The third position always gets a fixed string literal, whatever
        // category is passed in.
        mCompositeDisposable.add(mHealthDashboardInteractor.updateTrimster(UpdateTrimesterRequestModel(mTrimesterCategory.category, mTrimesterCategory.description, "Hospital Bag", quantity, mTrimesterCategory.text, mTrimesterCategory._id), object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    when {
                        RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null -> {
                            // The flag is set before the body is cast. If the body has another
                            // type, the cast throws into the catch, so observers can see both this
                            // success and a retrofit_failure message.
                            isQuantityUpdate.value = true
                            val model = response.body() as UpdateTrimesterResponseModel
                        }

                        else -> retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    /**
     * Sends the id and the new marked state. On success only the shared isCheckTOdo flag is set;
     * the body is cast to PojoGeneral, but none of its fields are read.
     */
    fun todoCheck(id: String, ismarked: Boolean) {
        isShowLoader.value = true

        mCompositeDisposable.add(mHealthDashboardInteractor.toDOCheck(id, ismarked, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    when {
                        RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null -> {
                            val mData = (response.body() as PojoGeneral)
                            // LiveData notifies active observers on every setValue, even when the
                            // value is already true, so each successful check triggers an update.
                            isCheckTOdo.value = true
                        }

                        else -> retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    fun deleteTodo(id: String) {
        isShowLoader.value = true

        mCompositeDisposable.add(mToDonteractor.deleteToDo(id, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    when {
                        RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null -> {
                            val mData = (response.body() as PojoGeneral)
                            isCheckTOdo.value = true
                        }

                        else -> retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    /**
     * Each of these getters returns the MutableLiveData itself, so callers can both observe it and
     * set its value.
     */
    fun onGetHealthDataSuccess() = isHealthDashboardSuccess

    fun onGetToDOCheckSuccess() = isCheckTOdo

    fun onGetTrimesterSuccess() = isTrimesterSuccess

    fun onUpdateQuantitySuccess() = isQuantityUpdate
}
