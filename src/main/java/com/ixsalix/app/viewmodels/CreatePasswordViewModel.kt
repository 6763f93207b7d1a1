/*
 * Checks a new password pair and sends it to be set, and can also resend an OTP to a phone number,
 * reporting every outcome through LiveData that a screen observes. Both requests follow one path:
 * raise the loader, pass a callback object to the interactor, keep the returned subscription in
 * the shared disposable container, then in the callback hide the loader and publish either a
 * message or an error. Apart from its own verify flag, the state it writes (loader, success
 * message, error, session expiry) lives in BaseViewModel. A screen learns whether the password was
 * set by observing onCreatePasswordSuccess.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.CreatePasswordInteractor
import com.ixsalix.app.repository.models.PojoForgot
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.PojoResetPassword
import com.ixsalix.app.repository.models.PojoSendOtp
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostCreatePassword
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

//Reset password after Otp Verification
class CreatePasswordViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on first use, so a view model that never sends a request never creates the interactor.
     */
    private val mCreatePasswordInteractor by lazy { CreatePasswordInteractor() }

    //Create password
    fun createPassword(postCreatePassword: PostCreatePassword) {
        // Only the first matching branch runs, so at most one validation error is reported per
        // call. For example, password "abc" fails the length check with EMPTY_PASSWORD_SIZE before
        // confirmPassword is looked at. Password "abcdefgh" with an empty confirmPassword reaches
        // the third branch and reports EMPTY_New_PASSWORd.
        when {

            postCreatePassword.password.isBlank() ->
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD
            postCreatePassword.password.length < 8 ->
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
            postCreatePassword.confirmPassword.isBlank() ->
                errorHandler.value = ErrorHandler.EMPTY_New_PASSWORd
            postCreatePassword.confirmPassword.length < 8 ->
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE

            else -> {

                isShowLoader.value = true

                // The subscription is kept in the shared container rather than dropped, so it
                // stays grouped with the view model's other disposables.
                mCompositeDisposable.add(

                    mCreatePasswordInteractor.createPassword(
                        postCreatePassword,
                        object : NetworkRequestCallbacks {

                            override fun onSuccess(response: Response<*>) {
                                try {

                                    // The loader is hidden first, so it is cleared even if reading
                                    // the body below throws and control jumps to the catch.
                                    isShowLoader.value = false
                                    val mResponseCode: PojoNetworkResponse =
                                        RetrofitRequest.checkForResponseCode(response.code())
                                    if (mResponseCode.isSuccess && response.body() != null) {

                                        val pojoSendOtp: PojoResetPassword =
                                            response.body() as PojoResetPassword
                                        // Success depends on an exact text match of the
                                        // description. Any other wording, even on an HTTP success,
                                        // reports the server message with isVerifySuccess set to
                                        // false.
                                        if (pojoSendOtp.responseInfo.description == "Password changed successfully") {
                                            successMessage.value =
                                                pojoSendOtp.responseInfo.message
                                            isVerifySuccess.value = true
                                        } else {
                                            successMessage.value =
                                                pojoSendOtp.responseInfo.message
                                            isVerifySuccess.value = false
                                        }

                                    } else {

                                        // On an expired session, the stored user preferences are
                                        // cleared before the flag is raised, so an observer
                                        // reacting to the flag finds them already empty.
                                        if (mResponseCode.isSessionExpired) {
                                            mUserPrefsManager.clearUserPrefs()
                                            isSessionExpired.value = true
                                        } else {
                                            // If errorBody() is null here, the !! throws. The
                                            // catch below then reports the generic
                                            // retrofit_failure string instead of a server message.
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
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorResId = R.string.retrofit_failure
                                        )
                                    )
                                }

                            }

                            // Called when the request fails without a response, such as a network
                            // failure. The error resource is chosen from the Throwable by
                            // RetrofitRequest.getRetrofitError.
                            override fun onError(t: Throwable) {

                                t.printStackTrace()
                                isShowLoader.value = false
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorResId = RetrofitRequest.getRetrofitError(t)
                                    )
                                )
                            }
                        }
                    )
                )
            }
        }
    }

    private var mWifeId = ""
    /**
     * Only stores the given id in mWifeId. None of the code shown reads it back.
     */
    fun isFrom(wifeID: String) {
        mWifeId = wifeID
    }

    /**
     * Kept private and exposed only as read-only LiveData through onCreatePasswordSuccess, so only
     * this class can set it.
     */
    private val isVerifySuccess = MutableLiveData<Boolean>()    //Live Data to determine if the password was created

    private val mPojoSendOtp = MutableLiveData<PojoForgot>()


    //Resend OTP
    fun resendOtp(countryCode: String, phoneNumber: String) {

        // Same request flow as createPassword but without input checks. The country code and
        // number go to the interactor unchanged.
        isShowLoader.value = true

        mCompositeDisposable.add(

            mCreatePasswordInteractor.resendOtp(
                countryCode,
                phoneNumber,
                object : NetworkRequestCallbacks {

                    override fun onSuccess(response: Response<*>) {
                        try {

                            isShowLoader.value = false
                            val mResponseCode: PojoNetworkResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            // Unlike createPassword, a failure here has no session-expiry branch,
                            // so an expired session is reported as an ordinary error message.
                            if (mResponseCode.isSuccess && response.body() != null) {

                                val pojoSendOtp: PojoSendOtp = response.body() as PojoSendOtp
                                // A successful resend only publishes the server message. It leaves
                                // isVerifySuccess untouched.
                                successMessage.value = pojoSendOtp.message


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
                }
            )
        )
    }

    //Password creation success callback
    fun onCreatePasswordSuccess(): LiveData<Boolean> {
        // The MutableLiveData is returned as its read-only LiveData type, so observers can watch
        // the result but not post to it.
        return isVerifySuccess
    }

}
