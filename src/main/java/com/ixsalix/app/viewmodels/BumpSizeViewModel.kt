/*
 * Takes a bump size typed by the user, converts it to centimetres when the logged-in user does not
 * use the metric system, and sends it to the server through BumpSizeInteractor. The size method
 * posts a dated measurement wrapped in PostBumpSize, while intialsSize sends only the size text,
 * rounded to a whole number when converted. Both add their request to mCompositeDisposable from
 * BaseViewModel and report through shared LiveData. errorHandler covers empty input,
 * retrofitErrorMessage covers failures, and isBUmpSizeSuccess, exposed by onBumpSizeSuccesss,
 * becomes true once the server answers with a success code and a body.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.BumpSizeInteractor
import com.ixsalix.app.repository.models.PojoWeight
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.MyBump
import com.ixsalix.app.repository.models.post.PostBumpSize
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

import kotlin.math.roundToInt

class BumpSizeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built lazily, so the interactor exists only after the first request from either method.
     */
    private val mBumpSizeInteractor: BumpSizeInteractor by lazy { BumpSizeInteractor() }
    /**
     * Only ever set to true, and it stays true for later successes, so observers learn only that
     * some request succeeded.
     */
    private val isBUmpSizeSuccess =  MutableLiveData<Boolean>()
    fun size(size: String, date: String) {
        if (size.isEmpty())
            errorHandler.value = ErrorHandler.EMPTY_SIZE
        else {
            // Turns the refresh spinner on; both callbacks below turn it off again.
            isShowSwipeRefreshLayout.value = true
            // Metric users, and the case where no user is logged in, send the parsed value
            // unchanged.
            var bumSOize = size.toDouble()
            val user = mUserPrefsManager.getLoginedUser()
            if (user != null) {
                // Inches to centimetres for non-metric users
                if (!user.matric_system)
                    // For example, 10 inches becomes 10 / 0.39 ≈ 25.64 and is sent unrounded,
                    // unlike in intialsSize.
                    bumSOize = size.toDouble() / 0.39
            }
            val postBumpSize = PostBumpSize()
            postBumpSize.myBump = MyBump(
                date,
                bumSOize
            )

            // The returned disposable is kept with the view model's other requests in
            // mCompositeDisposable.
            mCompositeDisposable.add(
                mBumpSizeInteractor.bumpSize(
                    postBumpSize,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowSwipeRefreshLayout.value = false

                                // Success needs both a success code from checkForResponseCode and
                                // a non-null body. A body of another type than PojoWeight makes
                                // the cast throw ClassCastException, which the catch turns into
                                // retrofit_failure.
                                if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                    val user = response.body() as PojoWeight
              val data =  user.data
                                    isBUmpSizeSuccess.value = true

                                } else {
                                    // If errorBody() is null, the !! throws, and the catch below
                                    // posts the generic retrofit_failure message instead of the
                                    // server's text.
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }
                        }

                        // Reached when no response arrives at all; getRetrofitError maps the
                        // Throwable to a string resource id for the UI.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowSwipeRefreshLayout.value = false

                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = RetrofitRequest.getRetrofitError(
                                        t
                                    )
                                )
                            )
                        }
                    })

            )
        }
    }

    /**
     * Unlike size, this sends only the text with no date and never turns the refresh spinner on,
     * though its callbacks turn it off. Metric users' text goes out exactly as typed, including
     * any decimals.
     */
    fun intialsSize(size: String) {
        if (size.isEmpty())
            errorHandler.value = ErrorHandler.EMPTY_SIZE
        else {
            var bumSizeText = size
            val user = mUserPrefsManager.getLoginedUser()
            if (user != null) {
                // Inches to centimetres for non-metric users
                if (!user.matric_system)
                    bumSizeText = (size.toDouble() / 0.39).roundToInt().toString()
            }


            mCompositeDisposable.add(
                mBumpSizeInteractor.intialsbumpSize(
                    bumSizeText,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowSwipeRefreshLayout.value = false

                                // Same success test as in size, and both methods write the same
                                // isBUmpSizeSuccess, so an observer cannot tell which request
                                // succeeded.
                                if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                    val user = response.body() as PojoWeight
              val data =  user.data
                                    isBUmpSizeSuccess.value = true

                                } else {
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }
                        }

                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowSwipeRefreshLayout.value = false

                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = RetrofitRequest.getRetrofitError(
                                        t
                                    )
                                )
                            )
                        }
                    })

            )
        }
    }

    /**
     * Returns the MutableLiveData itself, so callers can both observe it and write to it.
     */
    fun onBumpSizeSuccesss() = isBUmpSizeSuccess
}
