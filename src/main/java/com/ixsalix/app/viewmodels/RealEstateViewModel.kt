/*
 * Supplies a screen with four LiveData lists: services, coverages and FAQs are built locally from
 * resources, and spotlight listings are fetched over the network by id. Callers start a load with
 * a get method and observe the matching onGet LiveData. Each network call goes through
 * SpotlightInteractor with a NetworkRequestCallbacks object. The returned disposable joins the
 * inherited mCompositeDisposable. Outcomes go to the inherited isShowLoader, retrofitErrorMessage,
 * successMessage and isSessionExpired streams. saveFeedback, saveClicks and saveUnClicks share the
 * spotlight call's success and error handling, but they publish no list.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.SpotlightInteractor
import com.ixsalix.app.repository.models.Coverages
import com.ixsalix.app.repository.models.FAQs
import com.ixsalix.app.repository.models.ListingItem
import com.ixsalix.app.repository.models.PojoFeedbackSuccess
import com.ixsalix.app.repository.models.PojoSpotlight
import com.ixsalix.app.repository.models.PojoSpotlightViewsClicks
import com.ixsalix.app.repository.models.RealCoverageListModel
import com.ixsalix.app.repository.models.RealFAQListModel
import com.ixsalix.app.repository.models.RealServiceListModel
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.Services
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class RealEstateViewModel(application: Application) : BaseViewModel(application) {

    /**
     * getServices sets this to the very same list instance held by mRealServiceListModel, so later
     * additions to the model also change the value observers already received.
     */
    private val mIsRealServiceList = MutableLiveData<ArrayList<Services>>()
    private val mRealServiceListModel = RealServiceListModel()
    private val mIsRealCoverageList = MutableLiveData<ArrayList<Coverages>>()
    private val mRealCoverageListModel = RealCoverageListModel()
    private val mIsRealFAQList = MutableLiveData<ArrayList<FAQs>>()
    private val mRealFAQListModel = RealFAQListModel()

    /**
     * Created on the first network call rather than at construction.
     */
    private val mSpotlightInteractor: SpotlightInteractor by lazy { SpotlightInteractor() }
    private var mIsRealSpotlightList: MutableLiveData<ArrayList<ListingItem>>
    private var mContext: Application

    /**
     * The Application is kept for the getString calls that label the local list entries.
     */
    init {
        mContext = application
        mIsRealSpotlightList = MutableLiveData()
    }

    /**
     * Appends three entries built from R.string.home and R.drawable.ic_home_sp, then republishes
     * the list. The list is never cleared, so a second call leaves six entries. The !! throws if
     * the model's mServiceList is null.
     */
    fun getServices() {
        mRealServiceListModel.mServiceList!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealServiceListModel.mServiceList!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealServiceListModel.mServiceList!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealServiceList.value = mRealServiceListModel.mServiceList
    }

    /**
     * Appends four entries and republishes them; nothing is cleared, so two calls leave eight
     * entries. The !! throws if the model's mCoverageList is null.
     */
    fun getCoverages() {
        mRealCoverageListModel.mCoverageList!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.mCoverageList!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.mCoverageList!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.mCoverageList!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealCoverageList.value = mRealCoverageListModel.mCoverageList
    }

    /**
     * Appends four entries per call, the same way as getCoverages. For example, three calls leave
     * twelve entries in mFAQList.
     */
    fun getFAQs() {
        mRealFAQListModel.mFAQList!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.mFAQList!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.mFAQList!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.mFAQList!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealFAQList.value = mRealFAQListModel.mFAQList
    }

    /**
     * When mFrom is true the loader is not turned on, but success and error still set it to false.
     */
    fun getSpotlight(mFrom: Boolean, mSpotlightId: String) {
        if (!mFrom)
            isShowLoader.value = true

        // Adding the disposable to mCompositeDisposable lets the pending request be disposed
        // together with the view model's other subscriptions.
        mCompositeDisposable.add(
            mSpotlightInteractor
                .getSpotlightById(
                    spotlightId = mSpotlightId,
                    callbacks = object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            isShowLoader.value = false
                            try {
                                // RetrofitRequest classifies the HTTP status code. Only a success
                                // status with a non-null body reaches the parsing branch; anything
                                // else goes to the session or error handling below.
                                val mRetrofitResponse = RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    println("Api success 12345")
                                    // If the body is a different type, this cast throws
                                    // ClassCastException, which the catch below reports as
                                    // retrofit_failure.
                                    val SpotlightRes = response.body() as PojoSpotlight
                                    val mSpotlightRes: ArrayList<ListingItem> = arrayListOf()
                                    val spotData = SpotlightRes.data
                                    println("Api success 12345 "+spotData)


                                    // Items are copied into a fresh list on each call, so the
                                    // published value replaces the previous spotlight rather than
                                    // extending it. For example, a listing of 5 items publishes a
                                    // list of size 5.
                                    spotData.listing.forEach { item ->
                                        mSpotlightRes.add(item)
                                     }
                                    println("Api success 12345 "+mSpotlightRes.size)


                                    isShowLoader.value = false
                                    // setValue is used here, and LiveData only allows setValue on
                                    // the main thread, so this callback must run there.
                                    mIsRealSpotlightList.value = mSpotlightRes
                                    isShowLoader.value = false
                                } else {
                                    // On session expiry the stored user prefs are cleared before
                                    // isSessionExpired is raised, so observers react after the
                                    // prefs are gone. Any other failure reads the error body; if
                                    // errorBody() is null, the !! throws and the catch reports
                                    // retrofit_failure instead.
                                    if (mRetrofitResponse.isSessionExpired) {
                                        mUserPrefsManager.clearUserPrefs()
                                        isSessionExpired.value = true
                                    } else
                                        retrofitErrorMessage.postValue(
                                            RetrofitErrorMessage(
                                                null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                            )
                                        )
                                }
                            }
                            catch (ex: Exception) {
                                // Catches any failure from parsing, casting or reading the error
                                // body, and posts the generic retrofit_failure resource in place
                                // of a server message.
                                ex.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure, null))
                            }
                        }

                        // Covers transport-level failures. getRetrofitError maps the Throwable to
                        // a message resource, which is posted with no server text.
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader.value = false
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t), null))
                        }
                    }))
    }

    /**
     * Always shows the loader. On a successful response it sets a fixed confirmation text in
     * successMessage. Every other status code is reported through retrofitErrorMessage using the
     * server's error body.
     */
    fun saveFeedback(spotlightId: String,feedbackType: String) {
        isShowLoader.value = true

        mCompositeDisposable.add(mSpotlightInteractor.saveFeedback(
            spotlightId,feedbackType,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        // The loader is cleared before any parsing, so an exception later in the
                        // try still leaves it off.
                        isShowLoader.value = false
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            // A body of another type throws here and ends in the catch, so no
                            // success message is shown.
                            val mFeedbackSuccess = response.body() as PojoFeedbackSuccess
                            successMessage.value = "Your Feedback has been saved"

                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    /**
     * Records a click for the spotlight. On success nothing is published; the loader is cleared,
     * and only failures produce output through retrofitErrorMessage.
     */
    fun saveClicks(spotlightId: String,clicksViewsId: String,isClicked: String,city: String) {
        isShowLoader.value = true;

        mCompositeDisposable.add(mSpotlightInteractor.saveClicks(
            spotlightId,clicksViewsId,isClicked,city,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        // The loader is turned off first, so the catch path does not leave it
                        // showing.
                        isShowLoader.value = false;
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            // A body of another type fails this cast and is reported as
                            // retrofit_failure.
                            val mSpotlightViewsClicks = response.body() as PojoSpotlightViewsClicks
                            mSpotlightViewsClicks.data

                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    /**
     * Follows the same flow as saveClicks, but calls the interactor's saveUnClicks with the same
     * four arguments.
     */
    fun saveUnClicks(spotlightId: String,clicksViewsId: String,isClicked: String,city: String) {
        isShowLoader.value = true;

        mCompositeDisposable.add(mSpotlightInteractor.saveUnClicks(
            spotlightId,clicksViewsId,isClicked,city,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        // The loader is cleared before the status check, for the same reason as in
                        // saveClicks.
                        isShowLoader.value = false;
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            val mSpotlightViewsClicks = response.body() as PojoSpotlightViewsClicks
                            mSpotlightViewsClicks.data
                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                // A network failure clears the loader and posts the mapped error resource, as in
                // the other calls.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    /**
     * Returns the MutableLiveData itself rather than a read-only view, so a caller can also set
     * its value.
     */
    fun onGetServices(): MutableLiveData<ArrayList<Services>> {
        return mIsRealServiceList
    }

    /**
     * Exposes the coverages stream that getCoverages fills.
     */
    fun onGetCoverages(): MutableLiveData<ArrayList<Coverages>> {
        return mIsRealCoverageList
    }

    /**
     * Exposes the FAQ stream that getFAQs fills.
     */
    fun onGetFAQs(): MutableLiveData<ArrayList<FAQs>> {
        return mIsRealFAQList
    }

    /**
     * Receives a new list on each successful getSpotlight response.
     */
    fun onGetSpotlight(): MutableLiveData<ArrayList<ListingItem>> {
        return mIsRealSpotlightList
    }
}
