/*
 * Gives every screen's view model a shared set of LiveData channels for the loader, empty-state
 * text, swipe-refresh, session expiry, errors and success messages. Subclasses write to the
 * protected mutable fields, and views observe the public getters, which return the same objects.
 * Subclasses add their request subscriptions to one shared CompositeDisposable. The class also
 * updates the stored user's premium flag and discount, and runs a token-refresh request whose
 * result arrives through onRefreshSuccess. Validation failures are carried as ErrorHandler values,
 * each holding a string resource id for the view to show.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.BaseInteractor
import com.ixsalix.app.repository.models.PojoRefreshToken
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.models.post.PostRefreshToken
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.repository.preferences.UserPrefsManager
import io.reactivex.disposables.CompositeDisposable
import retrofit2.Response

abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Created on first access, so getApplication() is only read once the view model is fully
     * built.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(getApplication()) }

    protected val mutableIsShowLoader = MutableLiveData<Boolean>()
    protected val mutableIsShowNoDataText = MutableLiveData<Boolean>()

    protected val mutableIsShowSwipeRefreshLayout = MutableLiveData<Boolean>()
    protected val mutableIsSessionExpired = MutableLiveData<Boolean>()
    protected val mutableRetrofitErrorDataMessage = MutableLiveData<RetrofitErrorMessage>()
    protected val mutableRetrofitErrorMessage = MutableLiveData<RetrofitErrorMessage>()
    protected val mutableSuccessMessage = MutableLiveData<String>()
    protected val mutableErrorHandler = MutableLiveData<ErrorHandler>()
    /**
     * Subclasses add each request's disposable here so they can all be disposed together; the
     * container itself is created on first use.
     */
    protected val mCompositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    private val mBaseInteractor: BaseInteractor by lazy { BaseInteractor() }
    /**
     * Holds the latest refreshed token and is exposed read-only through onRefreshSuccess.
     */
    private val isRefreshSuccess = MutableLiveData<PojoRefreshToken>()
    val isShowLoader: MutableLiveData<Boolean>
        get() = mutableIsShowLoader
    val isShowNoDataText: MutableLiveData<Boolean>
        get() = mutableIsShowNoDataText

    val isSessionExpired: MutableLiveData<Boolean>
        get() = mutableIsSessionExpired

    val isShowSwipeRefreshLayout: MutableLiveData<Boolean>
        get() = mutableIsShowSwipeRefreshLayout

    val retrofitErrorDataMessage: MutableLiveData<RetrofitErrorMessage>
        get() = mutableRetrofitErrorDataMessage

    val retrofitErrorMessage: MutableLiveData<RetrofitErrorMessage>
        get() = mutableRetrofitErrorMessage


    val errorHandler: MutableLiveData<ErrorHandler>
        get() = mutableErrorHandler


    val successMessage: MutableLiveData<String>
        get() = mutableSuccessMessage


    /**
     * Maps each input-validation failure to the string resource the view displays; values of this
     * type are what errorHandler carries.
     */
    enum class ErrorHandler(private val resourceId: Int) : ErrorEvent {
        EMPTY_COUNTRY_CODE(R.string.empty_country_code),
        EMPTY_PHONE_NUMBER(R.string.empty_phone_number),
        EMPTY_WEIGHT(R.string.empty_weight),
        EMPTY_TODO(R.string.empty_todo),
        EMPTY_SIZE(R.string.empty_size),
        EMPTY_START_TIME(R.string.empty_start_time),
        EMPTY_END_TIME(R.string.empty_end_time),
        EMPTY_PILL_NAME(R.string.eempty_pill),
        EMPTY_DURAtion_TIME(R.string.empty_duration_time),
        EMPTY_PRESSURE(R.string.empty_pressure),
        EMPTY_MAX_PRESSURE(R.string.empty_pressure_max),
        EMPTY_PHONE_EMAIL(R.string.empty_phone_email),
        EMPTY_EMAIL(R.string.empty_email),
        EMPTY_OLD_PASSWORd(R.string.empty_old_password),
        EMPTY_New_PASSWORd(R.string.empty_new_password),
        EMPTY_USER_IMAGE(R.string.empty_user_image),
        EMPTY_OTP(R.string.empty_otp),
        INVALID_EMAIL(R.string.invalid_email),
        INVALID_Phone_Number(R.string.invalid_phone),
        EMPTY_TRIMESTER(R.string.empty_text),
        EMPTY_FIRST_NAME(R.string.empty_name),
        EMPTY_DOB(R.string.empty_dob),
        INVALID_DOB(R.string.invalid_dob),
        EMPTY_LOCATION(R.string.empty_location),
        INVALID_NUMBER_OF_PHOTOS(R.string.invalid_number_of_photos),
        EMPTY_NAME_MEANING(R.string.empty_name_meaning),
        EMPTY_NAME_STORY(R.string.empty_name_story),
        INVALID_HEIGHT(R.string.invalid_height),
        INVALID_ETHNICITY(R.string.invalid_ethnicity),
        EMPTY_PASSWORD(R.string.empty_password),
        EMPTY_PASSWORD_SIZE(R.string.empty_password_size),
        EMPTY_NAME_CARD(R.string.empty_name_on_Card),
        EMPTY_CARD_NUMBER(R.string.empty_card_number),
        EMPTY_EXPIRY_DATE(R.string.empty_expiry_date),
        EMPTY_CVV(R.string.empty_cvv),
        INVALID_ANSWER(R.string.invalid_answer);

        override fun getErrorResource(): Int {
            return resourceId
        }

    }


    interface ErrorEvent {
        fun getErrorResource(): Int
    }


    /**
     * Reads the stored user, sets isPremiumUser and discount, and saves the user back. Both
     * branches make the same change and differ only in the two flags passed to saveUserData:
     * true,false when logged in and false,true otherwise. In either case getLoginedUser() must
     * return a user, or the !! throws.
     */
    fun saveIsPremium(isPremium: Boolean, mDiscount: Int) {
        var mUser = User()
        if (mUserPrefsManager.isLogined()) {
            mUser = mUserPrefsManager.getLoginedUser()!!
            mUser.isPremiumUser = isPremium
            mUser.discount = mDiscount
            mUserPrefsManager.saveUserData(true, false, mUser)

        } else {
            mUser = mUserPrefsManager.getLoginedUser()!!
            mUser.isPremiumUser = isPremium
            mUser.discount = mDiscount

            mUserPrefsManager.saveUserData(false, true, mUser)
        }
    }


    /**
     * Shows the loader, sends the refresh request and keeps its disposable. A success code with a
     * body is cast to PojoRefreshToken and published to isRefreshSuccess. Any other response posts
     * the error message parsed from errorBody().
     */
    fun refreshToken(postRefreshToken: PostRefreshToken) {
        mutableIsShowLoader.value = true
        mCompositeDisposable.add(
            mBaseInteractor.refreshToken(postRefreshToken, object :
                NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        // Cleared before any branch runs, so the loader stops whatever the
                        // outcome. Setting value must happen on the main thread, while the error
                        // paths use postValue, which may be called from any thread and is
                        // delivered later.
                        mutableIsShowLoader.value = false
                        // Both checks are needed because a success code can still come with a null
                        // body, and the cast below would throw on null.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess &&
                            response.body() != null
                        ) {
                            val mPojoRefreshToken = response.body() as PojoRefreshToken
                            isRefreshSuccess.value = mPojoRefreshToken
                        } else
                            mutableRetrofitErrorMessage.postValue(
                                RetrofitErrorMessage(null, RetrofitRequest.getErrorMessage(response.errorBody()!!))
                            )
                    } catch (e: Exception) {
                        // Any exception above, such as a body of another type or a null errorBody,
                        // falls back to the generic retrofit_failure message.
                        e.printStackTrace()
                        mutableRetrofitErrorMessage.postValue(
                            RetrofitErrorMessage(R.string.retrofit_failure))
                    }
                }

                // Transport-level failure: hides the loader and posts a message that
                // RetrofitRequest derives from the throwable.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    mutableIsShowLoader.value = false
                    mutableRetrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            RetrofitRequest.getRetrofitError(t)
                        )
                    )
                }
            })
        )

    }

    fun onRefreshSuccess(): LiveData<PojoRefreshToken> {
        return isRefreshSuccess
    }
}
