/*
 * Drives an OTP check screen: otp checks the entered code locally, then sends it with the country
 * code and phone number through VerifyOtpInteractor, and resendOtp asks the same interactor for a
 * new code. Both requests follow one callback pattern: turn the loader off, map the HTTP status
 * through RetrofitRequest.checkForResponseCode, then publish a success value, a session expiry or
 * an error message through LiveData held here and in BaseViewModel. The screen reads results
 * through onOtpVerifySuccess and onGettingOtp, and isFrom must be called before a verify response
 * arrives for its value to choose the success message.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.VerifyOtpInteractor
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.PojoSendOtp
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostVerifyOtp
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class OtpVerifyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Created on first use, so the interactor is built only when a request is made.
     */
    private val mVerifyOtpInteractor: VerifyOtpInteractor by lazy {
        VerifyOtpInteractor()
    }
    /**
     * Set to true only after a successful verification; screens observe it through
     * onOtpVerifySuccess.
     */
    private val isVerifySuccess = MutableLiveData<Boolean>()
    /**
     * Holds the body of the last successful resend, exposed read-only through onGettingOtp.
     */
    private val mPojoSendOtp = MutableLiveData<PojoSendOtp>()
    /**
     * Empty until isFrom sets it; otp only compares it against empty to pick the success message.
     */
    private var mWifeId = ""

    /**
     * Sends the code only when it passes the local check; once sent, the loader stays on until one
     * of the callbacks turns it off.
     */
    fun otp(
        otp: String,
        mCountryCode: String,
        mPhoneNumber: String
    ) {
        // Blank input and short input both report EMPTY_OTP, so the screen gets the same error for
        // either: "   " fails here, "12345" fails the length check, and "123456" goes on to the
        // request.
        if (otp.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_OTP
        } else if (otp.length < 6) {
            errorHandler.value = ErrorHandler.EMPTY_OTP
        } else {
            isShowLoader.value = true
            // The returned subscription is added to the base class's composite disposable so it
            // can be disposed along with the others.
            mCompositeDisposable.add(
                mVerifyOtpInteractor.verifyPhoneNumber(
                    PostVerifyOtp(
                        countryCode = mCountryCode,
                        phone = mPhoneNumber,
                        otp = otp
                    ),
                    networkRequestCallbacks = object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {

                            try {
                                // Turned off first, so the loader clears even when the code below
                                // throws.
                                isShowLoader.setValue(false)
                                // Success needs both a success status from the code mapping and a
                                // non-null body; a success status with a null body falls through
                                // to the later branches.
                                val mSuccessModel: PojoNetworkResponse =
                                    RetrofitRequest.checkForResponseCode(
                                        response.code()
                                    )

                                if (mSuccessModel.isSuccess && response.body() != null) {

                                    // A logged-in user is saved again with the first flag true and
                                    // the guest flag kept; otherwise any stored user is saved with
                                    // false and true. If no user is stored, nothing is saved in
                                    // either path.
                                    if (mUserPrefsManager.isLogined()) {
                                        mUserPrefsManager.getLoginedUser()?.let { user ->
                                            mUserPrefsManager
                                                .saveUserData(
                                                    true,
                                                    mUserPrefsManager.isGuestUserLogined(),
                                                    user
                                                )
                                        }
                                    } else mUserPrefsManager
                                        .getLoginedUser()
                                        ?.let { mUserPrefsManager.saveUserData(false, true, it)}

                                    // Published whatever the save branch above did, including when
                                    // no user was stored.
                                    isVerifySuccess.value = true
                                    // A set wife id means the father is verifying
                                    if(mWifeId!=""){
                                        successMessage.value = "Verified, Papa!"
                                    }else{
                                        successMessage.value = "Verified, Mama!"
                                    }

                                } else if (mSuccessModel.isSessionExpired) {
                                    // Preferences are cleared before the flag is raised, so any
                                    // observer reacting to expiry already finds them empty.
                                    mUserPrefsManager.clearUserPrefs()
                                    isSessionExpired.value = true
                                } else {
                                    // A null error body throws on the !! and is caught below,
                                    // which posts the generic failure string instead of a server
                                    // message.
                                    retrofitErrorMessage.postValue(
                                        RetrofitErrorMessage(
                                            errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                        )
                                    )
                                }

                            } catch (mE: Exception) {
                                // Any exception from mapping, saving or reading the error body
                                // ends here and shows the generic retrofit_failure string.
                                mE.printStackTrace()
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorResId = R.string.retrofit_failure
                                    )
                                )
                            }

                        }

                        // Transport-level failures; RetrofitRequest.getRetrofitError picks the
                        // string resource from the throwable.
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

    /**
     * Asks for a new code for the given number without any local checks on the inputs.
     */
    fun resendOtp(countryCode: String, phoneNumber: String) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mVerifyOtpInteractor.resendOtp(
                countryCode,
                phoneNumber,
                networkRequestCallbacks = object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {

                        try {
                            isShowLoader.setValue(false)
                            val mSuccessModel: PojoNetworkResponse =
                                RetrofitRequest.checkForResponseCode(
                                    response.code()
                                )

                            if (mSuccessModel.isSuccess && response.body() != null) {
                                // The cast assumes the resend call returns a PojoSendOtp body; any
                                // other type throws ClassCastException and lands in the catch.
                                val mModel = response.body() as PojoSendOtp
                                mPojoSendOtp.value = mModel
                                // The server's own message text is shown as the success message.
                                successMessage.value = mModel.message
                            } else {
                                // This call has no session-expiry branch, so every non-success
                                // status is reported through the error message path.
                                retrofitErrorMessage.postValue(
                                    RetrofitErrorMessage(
                                        errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)
                                    )
                                )
                            }

                        } catch (mE: Exception) {
                            mE.printStackTrace()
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

    /**
     * Both getters upcast the mutable holders so screens can observe but not set them.
     */
    fun onOtpVerifySuccess() = isVerifySuccess as LiveData<Boolean>
    fun onGettingOtp() = mPojoSendOtp as LiveData<PojoSendOtp>
    /**
     * Stores the id used only to choose between the two success messages in otp.
     */
    fun isFrom(wifeID: String) {
        mWifeId = wifeID
    }
}
