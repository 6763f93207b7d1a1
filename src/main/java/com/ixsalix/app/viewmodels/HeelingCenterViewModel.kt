/*
 * Loads two separate listings, blogs and videos, through one BlogInteractor and publishes each to
 * its own LiveData. blogs drives the loader flag, while videos drives the swipe-refresh flag; both
 * flags are inherited from BaseViewModel. Each success sets the listing and then posts a
 * data-state message that says whether it was empty, and failures go to retrofitErrorMessage
 * instead. No branch checks for session expiry, so an expired session is reported as an ordinary
 * error.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.BlogInteractor
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.repository.models.PojoBlogs
import com.ixsalix.app.repository.models.PojoVideo
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.VideoListing
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class HeelingCenterViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Latest blog listing from a successful response; it has no initial value, so observers see
     * nothing until the first success.
     */
    private val mBlogListing = androidx.lifecycle.MutableLiveData<List<BlogListing>>()
    private val mVideoListing = androidx.lifecycle.MutableLiveData<List<VideoListing>>()

    private val mBlogInteractor by lazy {
        BlogInteractor()
    }

    /**
     * The matching hide runs at the top of onSuccess, before any parsing, or in onError, so a
     * later exception still leaves the loader hidden.
     */
    fun blogs() {
        isShowLoader.value = true

        mCompositeDisposable.add(mBlogInteractor.blog(object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false

                    val responseCodeHandler = RetrofitRequest.checkForResponseCode(response.code())

                    if (responseCodeHandler.isSuccess && response.body() != null) {
                        val data = response.body() as PojoBlogs

                        // The listing is published even when empty, so observers get an empty list
                        // as well as the no-data message; setValue delivers now while postValue
                        // delivers later, so list observers run first.
                        mBlogListing.value = data.data.listing

                        // A non-empty listing posts a RetrofitErrorMessage built with no
                        // arguments; a listing of 0 items posts no_data_found instead.
                        if (data.data.listing.isNotEmpty()) {
                            retrofitErrorDataMessage.postValue(
                                RetrofitErrorMessage()
                            )
                        } else {
                            retrofitErrorDataMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = R.string.no_data_found
                                )
                            )
                        }

                    } else {
                        // Every non-success code ends here with the parsed error body, including
                        // any code that checkForResponseCode marks as session expiry.
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                    }
                } catch (e: Exception) {
                    // Reached by a failed cast to PojoBlogs or a failure while reading the error
                    // body; the user sees only the generic retrofit_failure string.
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

    /**
     * Follows the same steps as blogs but for PojoVideo, and it toggles the swipe-refresh
     * indicator instead of the loader, so the two flags change independently.
     */
    fun videos() {
        isShowSwipeRefreshLayout.value = true

        mCompositeDisposable.add(mBlogInteractor.video(object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowSwipeRefreshLayout.value = false

                    val responseCodeHandler = RetrofitRequest.checkForResponseCode(response.code())

                    if (responseCodeHandler.isSuccess && response.body() != null) {
                        val data = response.body() as PojoVideo

                        // The same order as blogs applies: the video list, possibly empty, is set
                        // synchronously before the data-state message is posted.
                        mVideoListing.value = data.data.listing

                        if (data.data.listing.isNotEmpty()) {
                            retrofitErrorDataMessage.postValue(
                                RetrofitErrorMessage()
                            )
                        } else {
                            retrofitErrorDataMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = R.string.no_data_found
                                )
                            )
                        }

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
                // Clears the swipe-refresh flag that videos set at its start; onSuccess is the
                // only other place that clears it.
                isShowSwipeRefreshLayout.value = false
                retrofitErrorMessage.postValue(
                    RetrofitErrorMessage(
                        errorResId = RetrofitRequest.getRetrofitError(t)
                    )
                )
            }
        }))
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so callers can also
     * write to it.
     */
    fun onBlogListSuccess(): androidx.lifecycle.MutableLiveData<List<BlogListing>> {
        return mBlogListing
    }

    fun onVideoListSuccess(): androidx.lifecycle.MutableLiveData<List<VideoListing>> {
        return mVideoListing
    }
}
