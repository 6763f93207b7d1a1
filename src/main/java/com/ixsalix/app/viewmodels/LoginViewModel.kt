/*
 * Drives the sign-in screen: email and password login, Google login and password-reset requests go
 * through LoginInteractor, and the results come back as LiveData. Input is checked locally first,
 * so a bad field produces an error value and no network call. Each request sets isShowLoader, adds
 * its disposable to mCompositeDisposable and clears the loader when the reply arrives. A
 * successful sign-in publishes the user and a greeting on successMessage, and failures post a
 * RetrofitErrorMessage. saveSession is separate and writes a given user and its access token into
 * the preferences.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.LoginInteractor
import com.ixsalix.app.repository.models.PojoForgotPassword
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.models.post.PostGoogleLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.utils.GeneralFunctions

import retrofit2.Response

class LoginViewModel(application: Application) : BaseViewModel(application) {
    private val mLoginInteractor by lazy { LoginInteractor() }
    /**
     * Set only by email and password login. Google login reports on isGoogleLogin instead, so a
     * caller must observe both to see either kind of sign-in.
     */
    private val isLoginSuccess = MutableLiveData<User>()
    private val isGoogleLogin = MutableLiveData<User>()
    /**
     * Only ever set to true, after a successful reset request.
     */
    private val isForgotPasswordSuccess = MutableLiveData<Boolean>()
    /**
     * Carries the plain-text prompts from forgotPassword: the blank-email note, the reset
     * confirmation and the invalid-email note.
     */
    private val isMessage = MutableLiveData<String>()
    private var mFcmToken = ""

    fun login(email: String, password: String) {
        // Checks run in order and only the first failure is reported. For email "" and password ""
        // the result is EMPTY_EMAIL alone, and the password is checked only after the email passes
        // the format test.
        when {
            email.isBlank() -> errorHandler.value = BaseViewModel.ErrorHandler.EMPTY_EMAIL
            !GeneralFunctions.isValidEmail(email) -> errorHandler.value = BaseViewModel.ErrorHandler.INVALID_EMAIL
            password.isBlank() -> errorHandler.value = BaseViewModel.ErrorHandler.EMPTY_PASSWORD
            else -> {
                isShowLoader.value = true
                // The push token is read from ApplicationGlobal when the request is built.
                mCompositeDisposable.add(mLoginInteractor.login(email, password, ApplicationGlobal.fcmToken,object : NetworkRequestCallbacks{
                    override fun onSuccess(response: Response<*>) {
                        try {
                            // Cleared first so the loader stays hidden even if the cast or logging
                            // below throws. setValue here requires this callback to run on the
                            // main thread.
                            isShowLoader.value = false
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val userResponse = response.body() as PojoUserLogin
                                val userData = userResponse.data
                                Log.d("login", "$response response")
                                Log.d("login", "${response.code()} response code")
                                Log.d("login", "${response.body()} response body")
                                Log.d("login", "$userData userData")
                                // The Google flag is written before the user is published, so
                                // observers reacting to the login already see it as false.
                                mUserPrefsManager.saveGoogle(false)
                                isLoginSuccess.value = userData
                                // Both sign-in paths set the same greeting on success.
                                successMessage.value = "Hey Mumma, You are logged in"

                            } else {
                                // A null error body makes the !! throw, which turns a server error
                                // into the generic failure from the catch.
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

                    override fun onError(throwable: Throwable) {
                        throwable.printStackTrace()
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                        errorResId = RetrofitRequest.getRetrofitError(
                                                throwable
                                        )
                                )
                        )
                    }
                }))
            }
        }
    }
    fun googleLogin(postGoogleLogin: PostGoogleLogin){
        isShowLoader.value=true

        // Handles the response the same way as login, except that success goes to isGoogleLogin
        // and the Google flag is stored as true.
        mCompositeDisposable.add(mLoginInteractor.googleLogin(postGoogleLogin, object : NetworkRequestCallbacks{
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value=false

                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                        val pojoSignupSuccessResponse = response.body() as PojoUserLogin
                        val userData = pojoSignupSuccessResponse.data
                        isShowLoader.value =false
                        mUserPrefsManager.saveGoogle(true)
                        isGoogleLogin.value = userData
                        successMessage.value ="Hey Mumma, You are logged in"
                    }else{
                        isShowLoader.value=false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }



                }catch (e: Exception){
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))

                }



            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(throwable)))


            }
        }))

    }

    fun saveSession(userData: User, isLogin: Boolean, isGuestUser: Boolean) {
        // The access token is taken from userData, so this method needs a user that carries one.
        // The flags and user are written before the token.
        mUserPrefsManager.saveUserData(isLogin, isGuestUser, userData)
        mUserPrefsManager.saveAccessToken(userData.accessToken)
    }

    fun forgotPassword(email: String){

        // A blank address is rejected locally with a message and no request. isBlank also catches
        // whitespace-only input such as "   ".
        if (email.isBlank()){
            isMessage.value="Please Enter Email"
        }
        else{

            isShowLoader.value = true
            mCompositeDisposable.add(mLoginInteractor.forgotPassword(email,object : NetworkRequestCallbacks{
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null){
                            // The reply's data is not read. Only the success flag and the
                            // confirmation text are published.
                            val forgotPasswordResponse = response.body() as PojoForgotPassword
                            forgotPasswordResponse.data
                            isForgotPasswordSuccess.value = true
                            isMessage.value="Please check your Email for reset password"
                        }else{
                            // A refused request sends both this short message and the server's
                            // error text, so observers of both LiveData fire.
                            isMessage.value="Invalid Email!!"
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                        }
                        
                        
                        
                    }catch (e: Exception){
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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

    /**
     * Returns the LiveData as read-only, so only this view model can write to it.
     */
    fun onLoginSuccess(): LiveData<User> {
        return isLoginSuccess
    }

    fun onGoogleLoginSuccess(): LiveData<User>{
        return isGoogleLogin
    }

    fun onForgotPasswordSuccess():LiveData<Boolean>{
        return isForgotPasswordSuccess

    }

    fun onMessageSuccess():LiveData<String>{
        return isMessage

    }
}
