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

    private val mIsRealServiceList = MutableLiveData<ArrayList<Services>>()
    private val mRealServiceListModel = RealServiceListModel()
    private val mIsRealCoverageList = MutableLiveData<ArrayList<Coverages>>()
    private val mRealCoverageListModel = RealCoverageListModel()
    private val mIsRealFAQList = MutableLiveData<ArrayList<FAQs>>()
    private val mRealFAQListModel = RealFAQListModel()

    private val mSpotlightInteractor: SpotlightInteractor by lazy { SpotlightInteractor() }
    private var mIsRealSpotlightList: MutableLiveData<ArrayList<ListingItem>>
    private var mContext: Application

    init {
        mContext = application
        mIsRealSpotlightList = MutableLiveData()
    }

    fun getServices() {
        mRealServiceListModel.getMServiceList()!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealServiceListModel.getMServiceList()!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealServiceListModel.getMServiceList()!!
            .add(Services(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealServiceList.value = mRealServiceListModel.getMServiceList()
    }

    fun getCoverages() {
        mRealCoverageListModel.getMCoverageList()!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.getMCoverageList()!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.getMCoverageList()!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealCoverageListModel.getMCoverageList()!!
            .add(Coverages(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealCoverageList.value = mRealCoverageListModel.getMCoverageList()
    }

    fun getFAQs() {
        mRealFAQListModel.getMFAQList()!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.getMFAQList()!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.getMFAQList()!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mRealFAQListModel.getMFAQList()!!
            .add(FAQs(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        this.mIsRealFAQList.value = mRealFAQListModel.getMFAQList()
    }

    fun getSpotlight(mFrom: Boolean, mSpotlightId: String) {
        if (!mFrom)
            isShowLoader_2().value = true

        mCompositeDisposable.add(
            mSpotlightInteractor
                .getSpotlightById(
                    spotlightId = mSpotlightId,
                    callbacks = object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            isShowLoader_2().value = false
                            try {
                                val mRetrofitResponse = RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    println("Api success 12345")
                                    val SpotlightRes = response.body() as PojoSpotlight
                                    val mSpotlightRes: ArrayList<ListingItem> = arrayListOf()
                                    val spotData = SpotlightRes.getData()
                                    println("Api success 12345 "+spotData)


                                    spotData.getListing().forEach { item ->
                                        mSpotlightRes.add(item)
                                     }
                                    println("Api success 12345 "+mSpotlightRes.size)


                                    isShowLoader_2().value = false
                                    mIsRealSpotlightList.value = mSpotlightRes
                                    isShowLoader_2().value = false
                                } else {
                                    if (mRetrofitResponse.isSessionExpired) {
                                        mUserPrefsManager.clearUserPrefs()
                                        isSessionExpired_2().value = true
                                    } else
                                        retrofitErrorMessage_2.postValue(
                                            RetrofitErrorMessage(
                                                null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                            )
                                        )
                                }
                            }
                            catch (ex: Exception) {
                                ex.printStackTrace()
                                retrofitErrorMessage_2.postValue(RetrofitErrorMessage(R.string.retrofit_failure, null))
                            }
                        }

                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader_2().value = false
                            retrofitErrorMessage_2.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t), null))
                        }
                    }))
    }

    fun saveFeedback(spotlightId: String,feedbackType: String) {
        isShowLoader_2().value = true

        mCompositeDisposable.add(mSpotlightInteractor.saveFeedback(
            spotlightId,feedbackType,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader_2().value = false
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            val mFeedbackSuccess = response.body() as PojoFeedbackSuccess
                            getSuccessMessage_2().value = "Your Feedback has been saved"

                        } else {
                            retrofitErrorMessage_2.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage_2.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader_2().value = false
                    retrofitErrorMessage_2.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    fun saveClicks(spotlightId: String,clicksViewsId: String,isClicked: String,city: String) {
        isShowLoader_2().value = true;

        mCompositeDisposable.add(mSpotlightInteractor.saveClicks(
            spotlightId,clicksViewsId,isClicked,city,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader_2().value = false;
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            val mSpotlightViewsClicks = response.body() as PojoSpotlightViewsClicks
                            mSpotlightViewsClicks.getData()

                        } else {
                            retrofitErrorMessage_2.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage_2.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader_2().value = false
                    retrofitErrorMessage_2.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    fun saveUnClicks(spotlightId: String,clicksViewsId: String,isClicked: String,city: String) {
        isShowLoader_2().value = true;

        mCompositeDisposable.add(mSpotlightInteractor.saveUnClicks(
            spotlightId,clicksViewsId,isClicked,city,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader_2().value = false;
                        val mRetrofitResponse =
                            RetrofitRequest.checkForResponseCode(response.code())
                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                            val mSpotlightViewsClicks = response.body() as PojoSpotlightViewsClicks
                            mSpotlightViewsClicks.getData()
                        } else {
                            retrofitErrorMessage_2.postValue(
                                RetrofitErrorMessage(
                                    null, RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                )
                            )
                        }
                    }
                    catch (ex: Exception) {
                        ex.printStackTrace()
                        retrofitErrorMessage_2.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure,null)
                        )
                    }
                }
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader_2().value = false
                    retrofitErrorMessage_2.postValue(
                        RetrofitErrorMessage(
                                RetrofitRequest.getRetrofitError(t),null)
                    )
                }
            })
        )
    }

    fun onGetServices(): MutableLiveData<ArrayList<Services>> {
        return mIsRealServiceList
    }

    fun onGetCoverages(): MutableLiveData<ArrayList<Coverages>> {
        return mIsRealCoverageList
    }

    fun onGetFAQs(): MutableLiveData<ArrayList<FAQs>> {
        return mIsRealFAQList
    }

    fun onGetSpotlight(): MutableLiveData<ArrayList<ListingItem>> {
        return mIsRealSpotlightList
    }
}
