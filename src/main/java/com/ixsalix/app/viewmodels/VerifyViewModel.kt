/*
 * Drives an OTP screen that verifies a code, re-sends codes and signs the user in by email or
 * phone. Each public action checks its input locally first and reports problems through the
 * inherited errorHandler without making any request. Valid input turns the loader on, hands a
 * request and callback to VerifyInteractor, and adds the returned disposable to
 * mCompositeDisposable. Every callback turns the loader off, then routes the result into one of
 * the private LiveData fields, successMessage or retrofitErrorMessage. Screens observe results
 * through the read-only accessors near the end and call saveSession themselves once a sign-in body
 * arrives.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.VerifyInteractor
import com.ixsalix.app.repository.models.PojoResendOtp
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.PojoVerify
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostVerify
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.GeneralFunctions

import retrofit2.Response

class VerifyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built lazily on first use and then reused by every request method here.
     */
    private val mVerifyInteractor by lazy { VerifyInteractor() }
    /**
     * Shared by resendOtp, resendOtpForgotEmail and resendOtpForgotMobile, so whichever successful
     * resend finishes last overwrites it. Observers read it through onGettingOtp.
     */
    private val mPojoReSendOtp = MutableLiveData<PojoResendOtp>()
    /**
     * Set to true only when the server's description matches the authenticated text exactly. Any
     * other successful body sets it to false.
     */
    private val isVerifySuccess = MutableLiveData<Boolean>()
    /**
     * Receives the sign-in body from either loginEmail or loginMobile. Nothing here saves the
     * session; that is left to saveSession.
     */
    private val isLoginSuccess = MutableLiveData<PojoSignIn>()
    private var mWifeId = ""

    /**
     * Checks run in order and the first match wins, so a blank code and a short code both surface
     * as EMPTY_OTP. For example, "12" has length 2, which is below 4, so it is rejected before any
     * loader or request starts.
     */
    fun otp(mOtp: String, mProfileId: String) {
        when {
            //  otp blank
            mOtp.isBlank() -> errorHandler.value = ErrorHandler.EMPTY_OTP
            // Any code of four or more characters passes, so "12345" is sent as is. No upper
            // length limit or digit check is applied here.
            mOtp.length < 4 -> errorHandler.value = ErrorHandler.EMPTY_OTP
            else -> {
                // Switched on only after validation, so rejected input never shows the loader.
                isShowLoader.value = true
                mCompositeDisposable.add(mVerifyInteractor.verifyOTP(PostVerify(mProfileId,mOtp), object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            // The status code alone picks the branch: success, session expiry or
                            // error. The body is read only in the success branch.
                            val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                            if (mPojoNetworkResponse.isSuccess && response.body() != null) {

                                // The cast expects the verify call to produce a PojoVerify. If it
                                // does not, the resulting exception is caught below and reported
                                // as the generic failure.
                                val pojoVerify = response.body() as PojoVerify
                                // Exact, case-sensitive string match: an HTTP success whose
                                // description differs still counts as a failed verification, and
                                // the response's message field is shown instead of its
                                // description.
                                if(pojoVerify.responseInfo.description == "OTP is Authenticated"){
                                    successMessage.value = pojoVerify.responseInfo.description
                                    isVerifySuccess.value = true
                                }
                                else{
                                    successMessage.value = pojoVerify.responseInfo.message
                                    isVerifySuccess.value = false
                                }

                            } else if (mPojoNetworkResponse.isSessionExpired) {
                                // Preferences are cleared before the flag is raised, so anything
                                // reacting to isSessionExpired runs after the clear.
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            } else
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                        } catch (e: Exception) {
                            // Any exception thrown while reading the response ends here, including
                            // a failed cast or a null error body hitting the non-null assertion,
                            // and is reported with the generic failure string.
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }

                    }

                    // The throwable is mapped to a string resource id by
                    // RetrofitRequest.getRetrofitError. The loader is turned off here as well, so
                    // it does not stay visible after a failure.
                    override fun onError(throwable: Throwable) {
                        throwable.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
                    }

                }))
            }
        }

    }

    /**
     * Unlike otp, this has no local checks and no session-expiry branch, so any non-success status
     * goes straight to retrofitErrorMessage.
     */
    fun resendOtp(profileId:String) {
        isShowLoader.value = true
        mCompositeDisposable.add(mVerifyInteractor.resendOtp(profileId, object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                    if (mPojoNetworkResponse.isSuccess && response.body() != null) {
                        val mPojoGetOtp = response.body() as PojoResendOtp
                        // The whole body goes to onGettingOtp observers, while its message goes to
                        // the shared successMessage.
                        mPojoReSendOtp.value = mPojoGetOtp
                        successMessage.value = mPojoGetOtp.responseInfo.message
                    } else
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
            }

        }))
    }

    /**
     * Same flow as resendOtp, but keyed by user name, with phoneLogin passed to the interactor
     * unchanged. The result lands in the same mPojoReSendOtp, so observers cannot tell which
     * resend call produced it.
     */
    fun resendOtpForgotEmail(userName: String, phoneLogin: Boolean) {
        isShowLoader.value = true
        mCompositeDisposable.add(mVerifyInteractor.resendOtpForgotEmail(userName,phoneLogin, object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                    if (mPojoNetworkResponse.isSuccess && response.body() != null) {
                        val mPojoGetOtp = response.body() as PojoResendOtp
                        mPojoReSendOtp.value = mPojoGetOtp
                        successMessage.value = mPojoGetOtp.responseInfo.message
                    } else
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
            }

        }))
    }

    /**
     * Resend variant keyed by country code and phone number. Its response handling matches
     * resendOtpForgotEmail and feeds the same LiveData.
     */
    fun resendOtpForgotMobile(mCountryCode: String, mPhoneNo: String, mPhoneLogin: Boolean) {
        isShowLoader.value = true
        mCompositeDisposable.add(mVerifyInteractor.resendOtpForgotMobile(mCountryCode,mPhoneNo,mPhoneLogin, object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                    if (mPojoNetworkResponse.isSuccess && response.body() != null) {
                        val mPojoGetOtp = response.body() as PojoResendOtp
                        mPojoReSendOtp.value = mPojoGetOtp
                        successMessage.value = mPojoGetOtp.responseInfo.message
                    } else
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                            )
                        )
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                }
            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
            }

        }))
    }

    /**
     * Checks stop at the first failure: a blank user name, then a name rejected by
     * GeneralFunctions.isValidEmail, then a blank password. For example, an empty user name
     * reports EMPTY_EMAIL even when the password is also blank.
     */
    fun loginEmail(postSignInEmail: PostSignInEmail) {
        when {
            //  email blank
            postSignInEmail.userName.isBlank() -> errorHandler.value = ErrorHandler.EMPTY_EMAIL
            //  invalid email
            !GeneralFunctions.isValidEmail(postSignInEmail.userName) -> errorHandler.value = ErrorHandler.INVALID_EMAIL
            //  password blank
            postSignInEmail.password.isBlank() -> errorHandler.value = ErrorHandler.EMPTY_PASSWORD

            else -> {

                isShowLoader.value = true
                mCompositeDisposable.add(mVerifyInteractor.signInEmail(postSignInEmail, object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                            if (mPojoNetworkResponse.isSuccess && response.body() != null) {

                                val mPojoSignin = response.body() as PojoSignIn
                                // The saveGoogle(false) value is written before the result is
                                // published, so it is already stored when onSignInSuccess
                                // observers run.
                                mUserPrefsManager.saveGoogle(false)
                                isLoginSuccess.value = mPojoSignin

                            } else
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        throwable.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
                    }

                }))
            }
        }
    }

    /**
     * Only blank checks are made here, phone number first and then password. The number's format
     * and the country code are not checked before sending.
     */
    fun loginMobile(postSignInMobile: PostSignInMobile) {
        when {
            //  phone number blank
            postSignInMobile.phoneNo.isBlank() -> errorHandler.value = ErrorHandler.EMPTY_PHONE_NUMBER
            // password blank
            postSignInMobile.password.isBlank() -> errorHandler.value = ErrorHandler.EMPTY_PASSWORD

            else -> {

                isShowLoader.value = true
                mCompositeDisposable.add(mVerifyInteractor.signInMobile(postSignInMobile, object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val mPojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                            if (mPojoNetworkResponse.isSuccess && response.body() != null) {

                                val mPojoSignin = response.body() as PojoSignIn
                                // Same order as in loginEmail: the preference is written first,
                                // then the body is published.
                                mUserPrefsManager.saveGoogle(false)
                                isLoginSuccess.value = mPojoSignin

                            } else
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        throwable.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))
                    }

                }))
            }
        }
    }

    /**
     * Neither login method calls this, so the session is stored only when the caller passes the
     * received PojoSignIn here along with its two flags.
     */
    fun saveSession(userData: PojoSignIn, isLogin: Boolean, isGuestUser: Boolean) {
        mUserPrefsManager.saveUserSessionNew(isLogin, isGuestUser, userData)
    }

    /**
     * Returned as LiveData rather than MutableLiveData, so only this class can change the value.
     */
    fun onOtpVerifySuccess(): LiveData<Boolean> {
        return isVerifySuccess
    }
    fun onGettingOtp(): LiveData<PojoResendOtp> {
        return mPojoReSendOtp
    }
    fun onSignInSuccess(): LiveData<PojoSignIn> = isLoginSuccess

    /**
     * Stores the given id in mWifeId, replacing any earlier value.
     */
    fun isFrom(wifeID: String) {
        mWifeId = wifeID
    }
}
