/*
 * Fetches library listings, paged category and search results, bookmark confirmations and blog
 * details through a lazily created interactor. Each result is published to LiveData that the
 * screen reads through the on* getters. Every request method hands the interactor an anonymous
 * callback and adds the returned subscription to the inherited composite, so it is disposed
 * together with the others held there. Each callback treats a response as usable only when the
 * status code passes the check and a body is present. Otherwise, or when an exception is thrown
 * while handling it, the callback posts an error message instead. Category and search both write
 * the same wellness data, so whichever response arrives last replaces what either produced before.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.LibraryInteractor
import com.ixsalix.app.repository.models.BlogData
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.repository.models.CategoryData
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.CategoryResponseModel
import com.ixsalix.app.repository.models.LibraryData
import com.ixsalix.app.repository.models.LibraryListing
import com.ixsalix.app.repository.models.LibraryResponseModel
import com.ixsalix.app.repository.models.PojoBlogs
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.ApplicationGlobal
import retrofit2.Response

/**
 * The progress flags, both error LiveData, the disposable container and saveIsPremium are not
 * declared here and come from BaseViewModel.
 */
class LibraryViewModel(application: Application) : BaseViewModel(application) {

    // ##### Variables Declaration #####
    private var mContext: Application = application
    /**
     * Built on first use, so the interactor is only created once one of the request methods is
     * called.
     */
    private val mLibraryInteractor: LibraryInteractor by lazy {
        LibraryInteractor()
    }
    /**
     * Written with value rather than postValue, and LiveData only allows setValue on the main
     * thread, so the callbacks that assign these fields must run there.
     */
    private val mLibraryData = MutableLiveData<List<LibraryListing>>()
    private val mCategoryData = MutableLiveData<List<CategoryListing>>()
    /**
     * Holds the whole CategoryData rather than just its listing, so folders and the premium fields
     * reach the observer as well.
     */
    private val mWellnessData = MutableLiveData<CategoryData>()
    /**
     * Only ever set to true, after a successful bookmark call; the bookmarked id itself is not
     * stored.
     */
    private val mIsBookmark = MutableLiveData<Boolean>()
    private val mBlogDetail = MutableLiveData<List<BlogListing>>()

