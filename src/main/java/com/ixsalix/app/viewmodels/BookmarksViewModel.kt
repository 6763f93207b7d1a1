/*
 * Fetches one page of bookmarked categories through BookmarkInteractor and publishes the returned
 * CategoryData, which the view observes through onGetBookmark. It reuses the base class's
 * swipe-refresh flag, its disposable container and its error-message channel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.repository.interactors.BookmarkInteractor
import com.ixsalix.app.repository.models.CategoryData
import com.ixsalix.app.repository.models.CategoryResponseModel
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class BookmarksViewModel(application: Application):
    BaseViewModel(application) {
    private val mBookmarkInteractor: BookmarkInteractor by lazy { BookmarkInteractor() }
    private val mWellnessData  = MutableLiveData<CategoryData>()

    // Loads bookmarks 20 at a time, skipping the first mSKip entries
    fun bookmark(mSKip: Int) {

        // Only the first page (skip 0) turns on the pull-to-refresh spinner. For example, mSKip 40
        // sends "40" and "20" without showing it, though both callbacks still set the flag to
        // false.
        if (mSKip == 0) {
            mutableIsShowSwipeRefreshLayout.value = true
        }
        mCompositeDisposable.add(
            mBookmarkInteractor.bookmark(mSKip.toString(), "20", object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {

                        // Cleared for every response, whatever the page, so a spinner shown for
                        // the first page never stays on.
                        this@BookmarksViewModel.mutableIsShowSwipeRefreshLayout.value = false

                        // A non-success code or an empty body only hides the spinner: no data and
                        // no error message are published, and any exception is only printed.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                            response.body() != null
                        ) {
                            val mCategoryModel = response.body() as CategoryResponseModel
                            mWellnessData.value = mCategoryModel.data

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    this@BookmarksViewModel.mutableIsShowSwipeRefreshLayout.value = false
                    mutableRetrofitErrorMessage.postValue(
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

    fun onGetBookmark(): MutableLiveData<CategoryData> {
        return mWellnessData
    }

}
