/*
 * Fetches a list of exercises and bookmarks a single exercise by id through two network
 * interactors, and exposes the results as LiveData for a UI to observe. Each request is added to
 * the inherited composite disposable. Both response callbacks first hide the swipe-refresh
 * indicator and then branch on the response. A success code with a non-null body publishes data.
 * Anything else posts an error built from the error body, a fixed failure resource or the
 * Throwable to the shared error LiveData.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.BookamrExcerciseIntrector
import com.ixsalix.app.repository.interactors.ExcerciseBookmarlVideoInteractor
import com.ixsalix.app.repository.models.DataExcercise
import com.ixsalix.app.repository.models.PojoBookmarkExcercise
import com.ixsalix.app.repository.models.PojoBookmarkExcerciseList
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class ExceriseBookmarkViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Stays empty until excercise() gets a successful response.
     */
    private val isExcerciseData = MutableLiveData<DataExcercise>()
    /**
     * The code only ever sets this to true. Failures go to the error LiveData instead.
     */
    private val isBookMarkVideo = MutableLiveData<Boolean>()
    /**
     * Both interactors are created on first use, so a ViewModel that never sends a request never
     * builds them.
     */
    private val mExcerciseBookmarlVideoInteractor by lazy { ExcerciseBookmarlVideoInteractor() }
    private val mBookamrExcerciseIntrector by lazy { BookamrExcerciseIntrector() }

    /**
     * Returns the mutable holder itself, so observers could also write to it.
     */
    fun onGetExcerciseList(): MutableLiveData<DataExcercise> = isExcerciseData

    fun onBookmarkVideo(): MutableLiveData<Boolean> = isBookMarkVideo

    fun excercise() {
        mCompositeDisposable.add(
                mExcerciseBookmarlVideoInteractor.getExcerciseVideo(object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            // Uses the value setter, which LiveData allows only on the main
                            // thread, while errors use postValue.
                            isShowSwipeRefreshLayout.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                    response.body() != null) {
                                // If the body is not this type, the cast throws and the catch
                                // below posts the generic retrofit_failure message.
                                val dataResponse = response.body() as PojoBookmarkExcerciseList
                                isExcerciseData.value = dataResponse.data
                            } else {
                                // If errorBody() is null, the !! throws, and the catch turns that
                                // into retrofit_failure as well.
                                retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    // Called for transport-level failures. getRetrofitError maps the Throwable to
                    // a string resource.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Sends a bookmark request for the given exercise id. Only a success flag is published, not
     * the returned data.
     */
    fun excerciseBookmark(id: String) {
        mCompositeDisposable.add(
                mBookamrExcerciseIntrector.bookmarkexcercise(id, object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                    response.body() != null) {
                                // Set before the cast, so observers receive true even if the cast
                                // then throws and a failure message is also posted.
                                isBookMarkVideo.value = true
                                val dataResponse = response.body() as PojoBookmarkExcercise
                                val data = dataResponse.data
                            } else {
                                retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }
}
