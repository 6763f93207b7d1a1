/*
 * Loads notifications through NotificationInteractor and turns the outcome into LiveData updates:
 * the refresh flag, the notification data, and RetrofitErrorMessage values. getNotification adds
 * the request's disposable to mCompositeDisposable, and the callbacks update state shared with
 * BaseViewModel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.NotificationInteractor
import com.ixsalix.app.repository.models.DataNotification
import com.ixsalix.app.repository.models.PojoNotification
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class NotificationViewModel(application: Application) : BaseViewModel(application) {

    // Fields
    private val mNotificationInteractor: NotificationInteractor by lazy { NotificationInteractor() }

    // Observable fields
    private val mIsNotificationData = MutableLiveData<DataNotification>()

    fun onGetNotificationSuccess(): MutableLiveData<DataNotification> {
        return mIsNotificationData
    }

    /**
     * Get Notification
     */
    fun getNotification() {
        // Shows the refresh indicator before the request; both callbacks set it back to false.
        isShowSwipeRefreshLayout.value = true

        mCompositeDisposable.add(mNotificationInteractor.getNotification(object :
            NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowSwipeRefreshLayout.value = false
                    // With a success code but a null body, the else branch runs; errorBody() is
                    // null for successful Retrofit responses, so the !! throws and the catch posts
                    // retrofit_failure.
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess
                        && response.body() != null
                    ) {
                        // Any body type other than PojoNotification throws ClassCastException,
                        // which the catch turns into retrofit_failure.
                        val notificationData = (response.body() as PojoNotification).data

                        mIsNotificationData.value = notificationData // set notification data

                        // An empty listing still publishes its data, then posts
                        // no_notification_found to retrofitErrorDataMessage. A non-empty listing
                        // posts a default RetrofitErrorMessage.
                        if (notificationData.listing.isNotEmpty())
                            retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
                        else
                            retrofitErrorDataMessage.postValue(
                                RetrofitErrorMessage(R.string.no_notification_found)
                            )
                    } else {
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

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
        })
        )
    }
}
