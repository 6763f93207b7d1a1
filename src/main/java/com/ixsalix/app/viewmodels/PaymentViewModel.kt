/*
 * Fetches the signed-in user's profile, the list of plans, and the results of creating, cancelling
 * or updating a subscription, and publishes each outcome through LiveData that screens observe.
 * Every request is started through an interactor with a NetworkRequestCallbacks object, and its
 * disposable is added to mCompositeDisposable. Both callbacks first classify the response code
 * with RetrofitRequest. A success with a body is cast to the expected model and published. Any
 * other result, or an exception, is reported through retrofitErrorMessage. isShowLoader,
 * retrofitErrorMessage, isSessionExpired and mUserPrefsManager are shared with BaseViewModel.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.CancelSubsIntrector
import com.ixsalix.app.repository.interactors.PaymentInteractor
import com.ixsalix.app.repository.interactors.ProfileInteractor
import com.ixsalix.app.repository.models.DataSubscription
import com.ixsalix.app.repository.models.PlanData
import com.ixsalix.app.repository.models.PojoGeneral
import com.ixsalix.app.repository.models.PojoPlansList
import com.ixsalix.app.repository.models.PojoSubscription
import com.ixsalix.app.repository.models.PojoUpdateSubsCription
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.GeneralFunctions

import retrofit2.Response

class PaymentViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Each interactor is built lazily, so it is created only on the first request that needs it
     * and is then reused.
     */
    private val mPaymentInteractor: PaymentInteractor by lazy {
        PaymentInteractor()
    }
    private val mCancelSubsIntrector: CancelSubsIntrector by lazy {
        CancelSubsIntrector()
    }
    /**
     * Receives the profile User from getProfile, after the locally stored access token and the id
     * lists have been merged into it.
     */
    private val mProfileList = MutableLiveData<User>()


    private val mProfileInteractor: ProfileInteractor by lazy {
        ProfileInteractor()
    }

    /**
     * One LiveData per outcome: the plan list, the subscription data returned on creation, and
     * success flags for cancellation and update. Each is handed out by an accessor further down.
     */
    private val mPlanList = MutableLiveData<List<PlanData>>()
    private val isPlanSucccess = MutableLiveData<DataSubscription>()
    private val isCancelSubscr = MutableLiveData<Boolean>()
    private val isPlanSuccces = MutableLiveData<Boolean>()
    private val isUpdatePlanSuccess = MutableLiveData<Boolean>()






    /**
     * Unlike the other requests, this does not set isShowLoader to true first, but it does clear
     * it on success or on a network error.
     */
    fun getProfile() {
        // The current time is taken in the pattern yyyy-MM-dd HH:mm:ss and rewritten as
        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' before it is sent with the profile request.
        mCompositeDisposable.add(mProfileInteractor.getProfile(GeneralFunctions.changeDateFormat(GeneralFunctions.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"), object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    // The returned object gives the flags isSuccess and isSessionExpired, which
                    // pick the branch below.
                    val loginResp = RetrofitRequest.checkForResponseCode(response.code())

                    if (loginResp.isSuccess && response.body() != null) {
                        val loginPojo = response.body() as PojoUserLogin
                        val userData = loginPojo.data

                        val specialId = ArrayList<String>()
                        val userInterests = ArrayList<String>()
                        val pregnancyId = ArrayList<String>()

                        // The merge runs only when the stored user exists. Otherwise userData is
                        // published with the id lists it came with.
                        if (mUserPrefsManager.isLogined()) {
                            val mUser = mUserPrefsManager.getLoginedUser()

                            if (mUser != null) {
                                // The access token is copied from the stored user into the
                                // returned profile, so observers get a User that carries the token
                                // held locally.
                                userData.accessToken = mUser.accessToken

                                // Each of the three loops copies the _id of every entry, in order.
                                // An empty list gives an empty id list rather than null.
                                var loop = 0

                                while (loop < userData.specialData.size) {
                                    specialId.add(userData.specialData[loop]._id)
                                    loop++
                                }

                                loop = 0

                                while (loop < userData.interestData.size) {
                                    userInterests.add(userData.interestData[loop]._id)
                                    loop++
                                }

                                loop = 0

                                while (loop < userData.pregnancyData.size) {
                                    pregnancyId.add(userData.pregnancyData[loop]._id)
                                    loop++
                                }


                                userData.specialIds = specialId
                                userData.interestIds = userInterests
                                userData.pregnancyIds = pregnancyId


                                // The stored user object is updated in place with the server's
                                // premium flag, picture, name, the new id lists, dates, user id,
                                // fertility flag and discount.
                                mUser.isPremiumUser = userData.isPremiumUser
                                mUser.profile_pic = userData.profile_pic
                                mUser.name = userData.name

                                mUser.specialIds = specialId
                                mUser.interestIds = userInterests
                                mUser.pregnancyIds = pregnancyId
                                mUser.opted_date = userData.opted_date
                                mUser.due_date = userData.due_date
                                mUser.user_id = userData.user_id
                                mUser.is_fertility_user = userData.is_fertility_user
                                mUser.discount=userData.discount

                            }
                        }

                        mProfileList.value = userData
                        isShowLoader.value = false

                    } else if (loginResp.isSessionExpired) {
                        mUserPrefsManager.clearUserPrefs()
                        isSessionExpired.value=true
                    } else

                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage =
                        RetrofitRequest.getErrorMessage(response.errorBody()!!)))

                } catch (e: Exception) {

                    // Also reached when errorBody() is null in the else branch, because the !!
                    // throws there, or when the body is not the expected model. Both cases post
                    // the generic retrofit_failure string.
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {

                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }

    fun plan() {

        // The loader is shown before the request. It is cleared as soon as either callback runs,
        // even before the response is checked.
        isShowLoader.value = true

        mCompositeDisposable.add(mPaymentInteractor.getPlans(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {

                isShowLoader.value = false

                try {

                    val loginResp = RetrofitRequest.checkForResponseCode(response.code())

                    if (loginResp.isSuccess && response.body() != null) {
                        // Plan data is published with setValue, while errors use postValue.
                        // setValue updates observers at once and must be called on the main
                        // thread, whereas postValue queues the update.
                        val pojoPlansList = response.body() as PojoPlansList
                        val data = pojoPlansList.data
                        mPlanList.value = data
                        isShowLoader.value = false


                    } else

                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage =
                        RetrofitRequest.getErrorMessage(response.errorBody()!!)))

                } catch (e: Exception) {

                    e.printStackTrace()

                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {

                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }

        }))

    }

    /**
     * These accessors return the mutable LiveData itself, so callers can both observe it and write
     * to it.
     */
    fun onGettingProfileData(): MutableLiveData<User> {
        return mProfileList
    }

  fun onGetttingPlanSuccesList(): MutableLiveData<Boolean> {
        return isPlanSuccces
    }

   fun onGetttingPlansList(): MutableLiveData<List<PlanData>> {
        return mPlanList
    }

     /**
      * Arguments are passed on in a different order. For example, createPayment("a", "b", "c",
      * true) calls subscription("c", "a", "b", true), so plan_ID becomes subscription's planId and
      * planId becomes its plan.
      */
     fun createPayment(planId:String,subPlanId:String,plan_ID:String,seven_days_trail: Boolean) {
       subscription(plan_ID,planId,subPlanId,seven_days_trail)

    }
    /**
     * Sends the plan identifiers and the seven-day trial flag through PaymentInteractor. On
     * success, it publishes the DataSubscription from the response body.
     */
    fun subscription(planId:String,plan:String,subPlanId:String,seven_days_trail: Boolean) {
        isShowLoader.value = true
        mCompositeDisposable.add(mPaymentInteractor.subscription(planId,plan,subPlanId,seven_days_trail,object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                isShowLoader.value = false
                try {

                    val loginResp = RetrofitRequest.checkForResponseCode(response.code())

                    if (loginResp.isSuccess && response.body() != null) {
                        val loginPojo = response.body() as PojoSubscription
                        val data = loginPojo.data
                       // Observers of onGetttingPlanSuccessList receive the server's subscription
                       // data, not a Boolean.
                       isPlanSucccess.value = data
                        isShowLoader.value = false

                    } else
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage =
                        RetrofitRequest.getErrorMessage(response.errorBody()!!)))

                } catch (e: Exception) {

                    e.printStackTrace()

                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {

                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }

        }))

    }

    fun onGetttingPlanSuccessList(): MutableLiveData<DataSubscription> {
        return isPlanSucccess
    }

     /**
      * No loader is shown when this request starts. On success or on a network error it is still
      * set to false.
      */
     fun cancelSubscription() {
        mCompositeDisposable.add(mCancelSubsIntrector.cancelSubcription(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {

                try {
                    val resp = RetrofitRequest.checkForResponseCode(response.code())
                    if (resp.isSuccess && response.body() != null) {
                        val pojocancelSubscription = response.body() as PojoGeneral
                        // Only the response code and a non-null body decide success. The
                        // PojoGeneral content is not inspected before true is published.
                        isCancelSubscr.value=true

                        isShowLoader.value = false

                    } else {

                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }

                } catch (e: Exception) {

                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }

            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }

        }))

    }

    fun onCancelSubscript():MutableLiveData<Boolean> {
        return isCancelSubscr
    }


     /**
      * Sends only the new plan id. Success is reported as true through isUpdatePlanSuccess, and
      * the response data is not published.
      */
     fun updateSubscription(planId:String) {

        isShowLoader.value = true

        mCompositeDisposable.add(mPaymentInteractor.updateSubscription(planId,object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {

                isShowLoader.value = false

                try {

                    val loginResp = RetrofitRequest.checkForResponseCode(response.code())

                    if (loginResp.isSuccess && response.body() != null) {
                        val loginPojo = response.body() as PojoUpdateSubsCription
                        val userData = loginPojo.data
                        // Errors in this request never clear isUpdatePlanSuccess, so observers see
                        // a new value only on success.
                        isUpdatePlanSuccess.value=true
                    } else
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage =
                                RetrofitRequest.getErrorMessage(response.errorBody()!!)))

                } catch (e: Exception) {

                    e.printStackTrace()

                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                }
            }

            override fun onError(t: Throwable) {

                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }

        }))
    }
      /**
       * Returns the LiveData that updateSubscription sets to true once the server accepts the
       * change.
       */
      fun onGetttingUpdatePlanSuccess(): MutableLiveData<Boolean> {
        return isUpdatePlanSuccess
    }
}