    // for library api
    fun library(type: String) {
        // Shown on every library request, unlike category and search, which show it only for the
        // first page.
        isShowSwipeRefreshLayout.value = true
        mCompositeDisposable.add(
            mLibraryInteractor.library(type, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowSwipeRefreshLayout.value = false
                        // Success needs both a passing status code and a non-null body. A status
                        // that passes the check but has no body falls into the false branch.
                        // Retrofit gives a null errorBody for successful responses, so the !!
                        // throws there and the catch posts retrofit_failure.
                        when (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                response.body() != null) {
                            true -> {
                                // The cast assumes the library call returns a LibraryResponseModel
                                // body; any other type throws ClassCastException, which the catch
                                // turns into the generic failure message.
                                val data: LibraryData = (response.body() as LibraryResponseModel).data
                                mLibraryData.value = data.listing
                            }
                            false -> {
                                retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage = RetrofitRequest.getErrorMessage(
                                                response.errorBody()!!
                                            )
                                        )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception while handling the response ends here with the
                        // retrofit_failure string resource, including a null error body or a
                        // failed cast.
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowSwipeRefreshLayout.value = false
                    isShowSwipeRefreshLayout.value = false

                    // getRetrofitError maps the throwable to a string resource id, which is posted
                    // as errorResId rather than as message text.
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                }
            })
        )
    }

    // for category api
    fun category(type: String, category: String, categoryId: String, mSkip: String) {

        // check that condition and decide according to this show or hide progress
        if (Integer.parseInt(mSkip.toString()) == 0)
            // mSkip is the offset into the results and must be a decimal integer string, because
            // parseInt throws NumberFormatException otherwise. Only offset "0" turns the refresh
            // indicator on; a request with offset "20" does not.
            isShowSwipeRefreshLayout.value = true

        // The page size is fixed at "20", so the second page starts at offset 20. The device
        // country from ApplicationGlobal is sent along with the category id.
        mCompositeDisposable.add(
            mLibraryInteractor.category(type,
                category,
                mSkip.toString(),
                "20",
                categoryId,
                ApplicationGlobal.deviceCountry,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            when (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                    response.body() != null) {
                                true -> {
                                    val data: CategoryData = (response.body() as CategoryResponseModel).data
                                    // saveIsPremium is called before mWellnessData is set, so it
                                    // has already run when observers of the wellness data are
                                    // notified.
                                    saveIsPremium(data.isPremiumUser, data.discount)
                                    // Because this is assigned with value, observers see the data
                                    // at once. The empty-state message below goes through
                                    // postValue and arrives on a later main-thread pass.
                                    mWellnessData.value = data

                                    /* Show no list available message */
                                    when(data.listing.isEmpty() && data.folders.isEmpty()){
                                        true -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage(R.string.no_data_found))
                                        false -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage(null))
                                    }
                                }
                                false -> {
                                    retrofitErrorMessage.postValue(
                                            RetrofitErrorMessage(
                                                    errorMessage = RetrofitRequest.getErrorMessage(
                                                            response.errorBody()!!
                                                    )
                                            )
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    // Only hides the indicator and reports the failure; mWellnessData keeps
                    // whatever an earlier response put there.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        isShowSwipeRefreshLayout.value = false

                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }


    // for search api
    fun search(mSkip: String, search: String) {

        // check that condition and decide according to this show or hide progress
        if (Integer.parseInt(mSkip.toString()) == 0)
            // The same paging rule as category applies: offset "0" shows the indicator, and later
            // offsets do not.
            isShowSwipeRefreshLayout.value = true

        // Search sends only the query, offset and a page size of 20. The response is still parsed
        // as CategoryResponseModel and written to mWellnessData, so the same observer renders
        // search and category results.
        mCompositeDisposable.add(
            mLibraryInteractor.search(search,
                mSkip.toString(),
                "20",
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            when (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                    response.body() != null) {
                                true -> {
                                    val data: CategoryData = (response.body() as CategoryResponseModel).data
                                    saveIsPremium(data.isPremiumUser, data.discount)
                                    mWellnessData.value = data

                                    /* Show no list available message */
                                    when(data.listing.isEmpty() && data.folders.isEmpty()){
                                        true -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage(R.string.no_data_found))
                                        false -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage(null))
                                    }
                                }
                                false -> {
                                    retrofitErrorMessage.postValue(
                                            RetrofitErrorMessage(
                                                    errorMessage = RetrofitRequest.getErrorMessage(
                                                            response.errorBody()!!
                                                    )
                                            )
                                    )
                                }
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
                        isShowSwipeRefreshLayout.value = false

                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    // for bookmark api
    fun categoryBookMark(id: String) {
        // Nothing turns a progress indicator on here, but both callbacks set the swipe refresh
        // flag to false.
        mCompositeDisposable.add(
            mLibraryInteractor.categoryBookMark(id, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowSwipeRefreshLayout.value = false
                        when (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                response.body() != null) {
                            true -> {
                                // The body is cast but never read, so any successful response with
                                // a body sets the bookmark flag to true. A body of another type
                                // throws and ends in the generic failure message.
                                val response = response.body() as SimpleSuccessResponse
                                mIsBookmark.value = true
                            }
                            false -> {
                                retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage = RetrofitRequest.getErrorMessage(
                                                response.errorBody()!!
                                            )
                                        )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowSwipeRefreshLayout.value = false
                    isShowSwipeRefreshLayout.value = false

                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                }
            })
        )
    }

    // blog detail api
    fun blogDetails(blogId: String?) {
        // Blog details drive the loader flag instead of the swipe refresh, and the success,
        // exception and error paths all switch it off.
        isShowLoader.value = true
        mCompositeDisposable.add(
            mLibraryInteractor.blogDetail(blogId ?: "", object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        when (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                                response.body() != null) {
                            true -> {
                                val data: BlogData = (response.body() as PojoBlogs).data
                                mBlogDetail.value = data.listing

                                // The branches run the opposite way to category: a non-empty
                                // listing posts a default-constructed message, and an empty one
                                // posts no_data_found.
                                when(data.listing.isNotEmpty()) {
                                    true -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
                                    false -> retrofitErrorDataMessage.postValue(RetrofitErrorMessage(R.string.no_data_found))
                                }
                            }
                            false -> {
                                retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                                errorMessage = RetrofitRequest.getErrorMessage(
                                                response.errorBody()!!
                                            )
                                        )
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false

                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))
                }
            })
        )
    }

    /**
     * The getters return the MutableLiveData instances themselves, so observers register on the
     * same objects the callbacks write to.
     */
    fun onGetLibraryData(): MutableLiveData<List<LibraryListing>> {
        return mLibraryData
    }

    fun onCategoryData(): MutableLiveData<List<CategoryListing>> {
        return mCategoryData
    }

    fun onWellnessData(): MutableLiveData<CategoryData> {
        return mWellnessData
    }

    fun onBookmark(): MutableLiveData<Boolean> {
        return mIsBookmark
    }

    fun onBlogDetailSuccess(): MutableLiveData<List<BlogListing>> {
        return mBlogDetail
    }

}
