/*
 * Backs the profile and settings screens. It loads and edits the user's profile, toggles three
 * profile flags, changes the password and username, checks whether a username exists, resets
 * delivery, logs out (including Facebook), and fetches, lists and redeems coupons. Each public
 * method starts an asynchronous call through one of two lazily built interactors and adds the
 * returned disposable to the shared composite. A NetworkRequestCallbacks object handles the reply:
 * RetrofitRequest.checkForResponseCode splits it into success, session expiry or error, and
 * success writes to a LiveData field the screen reads through the accessors at the bottom.
 * getProfile registers a local "updateInfo" receiver, which the edit and update methods trigger by
 * broadcasting after they save, and onCleared unregisters it.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import com.facebook.login.LoginManager
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.MoreInteractor
import com.ixsalix.app.repository.interactors.ProfileInteractor
import com.ixsalix.app.repository.models.AllCouponResponseModel
import com.ixsalix.app.repository.models.Coupon
import com.ixsalix.app.repository.models.DateRequestModel
import com.ixsalix.app.repository.models.PojoChangeUsername
import com.ixsalix.app.repository.models.PojoExistenceUsername
import com.ixsalix.app.repository.models.PojoGeneral
import com.ixsalix.app.repository.models.PojoREset
import com.ixsalix.app.repository.models.PojoUpdateQuestions
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.RedeemCouponRequestModel
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.SimpleSuccessResponse
import com.ixsalix.app.repository.models.TodayCouponResponseModel
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.AmazonS3
import com.ixsalix.app.utils.GeneralFunctions
import java.io.File
import retrofit2.Response

/**
 * Most callbacks below call LiveData.setValue, which throws unless it runs on the main thread, so
 * the interactors must deliver onSuccess and onError on that thread. postValue is used only for
 * the error message channels.
 */
class MoreViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first use by passing the factory to lazy, so no interactor exists until a settings
     * call is made. Logout, password, delivery and all coupon calls go through this one.
     */
    private val mSettingsInteractor: MoreInteractor by lazy(MoreViewModelSettingsInteractorFactory)
    /**
     * Also created lazily on first use. Profile fetch, profile edit, flag update and both username
     * calls go through this interactor.
     */
    private val mProfileInteractor: ProfileInteractor by lazy(MoreViewModelProfileInteractorFactory)
    /**
     * Holds the last user published by getProfile. It is internal, so code in the same module can
     * read or set it directly as well as through onGettingProfileData.
     */
    internal val mProfileList = MutableLiveData<User>()
    /**
     * Carries plain text for the screen. It gets the validation prompts from changePassword, then
     * either the server's message or a fixed mismatch text after a password request.
     */
    private val isMessage = MutableLiveData<String>()
    private val mEditProfileSuccess = MutableLiveData<Boolean>()
    private val isChangePassword = MutableLiveData<Boolean>()
    /**
     * Starts as an empty User and is replaced by each successful getProfile. Reading it before the
     * first load gives the default field values.
     */
    internal var UserData: User = User()
    private val mIsLogoutSuccess = MutableLiveData<Boolean>()
    private val mIsResetDeliverySuccess = MutableLiveData<Boolean>()
    private val mCouponData = MutableLiveData<List<Coupon>>()
    private val mAllCoupans = MutableLiveData<List<Coupon>>()
    private val isReedemSuccess = MutableLiveData<Boolean>()
    private val mExistingUsername = MutableLiveData<PojoExistenceUsername>()
    private val mChangeUsername = MutableLiveData<PojoChangeUsername>()
    /**
     * The receiver currently registered with LocalBroadcastManager for "updateInfo", or null when
     * none is registered. It is kept so a later getProfile or onCleared can unregister exactly
     * that instance.
     */
    private var mUpdateProfileReceiver: BroadcastReceiver? = null

    /**
     * Passing false shows the blocking loader, and passing true fetches without it. The loader is
     * hidden on any reply or failure either way.
     */
    fun getProfile(mFrom: Boolean) {
        if (mFrom == false) {
            isShowLoader.value = true
        }

        // The current time is reformatted from "yyyy-MM-dd HH:mm:ss" into a pattern with a literal
        // T, milliseconds and a literal Z before it is sent with the profile request. The literal
        // Z is text only; no time zone conversion happens here.
        mCompositeDisposable.add(
            mProfileInteractor
                .getProfile(GeneralFunctions.changeDateFormat(GeneralFunctions.getCurrentDateTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
                    object : NetworkRequestCallbacks {
                        // Each getProfile call builds a new receiver bound to this view model. The
                        // receiver is registered only if this request succeeds.
                        private val mGetUpdateProfileBroadcastReceiver =
                            MoreViewModelUpdateProfileReceiver(this@MoreViewModel)
                        // Runs for every HTTP reply, successful or not. The status code picks the
                        // branch, and the success branch also requires a non-null body.
                        override fun onSuccess(response: Response<*>) {
                            isShowLoader.value = false
                            try {
                                val mRetrofitResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    isShowLoader.value = false
                                    // Unregistering the previous receiver first keeps at most one
                                    // registered. Without this, repeated getProfile calls would
                                    // stack receivers that all react to a single "updateInfo"
                                    // broadcast and leak earlier instances.
                                    mUpdateProfileReceiver?.let {
                                        LocalBroadcastManager.getInstance(getApplication())
                                            .unregisterReceiver(it)
                                    }
                                    mUpdateProfileReceiver = mGetUpdateProfileBroadcastReceiver
                                    LocalBroadcastManager.getInstance(getApplication())
                                        .registerReceiver(
                                            mGetUpdateProfileBroadcastReceiver,
                                            IntentFilter("updateInfo")
                                        )
                                    // Sends "selectTab" with "checkPlan" set to "1" on every
                                    // successful profile load. It goes out before the user data
                                    // below is published.
                                    LocalBroadcastManager.getInstance(getApplication())
                                        .sendBroadcast(Intent("selectTab").putExtra("checkPlan", "1"))
                                    // The body is cast to PojoUserLogin. A body of any other type
                                    // throws ClassCastException, which the catch below turns into
                                    // the generic failure message.
                                    UserData = (response.body() as PojoUserLogin).data
                                    mProfileList.value = UserData
                                    isShowLoader.value = false
                                } else if (mRetrofitResponse.isSessionExpired) {
                                    // Session expiry wipes the stored user before raising the
                                    // flag, so a screen reacting to the flag finds no logged-in
                                    // user. Any other failed code in this method only hides the
                                    // loader and posts nothing.
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.value = true
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // Any exception while reading the reply, including a failed cast,
                                // is reported as the retrofit_failure string resource rather than
                                // rethrown.
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }

                        }

                        // Transport failures, such as no connection or a timeout, arrive here
                        // instead of onSuccess. The loader is hidden and RetrofitRequest maps the
                        // throwable to a message resource.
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
     * Logs the user out on the server. Only a successful reply clears local prefs and signs out of
     * Facebook, so a failed call leaves the user logged in on the device.
     */
    fun logoutUser() {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mSettingsInteractor
                .logout(object : NetworkRequestCallbacks {
                    /**
                     * @param response [Response] depending on the authentication from Api Calling.
                     * If there is any error in the response, We need to parse the Error response.
                     *
                     * If there are no error in the response, we need to parse from the [Response.body]
                     */
                    override fun onSuccess(response: Response<*>) {
                        try {
                            // The loader is hidden before parsing, so it goes away even when the
                            // code below throws.
                            isShowLoader.setValue(false)
                            val mRetrofitResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (mRetrofitResponse.isSuccess && response.body() != null) {
                                // Prefs are cleared before the Facebook sign-out starts and before
                                // onLogoutSuccess observers are told. Because setValue notifies
                                // observers straight away, any screen they open already sees a
                                // logged-out state.
                                mUserPrefsManager.clearUserPrefs()
                                logoutFromFacebook()
                                mIsLogoutSuccess.setValue(true)
                            } else if (mRetrofitResponse.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.setValue(true)
                            } else {
                                // errorBody() is forced non-null. If it is null, the exception is
                                // caught below and the generic failure message is posted instead
                                // of the server's text. The same holds for every error branch in
                                // this class.
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        null,
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    /**
                     * @param t [Throwable] return an error if any exception occurred while API calling.
                     */
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.setValue(false)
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
     * Revokes the Facebook permissions and logs out of Facebook
     */
    private fun logoutFromFacebook(): Unit {
        // only for facebook
        if (AccessToken.getCurrentAccessToken() != null) {
            // A DELETE on /me/permissions/ revokes every permission the app holds for this user.
            // It runs asynchronously, so logoutUser reports success before it finishes. With no
            // current token, nothing is sent at all.
            GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null,
                HttpMethod.DELETE, GraphRequest.Callback {
                    // The callback ignores the response, so the token is cleared and LoginManager
                    // logs out whether the revoke succeeded or failed. Clearing the token only
                    // here, rather than before the request, keeps it available for the revoke call
                    // itself.
                    AccessToken.setCurrentAccessToken(null)
                    LoginManager.getInstance().logOut()
                }).executeAsync()
        }
    }

    /**
     * Shows the loader and asks the server to reset delivery. Success reaches observers only as
     * true through onResetDelivery; failures produce an error message and no false value.
     */
    fun resetDelivery() {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mSettingsInteractor
                .resetDelivery(object : NetworkRequestCallbacks {
                    /**
                     * @param response [Response] depending on the authentication from Api Calling.
                     * If there is any error in the response, We need to parse the Error response.
                     *
                     * If there are no error in the response, we need to parse from the [Response.body]
                     */
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.setValue(false)
                            val mRetrofitResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (mRetrofitResponse.isSuccess && response.body() != null) {
                                // The cast to PojoREset means a body of another type ends in the
                                // generic failure message instead of a success signal.
                                val mResponseModel =
                                    (response.body() as PojoREset).data
                                mIsResetDeliverySuccess.setValue(true)
                            } else if (mRetrofitResponse.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.setValue(true)
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        null,
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    /**
                     * @param t [Throwable] return an error if any exception occurred while API calling.
                     */
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.setValue(false)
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
     * Sends three profile flags to the server and, on success, copies them into the stored user so
     * prefs match the server without another fetch. It never turns the loader on; only the success
     * path turns it off.
     */
    fun updateProfiles(
        first_labur: Boolean,
        metric: Boolean,
        reminder: Boolean
    ) {
        mCompositeDisposable.add(
            mProfileInteractor
                .updateProfiles(
                    first_labur,
                    metric,
                    reminder,
                    object : NetworkRequestCallbacks {
                        /**
                         * @param response [Response] depending on the authentication from Api Calling.
                         * If there is any error in the response, We need to parse the Error response.
                         *
                         * If there are no error in the response, we need to parse from the [Response.body]
                         */
                        override fun onSuccess(response: Response<*>) {
                            try {
                                val mRetrofitResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    // Both branches write the same three fields and save the user
                                    // back with the current logged-in and guest flags, so the
                                    // login state stays as it was. If no user is stored, mUser is
                                    // null and nothing is saved, but the broadcasts below still go
                                    // out.
                                    if (mUserPrefsManager.isLogined()) {
                                        val mUser =
                                            mUserPrefsManager.getLoginedUser()
                                        mUser?.apply {
                                            this.first_labour = first_labur
                                            this.matric_system = metric
                                            this.reminders = reminder
                                            mUserPrefsManager.saveUserData(
                                                mUserPrefsManager.isLogined(),
                                                mUserPrefsManager.isGuestUserLogined(),
                                                this
                                            )
                                        }

                                    } else {
                                        val mUser =
                                            mUserPrefsManager.getLoginedUser()
                                        mUser?.apply {
                                            this.first_labour = first_labur
                                            this.matric_system = metric
                                            this.reminders = reminder
                                            mUserPrefsManager.saveUserData(
                                                mUserPrefsManager.isLogined(),
                                                mUserPrefsManager.isGuestUserLogined(),
                                                this
                                            )
                                        }
                                    }
                                    // Sends "updateData" with "3", then "updateInfo", which the
                                    // receiver registered by getProfile listens for. Both are sent
                                    // only after prefs are saved, so receivers that read prefs see
                                    // the new flags.
                                    LocalBroadcastManager.getInstance(getApplication())
                                        .sendBroadcast(
                                            Intent("updateData")
                                                .putExtra("updateData", "3")
                                        )
                                    LocalBroadcastManager.getInstance(getApplication())
                                        .sendBroadcast(
                                            Intent("updateInfo")
                                                .putExtra("updateInfo", true)
                                        )
                                    isShowLoader.value = false
                                } else if (mRetrofitResponse.isSessionExpired) {
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.value = true
                                } else {
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            null,
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }

                        }

                        /**
                         * @param t [Throwable] return an error if any exception occurred while API calling.
                         */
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
     * userImage is either a local path to a newly picked image or empty to keep the picture named
     * by mProfilePicss. For example, a path ending in me.jpg is uploaded and the request carries
     * just "me.jpg", while an empty string sends mProfilePicss unchanged.
     */
    fun editProfile(
        name: String,
        userImage: String,
        mProfilePicss: String
    ) {
        // A newly picked image is uploaded first and then referenced by its file name
        val fileName: String = if (userImage.length > 0) {
            val file = File(userImage)
            // The upload is started under the "ixsalix/user_image" folder before the profile
            // request is made. Only the bare file name, not the local path, is sent to the server,
            // so the remote object and the profile must share that name.
            AmazonS3(getApplication()).uploadFileToS3(file, "ixsalix/user_image")
            file.name
        } else {
            mProfilePicss
        }

        mCompositeDisposable.add(
            mProfileInteractor
                .editProfile(name, fileName, object : NetworkRequestCallbacks {
                    /**
                     * @param response [Response] depending on the authentication from Api Calling.
                     * If there is any error in the response, We need to parse the Error response.
                     *
                     * If there are no error in the response, we need to parse from the [Response.body]
                     */
                    override fun onSuccess(response: Response<*>) {
                        // No loader is turned on for this call, yet the success path below turns
                        // it off.
                        try {
                            val mRetrofitResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (mRetrofitResponse.isSuccess && response.body() != null) {
                                // The reply carries the name and picture the server kept. These,
                                // not the values that were sent, are copied into the stored user.
                                val mResponseModel =
                                    (response.body() as PojoUpdateQuestions).data
                                // Success is announced before prefs are saved and broadcasts sent.
                                // Because setValue notifies observers at once, an observer acting
                                // on onEditProfileSuccess right away can still read the old stored
                                // user.
                                successMessage.value = "Profile Update Successfully"
                                mEditProfileSuccess.setValue(true)
                                // Unlike updateProfiles, the saved flags are fixed per branch. A
                                // logged-in user is saved as (true, false); any other stored user
                                // is saved as (false, true), that is, as a guest.
                                if (mUserPrefsManager.isLogined()) {
                                    val mUser =
                                        mUserPrefsManager.getLoginedUser()
                                    mUser?.apply {
                                        this.name = mResponseModel.name
                                        this.profile_pic = mResponseModel.profile_pic
                                        mUserPrefsManager.saveUserData(
                                            true,
                                            false,
                                            this
                                        )
                                    }

                                } else {
                                    val mUser =
                                        mUserPrefsManager.getLoginedUser()
                                    mUser?.apply {
                                        this.name = mResponseModel.name
                                        this.profile_pic = mResponseModel.profile_pic
                                        mUserPrefsManager.saveUserData(
                                            false,
                                            true,
                                            this
                                        )
                                    }
                                }
                                // These are the same two broadcasts as in updateProfiles, so the
                                // receiver from getProfile and any "updateData" listeners refresh
                                // after the edit.
                                LocalBroadcastManager.getInstance(getApplication())
                                    .sendBroadcast(
                                        Intent("updateData")
                                            .putExtra("updateData", "3")
                                    )
                                LocalBroadcastManager.getInstance(getApplication())
                                    .sendBroadcast(Intent("updateInfo").putExtra("updateInfo", true))
                                isShowLoader.value = false
                            } else if (mRetrofitResponse.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        null,
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    /**
                     * @param t [Throwable] return an error if any exception occurred while API calling.
                     */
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
     * Validates locally before any request, checking the old password first, so with both blank
     * only "Enter Old Password" appears. isBlank treats whitespace-only input such as "   " as
     * empty, but non-blank passwords are sent exactly as typed.
     */
    fun changePassword(oldPassword: String, newPassword: String) {
        when {
            oldPassword.isBlank() -> {
                isMessage.value = "Enter Old Password"
            }
            newPassword.isBlank() -> {
                isMessage.value = "Enter New Password"
            }
            else -> {
                isShowLoader.value = true
                mCompositeDisposable.add(
                    mSettingsInteractor
                        .changePassword(
                            oldPassword,
                            newPassword,
                            object : NetworkRequestCallbacks {
                                override fun onSuccess(response: Response<*>) {
                                    try {
                                        // Hides the loader before parsing so a throw below cannot
                                        // leave it showing.
                                        isShowLoader.setValue(false)
                                        val mRetrofitResponse =
                                            RetrofitRequest.checkForResponseCode(response.code())
                                        // On success the change flag is published first, then the
                                        // message from the PojoGeneral body. Observers of both see
                                        // them in that order.
                                        if (mRetrofitResponse.isSuccess && response.body() != null) {
                                            val mResponseModel =
                                                (response.body() as PojoGeneral)
                                            isChangePassword.setValue(true)
                                            isMessage.setValue(mResponseModel.message)
                                        } else if (mRetrofitResponse.isSessionExpired) {
                                            mUserPrefsManager.clearUserPrefs()
                                            isSessionExpired.setValue(true)
                                        } else {
                                            retrofitErrorMessage.postValue(
                                                RetrofitErrorMessage(
                                                    null,
                                                    RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                                )
                                            )
                                            // Every non-success, non-expired reply both posts the
                                            // server's error and sets this fixed mismatch text,
                                            // whatever the server's actual reason was.
                                            isMessage.value =
                                                "Old Password you have enter does not match"
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                                    }

                                }

                                override fun onError(t: Throwable) {
                                    t.printStackTrace()
                                    isShowLoader.setValue(false)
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
        }
    }

    /**
     * Fetches coupons for the given date string, sent unchanged inside DateRequestModel. No loader
     * is shown first and no format check is done here.
     */
    fun todayCoupon(date: String) {
        mCompositeDisposable.add(
            mSettingsInteractor
                .todayCoupon(
                    DateRequestModel(
                        date = date
                    ),
                    object : NetworkRequestCallbacks {
                        /**
                         * @param response [Response] depending on the authentication from Api Calling.
                         * If there is any error in the response, We need to parse the Error response.
                         *
                         * If there are no error in the response, we need to parse from the [Response.body]
                         */
                        override fun onSuccess(response: Response<*>) {
                            try {
                                // Hides the shared loader even though todayCoupon never shows it,
                                // so a loader another call in this view model left on is also
                                // cleared.
                                isShowLoader.setValue(false)
                                val mRetrofitResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    val mResponseModel =
                                        (response.body() as TodayCouponResponseModel)
                                    // Publishes the list under data.coupon, read through
                                    // onGetCoupon. A null list inside data would throw and end in
                                    // the generic failure message only if the model's type forbids
                                    // null.
                                    mCouponData.setValue(mResponseModel.data.coupon)
                                } else if (mRetrofitResponse.isSessionExpired) {
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.setValue(true)
                                } else {
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            null,
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }

                        }

                        /**
                         * @param t [Throwable] return an error if any exception occurred while API calling.
                         */
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader.setValue(false)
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
     * Fetches one page of coupons. mSKip is sent as text alongside a fixed limit of "10", so mSKip
     * 20 sends "20" and "10". With showLoader false the swipe-refresh indicator is not turned on,
     * but every reply still turns it off.
     */
    fun getAllCoupon(mSKip: Int, showLoader: Boolean = true) {
        if (showLoader == true)
            isShowSwipeRefreshLayout.value = true
        mCompositeDisposable.add(
            mSettingsInteractor
                .getCoupon(
                    mSKip.toString(),
                    "10",
                    object : NetworkRequestCallbacks {
                        /**
                         * @param response [Response] depending on the authentication from Api Calling.
                         * If there is any error in the response, We need to parse the Error response.
                         *
                         * If there are no error in the response, we need to parse from the [Response.body]
                         */
                        override fun onSuccess(response: Response<*>) {
                            try {
                                // Turned off before parsing, so it stops even when the reply
                                // cannot be read.
                                isShowSwipeRefreshLayout.value = false
                                val mRetrofitResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    val mResponseModel =
                                        (response.body() as AllCouponResponseModel)
                                    // The LiveData value is replaced with this page alone, not
                                    // appended to earlier pages.
                                    mAllCoupans.setValue(mResponseModel.data.combinedListing)
                                    // A separate data-message channel is cleared with a null
                                    // resource when the page has items and set to no_coupan_found
                                    // when it is empty. An empty page reached by skipping past the
                                    // end therefore also shows the not-found text.
                                    if (mResponseModel.data.combinedListing.size > 0) {
                                        retrofitErrorDataMessage.postValue(RetrofitErrorMessage(null))
                                    } else {
                                        retrofitErrorDataMessage.postValue(RetrofitErrorMessage(R.string.no_coupan_found))
                                    }
                                } else if (mRetrofitResponse.isSessionExpired) {
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.setValue(true)
                                } else {
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            null,
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }

                        }

                        /**
                         * @param t [Throwable] return an error if any exception occurred while API calling.
                         */
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            // The swipe-refresh indicator is hidden on transport failure too, so a
                            // failed load never leaves it spinning.
                            isShowSwipeRefreshLayout.setValue(false)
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
     * Redeems the coupon whose id is wrapped in RedeemCouponRequestModel. No loader is shown
     * first, and success only sets onReedemSuccess to true after the body is cast to
     * SimpleSuccessResponse.
     */
    fun redeemCoupon(couponId: String) {
        mCompositeDisposable.add(
            mSettingsInteractor
                .redeemCoupon(
                    RedeemCouponRequestModel(
                        couponId
                    ),
                    object : NetworkRequestCallbacks {
                        /**
                         * @param response [Response] depending on the authentication from Api Calling.
                         * If there is any error in the response, We need to parse the Error response.
                         *
                         * If there are no error in the response, we need to parse from the [Response.body]
                         */
                        override fun onSuccess(response: Response<*>) {
                            try {
                                // Clears the shared loader on every reply, including ones from
                                // this call that never set it.
                                isShowLoader.setValue(false)
                                val mRetrofitResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())
                                if (mRetrofitResponse.isSuccess && response.body() != null) {
                                    val mResponseModel =
                                        (response.body() as SimpleSuccessResponse)
                                    isReedemSuccess.setValue(true)
                                } else if (mRetrofitResponse.isSessionExpired) {
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.setValue(true)
                                } else {
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            null,
                                            RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                            }

                        }

                        /**
                         * @param t [Throwable] return an error if any exception occurred while API calling.
                         */
                        override fun onError(t: Throwable) {
                            t.printStackTrace()
                            isShowLoader.setValue(false)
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
     * Submits a new username and publishes the whole PojoChangeUsername reply. There is no
     * session-expired branch here, so an expired session is reported as an ordinary error message
     * and prefs are not cleared.
     */
    fun changeuserName(username: String) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mProfileInteractor
                .changeUserName(username, object : NetworkRequestCallbacks {
                    /**
                     * @param response [Response] depending on the authentication from Api Calling.
                     * If there is any error in the response, We need to parse the Error response.
                     *
                     * If there are no error in the response, we need to parse from the [Response.body]
                     */
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val mRetrofitResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (mRetrofitResponse.isSuccess && response.body() != null) {
                                val list = response.body() as PojoChangeUsername
                                // The value is published on every success, and LiveData notifies
                                // observers on each setValue even when the content matches the
                                // previous reply.
                                mChangeUsername.value = list
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        null,
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    /**
                     * @param t [Throwable] return an error if any exception occurred while API calling.
                     */
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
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
     * Asks whether a username is already taken and publishes the PojoExistenceUsername reply. The
     * loader is set off rather than on, so this check runs without the blocking spinner.
     */
    fun existingUserName(username: String) {
        isShowLoader.value = false
        mCompositeDisposable.add(
            mProfileInteractor
                .existingUserName(username, object : NetworkRequestCallbacks {
                    /**
                     * @param response [Response] depending on the authentication from Api Calling.
                     * If there is any error in the response, We need to parse the Error response.
                     *
                     * If there are no error in the response, we need to parse from the [Response.body]
                     */
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val mRetrofitResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            // As in changeuserName, session expiry is not handled separately. Any
                            // non-success code, or a missing body, goes to the error message
                            // branch.
                            if (mRetrofitResponse.isSuccess && response.body() != null) {
                                val list = response.body() as PojoExistenceUsername
                                mExistingUsername.value = list
                            } else {
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        null,
                                        RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }

                    }

                    /**
                     * @param t [Throwable] return an error if any exception occurred while API calling.
                     */
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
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
     * Unregisters the receiver added by getProfile. LocalBroadcastManager is a process-wide
     * singleton, so without this it would keep the receiver, and through it this view model, alive
     * after the screen is gone. The field is nulled before the base cleanup runs.
     */
    override fun onCleared() {
        mUpdateProfileReceiver?.let {
            LocalBroadcastManager.getInstance(getApplication()).unregisterReceiver(it)
        }
        mUpdateProfileReceiver = null
        super.onCleared()
    }

    /**
     * The first five accessors return read-only LiveData, while the rest return the
     * MutableLiveData itself, so callers of those can also set values.
     */
    fun onLogoutSuccess(): LiveData<Boolean> = mIsLogoutSuccess
    fun onResetDelivery(): LiveData<Boolean> = mIsResetDeliverySuccess
    fun onEditProfileSuccess(): LiveData<Boolean> = mEditProfileSuccess
    fun onChangePasswordSucess(): LiveData<Boolean> = isChangePassword
    fun onMessage(): LiveData<String> = isMessage
    fun onGetCoupon(): MutableLiveData<List<Coupon>> = mCouponData
    fun onReedemSuccess(): MutableLiveData<Boolean> = isReedemSuccess
    fun onGetAllCoupon(): MutableLiveData<List<Coupon>> = mAllCoupans
    fun onGetExistingUsername(): MutableLiveData<PojoExistenceUsername> = mExistingUsername
    fun onGetChangeUsername(): MutableLiveData<PojoChangeUsername> = mChangeUsername
    fun onGettingProfileData(): MutableLiveData<User> = mProfileList

}
