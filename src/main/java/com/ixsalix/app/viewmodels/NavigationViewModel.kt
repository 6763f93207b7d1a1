/*
 * Supplies the navigation screen with data held in LiveData. Three builders assemble fixed menus
 * of categories and subcategories from string and drawable resources. Four methods call remote
 * services through lazily created interactors. Each builder clears only its own lists before
 * refilling them, so the builders share nothing but the application context. The network methods
 * share the inherited loader flag and error LiveData: each registers its request with the
 * inherited composite disposable, then on completion either publishes the parsed body or posts an
 * error message. Screens read every result through the getters at the end, which hand out the
 * MutableLiveData objects themselves.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonObject
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.FertilityInteractor
import com.ixsalix.app.repository.interactors.SpotlightListInteractor
import com.ixsalix.app.repository.models.Category
import com.ixsalix.app.repository.models.DataViewsClicks
import com.ixsalix.app.repository.models.FeritlityData
import com.ixsalix.app.repository.models.FeritlityExistsData
import com.ixsalix.app.repository.models.FertilityAnalytics
import com.ixsalix.app.repository.models.FertilityExistsAnalytics
import com.ixsalix.app.repository.models.HomeListModel
import com.ixsalix.app.repository.models.PojoSpotlightList
import com.ixsalix.app.repository.models.PojoSpotlightViewsClicks
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SpotlightListing
import com.ixsalix.app.repository.models.Subcategory
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

/**
 * Takes the Application, kept as mContext, so resource strings can be resolved in the builders
 * below.
 */
class NavigationViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Full menu published by getCategory; each call assigns the category list of mHomeListModel to
     * it.
     */
    private val mIsHomeList = MutableLiveData<ArrayList<Category>>()
    private val mHomeListModel: HomeListModel = HomeListModel()
    /**
     * Subcategory lists owned by getCategory and cleared at the start of every call, so repeated
     * calls do not pile up duplicate entries.
     */
    private val mMamaCheckList = ArrayList<Subcategory>()
    private val mMyBabyList = ArrayList<Subcategory>()
    private val mWellnessStudioList = ArrayList<Subcategory>()
    private val mKnowList = ArrayList<Subcategory>()
    private val mContext = application

    /**
     * State for getCategory1, kept apart from the full menu's lists so one builder never clears
     * lists another builder has published.
     */
    private val mIsHomeList1 = MutableLiveData<ArrayList<Category>>()
    private val mHomeListModel1: HomeListModel = HomeListModel()
    private val mMamaCheckList1 = ArrayList<Subcategory>()
    private val mMyBabyList1 = ArrayList<Subcategory>()

    /**
     * State for getCategory2, separate for the same reason as the getCategory1 fields.
     */
    private val mIsHomeList2 = MutableLiveData<ArrayList<Category>>()
    private val mHomeListModel2: HomeListModel = HomeListModel()
    private val mWellnessStudioList2 = ArrayList<Subcategory>()
    private val mKnowList2 = ArrayList<Subcategory>()

    private val mIsHomeList3 = MutableLiveData<ArrayList<Category>>()
    private val mHomeListModel3: HomeListModel = HomeListModel()
    private val mWellnessStudioList3 = ArrayList<Subcategory>()
    private val mKnowList3 = ArrayList<Subcategory>()


    /**
     * Builds the full six-entry menu: Home, the checklist with three items, my-baby with three,
     * the wellness studio with nine, know-it-all with two, and the premium birth plan. Calling it
     * twice still yields six categories with the same counts, because every list is cleared first.
     * The final assignment to .value uses LiveData.setValue, which must run on the main thread.
     */
    fun getCategory() {
        mMamaCheckList.clear()
        mMyBabyList.clear()
        mWellnessStudioList.clear()
        mKnowList.clear()
        // The !! throws NullPointerException if the model's category list is null; nothing here
        // guards that case.
        mHomeListModel.mCategoryList!!.clear()

        mMamaCheckList.add(
            Subcategory(
                mContext.getString(R.string.st_today_wellness),
                R.drawable.ic_today_s_wellness
            )
        )
        mMamaCheckList.add(
            Subcategory(
                mContext.getString(R.string.st_weekly_vitals),
                R.drawable.ic_weekly_vitals
            )
        )
        mMamaCheckList.add(
            Subcategory(
                mContext.getString(R.string.st_trimester_todays),
                R.drawable.ic_trimester_to_dos
            )
        )

        mMyBabyList.add(
            Subcategory(
                mContext.getString(R.string.st_baby_todays),
                R.drawable.ic_baby_today
            )
        )
        mMyBabyList.add(Subcategory(mContext.getString(R.string.st_kicks), R.drawable.ic_kicks))
        mMyBabyList.add(
            Subcategory(
                mContext.getString(R.string.st_contractions),
                R.drawable.ic_icon
            )
        )

        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_safe_pregnancy), R.drawable.ic_safe_pregnancy))
        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_mindfullness), R.drawable.ic_mindfulness))
        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_nourishment), R.drawable.ic_nourishment1))
        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_mumms_fitness), R.drawable.ic_mom_s_fitness))

        mWellnessStudioList.add(
            Subcategory(
                mContext.getString(R.string.st_baby_wellness),
                R.drawable.ic_baby_s_wellness
            )
        )

        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_for_dad), R.drawable.ic_for_dad))
        mWellnessStudioList.add(
            Subcategory(
                mContext.getString(R.string.st_getting_relief),
                R.drawable.ic_getting_relief
            )
        )

        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_destreessing), R.drawable.feritlity_png))

        mWellnessStudioList.add(Subcategory(mContext.getString(R.string.st_upgrade_birth_plan), R.drawable.ic_upgrade_icon_new))

        mKnowList.add(Subcategory(mContext.getString(R.string.st_docter_says), R.drawable.ic_doctor_says))
        mKnowList.add(Subcategory(mContext.getString(R.string.st_wellness_guide), R.drawable.ic_expert_talks))

        // Home and the premium birth plan use the two-argument Category constructor, so they carry
        // no subcategory list.
        mHomeListModel.mCategoryList!!.add(Category(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mHomeListModel.mCategoryList!!.add(Category(mContext.getString(R.string.st_mama_checkList), R.drawable.ic_mamma_checklist, mMamaCheckList))
        mHomeListModel.mCategoryList!!.add(Category(mContext.getString(R.string.st_my_baby), R.drawable.ic_baby_sp, mMyBabyList))
        mHomeListModel.mCategoryList!!.add(
            Category(
                mContext.getString(R.string.st_wellnes_studio),
                R.drawable.ic_mind_sp,
                mWellnessStudioList
            )
        )
        mHomeListModel.mCategoryList!!.add(Category(mContext.getString(R.string.st_know_it_all), R.drawable.ic_library_sp, mKnowList))
        mHomeListModel.mCategoryList!!.add(Category(mContext.getString(R.string.st_premium_birth_plan), R.drawable.ic_award_2))
        // Publishing comes only after all six entries are added.
        mIsHomeList.value = mHomeListModel.mCategoryList
    }

    /**
     * Builds a three-entry menu of Home, the checklist and my-baby, using the same subcategory
     * texts and icons as the full menu, and publishes it to mIsHomeList1.
     */
    fun getCategory1() {
        mMamaCheckList1.clear()
        mMyBabyList1.clear()
        mHomeListModel1.mCategoryList!!.clear()

        mMamaCheckList1.add(
            Subcategory(
                mContext.getString(R.string.st_today_wellness),
                R.drawable.ic_today_s_wellness
            )
        )
        mMamaCheckList1.add(
            Subcategory(
                mContext.getString(R.string.st_weekly_vitals),
                R.drawable.ic_weekly_vitals
            )
        )
        mMamaCheckList1.add(
            Subcategory(
                mContext.getString(R.string.st_trimester_todays),
                R.drawable.ic_trimester_to_dos
            )
        )

        mMyBabyList1.add(
            Subcategory(
                mContext.getString(R.string.st_baby_todays),
                R.drawable.ic_baby_today
            )
        )
        mMyBabyList1.add(Subcategory(mContext.getString(R.string.st_kicks), R.drawable.ic_kicks))
        mMyBabyList1.add(
            Subcategory(
                mContext.getString(R.string.st_contractions),
                R.drawable.ic_icon
            )
        )

        mHomeListModel1.mCategoryList!!.add(Category(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mHomeListModel1.mCategoryList!!.add(Category(mContext.getString(R.string.st_mama_checkList), R.drawable.ic_mamma_checklist, mMamaCheckList1))
        mHomeListModel1.mCategoryList!!.add(Category(mContext.getString(R.string.st_my_baby), R.drawable.ic_baby_sp, mMyBabyList1))

        mIsHomeList1.value = mHomeListModel1.mCategoryList
    }

    /**
     * Builds Home, the wellness studio with nine items and know-it-all with two. Texts match the
     * full menu, but four wellness icons differ: the fitness, dad, relief and destressing entries.
     * A change meant for both menus has to be made here as well as in getCategory.
     */
    fun getCategory2() {
        mWellnessStudioList2.clear()
        mKnowList2.clear()
        mHomeListModel2.mCategoryList!!.clear()


        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_safe_pregnancy), R.drawable.ic_safe_pregnancy))
        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_mindfullness), R.drawable.ic_mindfulness))
        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_nourishment), R.drawable.ic_nourishment1))
        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_mumms_fitness), R.drawable.ic_young_parents))

        mWellnessStudioList2.add(
            Subcategory(
                mContext.getString(R.string.st_baby_wellness),
                R.drawable.ic_baby_s_wellness
            )
        )

        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_for_dad), R.drawable.ic_de_stressing))
        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_getting_relief), R.drawable.ic_if_care))

        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_destreessing), R.drawable.ic_fertility_pal))

        mWellnessStudioList2.add(Subcategory(mContext.getString(R.string.st_upgrade_birth_plan), R.drawable.ic_upgrade_icon_new))

        mKnowList2.add(Subcategory(mContext.getString(R.string.st_docter_says), R.drawable.ic_doctor_says))
        mKnowList2.add(Subcategory(mContext.getString(R.string.st_wellness_guide), R.drawable.ic_expert_talks))


        mHomeListModel2.mCategoryList!!.add(Category(mContext.getString(R.string.home), R.drawable.ic_home_sp))
        mHomeListModel2.mCategoryList!!.add(
            Category(
                mContext.getString(R.string.st_wellnes_studio),
                R.drawable.ic_mind_sp,
                mWellnessStudioList2
            )
        )

        mHomeListModel2.mCategoryList!!.add(Category(mContext.getString(R.string.st_know_it_all), R.drawable.ic_library_sp, mKnowList2))


        mIsHomeList2.value = mHomeListModel2.mCategoryList
    }

    /**
     * Each interactor is created on first access through the initializer passed to lazy, so
     * building menus alone never creates them.
     */
    private val mSpotlightListInteractor: SpotlightListInteractor by lazy(NavigationViewModelSpotlightListInteractorFactory)
    private val mFertilityInteractor: FertilityInteractor by lazy(NavigationViewModelFertilityInteractorFactory)


    /**
     * Receives a new list of spotlight listings on each successful getSpotlightList call.
     */
    private val mIsHomeList4 = MutableLiveData<ArrayList<SpotlightListing>>()
    /**
     * Holds the data part of the response to saveViews.
     */
    private val mIsSpotlightViews = MutableLiveData<DataViewsClicks>()

    /**
     * Results of addFertility and existFertility respectively.
     */
    private val isEnterFertilityUser = MutableLiveData<FeritlityData>()
    private val isExitFertilityUser = MutableLiveData<FeritlityExistsData>()

    /**
     * Requests spotlight listings for a locality. When mFrom is true the loader is not switched
     * on, but it is still switched off on completion either way. The returned disposable is added
     * to mCompositeDisposable, where it is held with the view model's other subscriptions.
     */
    fun getSpotlightList(locality: String, mFrom: Boolean) {
        if (!mFrom)
            isShowLoader.value = true

        this.mCompositeDisposable.add(
            mSpotlightListInteractor.getSpotlightList(locality, object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {

                    // Hiding the loader before the try means it goes away even if the parsing
                    // below throws.
                    isShowLoader.value = false

                    try {
                        // The status code alone decides between success, session expiry and error;
                        // the body is checked separately on the next line.
                        val `object` = RetrofitRequest.checkForResponseCode(response.code())
                        // A success code with a null body falls into the else branch. Retrofit
                        // gives a null errorBody for success codes, so the !! there throws, and
                        // the catch posts the generic retrofit_failure message.
                        if (`object`.isSuccess && response.body() != null) {
                            // A body of another type throws ClassCastException, which also ends in
                            // the generic failure message.
                            val mListing = (response.body() as PojoSpotlightList).data.listing
                            // Copying into a new ArrayList gives observers a list separate from
                            // the parsed response object.
                            val list = ArrayList<SpotlightListing>()

                            for (model in mListing) {
                                list.add(model)
                            }

                            isShowLoader.value = false
                            mIsHomeList4.value = list
                            isShowLoader.value = false
                        } else {
                            // On session expiry, stored user preferences are cleared before the
                            // flag is raised, so observers reacting to it find the preferences
                            // already empty.
                            if (`object`.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            } else {
                                // Errors go through postValue, which LiveData allows from any
                                // thread, while results above use .value, which requires the main
                                // thread.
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
                        // Any exception in the branches above, including the !! on a null error
                        // body, ends here with a fixed string resource instead of the server's
                        // text.
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure
                            )
                        )
                    }

                }

                // Called with a Throwable rather than a response, so no status code is checked;
                // getRetrofitError derives the message from the Throwable.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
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

    /**
     * Records a view of one spotlight by sending a JSON body with the keys spotlight_id and city,
     * for example {"spotlight_id":"42","city":"Pune"}. Unlike getSpotlightList, it always shows
     * the loader and has no session-expiry branch, so an expired session is reported as an
     * ordinary error message.
     */
    fun saveViews(spotlightId: String, city : String) {
        isShowLoader.value = true
        val jsonObject = JsonObject()

        jsonObject.addProperty("spotlight_id", spotlightId)
        jsonObject.addProperty("city", city)

        this.mCompositeDisposable.add(
            mSpotlightListInteractor.saveViews(jsonObject, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {

                    try {
                        // The loader is hidden first inside the try, so a failure in the lines
                        // after it still leaves the loader hidden.
                        isShowLoader.value = false
                        val `object` = RetrofitRequest.checkForResponseCode(response.code())
                        if (`object`.isSuccess && response.body() != null) {
                            // Only the data part of the body is published to mIsSpotlightViews.
                            val mListing = (response.body() as PojoSpotlightViewsClicks).data

                            mIsSpotlightViews.value = mListing
                        }else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(
                                            response.errorBody()!!
                                        )
                                    )
                                )

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure
                            )
                        )
                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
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

    /**
     * Asks the fertility interactor to add an entry, passing no parameters, and publishes the
     * returned data to isEnterFertilityUser. As in getSpotlightList, mFrom set to true suppresses
     * the loader. Errors take three paths: the server's message for a non-success code, the
     * generic failure on any exception, or the Throwable's message from onError. There is no
     * session-expiry branch.
     */
    fun addFertility(mFrom: Boolean) {
        if (!mFrom)
            isShowLoader.value = true

        this.mCompositeDisposable.add(
            mFertilityInteractor.addFertility(object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {

                    try {
                        isShowLoader.value = false
                        val `object` = RetrofitRequest.checkForResponseCode(response.code())
                        if (`object`.isSuccess && response.body() != null) {
                            // A body that is not a FertilityAnalytics throws and is reported as
                            // the generic failure.
                            val mListing = (response.body() as FertilityAnalytics).data
                            isEnterFertilityUser.value = mListing
                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure
                            )
                        )
                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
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

    /**
     * Follows the same flow as addFertility, but sends analyticsID and publishes the result to
     * isExitFertilityUser. An expired session is likewise shown as an ordinary error.
     */
    fun existFertility(mFrom: Boolean, analyticsID: String) {
        if (!mFrom)
            isShowLoader.value = true

        this.mCompositeDisposable.add(
            mFertilityInteractor.existFertility(analyticsID, object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {

                    try {
                        isShowLoader.value = false
                        val `object` = RetrofitRequest.checkForResponseCode(response.code())
                        if (`object`.isSuccess && response.body() != null) {
                            val mListing = (response.body() as FertilityExistsAnalytics).data
                            isExitFertilityUser.value = mListing
                        } else {
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorMessage = RetrofitRequest.getErrorMessage(
                                        response.errorBody()!!
                                    )
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                R.string.retrofit_failure
                            )
                        )
                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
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

    /**
     * These getters return the mutable LiveData itself, so a caller could also write to it.
     * LiveData delivers the latest value to an observer that attaches later, so observing after
     * the request still yields the last result.
     */
    fun onExistFertliliyId(): MutableLiveData<FeritlityExistsData> {
        return isExitFertilityUser
    }

    fun onGetAnalyticID(): MutableLiveData<FeritlityData> {
        return isEnterFertilityUser
    }

    /**
     * Exposes the spotlight listings set by getSpotlightList.
     */
    fun onGetCategory3(): MutableLiveData<ArrayList<SpotlightListing>> {
        return mIsHomeList4
    }


    fun onGetCategory2(): MutableLiveData<ArrayList<Category>> {
        return mIsHomeList2
    }

    fun onGetCategory1(): MutableLiveData<ArrayList<Category>> {
        return mIsHomeList1
    }

    fun onGetCategory(): MutableLiveData<ArrayList<Category>> {
        return mIsHomeList
    }

    /**
     * Exposes the view data published by saveViews.
     */
    fun onGetSpotlightViewsData() : MutableLiveData<DataViewsClicks>{
        return mIsSpotlightViews
    }
}
