/*
 * Runs the sign-up and social-login requests for the screens and hands their results back through
 * LiveData. Each request method checks its input in a fixed order and reports only the first
 * failure through errorHandler. If the input passes, it shows the loader, sends the call through
 * NewSignUpIntrector with a NetworkRequestCallbacks object, and adds the returned disposable to
 * mCompositeDisposable. Successful payloads go into private MutableLiveData fields that callers
 * read through the on...() getters, and server or transport failures go into retrofitErrorMessage.
 * Request methods must run on the main thread, because they and the callbacks assign .value
 * directly.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.NewSignUpIntrector
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.PojoSignupEmail
import com.ixsalix.app.repository.models.PojoSignupMobile
import com.ixsalix.app.repository.models.PostSignUpRequestEmail
import com.ixsalix.app.repository.models.PostSignUpRequestMobile
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserEmail
import com.ixsalix.app.repository.models.post.PostGuestRegisterUserMobile
import com.ixsalix.app.repository.models.post.PostSocialGuestLogin
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.GeneralFunctions

import retrofit2.Response

/**
 * Sign up view model
 */
class NewSignUpViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first use and then shared by all eight request methods.
     */
    private val mSignUpIntrector: NewSignUpIntrector by lazy {
        NewSignUpIntrector()
    }

    /**
     * Both signupEmail and signupGuestUserEmail publish here, so an observer cannot tell which of
     * the two calls produced a value.
     */
    private val isSignUpSuccessEmail = MutableLiveData<PojoSignupEmail>()
    /**
     * Both signupMobile and signupGuestUserMobile publish here.
     */
    private val isSignUpSuccessMobile = MutableLiveData<PojoSignupMobile>()
    /**
     * Filled by googleLoginNew and googleLoginGuestUser only when the returned access token is not
     * exactly empty.
     */
    private val isGoogleLogin = MutableLiveData<PojoSignIn>()
    /**
     * Filled by facebookLoginNew and facebookLoginGuestUser under the same access-token rule as
     * isGoogleLogin.
     */
    private val isFacebookLogin = MutableLiveData<PojoSignIn>()
    private var isGoogle:Boolean=false
    private var misUpdated:Boolean=false
    /**
     * The checks run top to bottom and stop at the first match, so only one error is emitted per
     * call. For example, an empty email reports EMPTY_EMAIL and the password is never looked at.
     */
    fun signupEmail(postSignUpRequestEmail: PostSignUpRequestEmail) {


        if (postSignUpRequestEmail.email.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_EMAIL
        } else if (!GeneralFunctions.isValidEmail(postSignUpRequestEmail.email)) {
            errorHandler.value = ErrorHandler.INVALID_EMAIL
        }else if(postSignUpRequestEmail.password.length < 8){
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
        }
         else if (postSignUpRequestEmail.password.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD
        }
         else {
            // Set before the request starts. Every callback path below clears it again, including
            // the exception path.
            isShowLoader.value = true
            // Adding the disposable to the composite means that disposing mCompositeDisposable
            // also cancels this request.
            mCompositeDisposable.add(mSignUpIntrector.signUpNewEmail(postSignUpRequestEmail, object : NetworkRequestCallbacks {

                override fun onSuccess(response: Response<*>) {
                    try {
                        // Cleared before any parsing, so the loader still hides if the cast or
                        // errorBody access below throws.
                        isShowLoader.value = false
                        // A success code alone is not enough. A success status with a null body
                        // falls into the error branch.
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                            // Unchecked cast. A body of any other type throws ClassCastException,
                            // which the catch below turns into retrofit_failure.
                            val mGetSignUpResponse = response.body() as PojoSignupEmail
                            // setValue dispatches to active observers synchronously, so this
                            // callback must arrive on the main thread.
                            isSignUpSuccessEmail.value = mGetSignUpResponse
                        } else {
                            // errorBody()!! throws when there is no error body, which lands in the
                            // catch and reports retrofit_failure instead of the server text.
                            // postValue delivers the message on a later main-thread pass.
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // Any exception inside onSuccess ends here as a generic failure string
                        // resource.
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    // getRetrofitError turns the throwable into a string resource id rather than
                    // raw text.
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

                }

            }))
        }
    }


    /**
     * Applies the same email and password rules as signupEmail and shares isSignUpSuccessEmail
     * with it.
     */
    fun signupGuestUserEmail(postGuestRegisterUserEmail: PostGuestRegisterUserEmail) {


        // Uses the same ordering as signupEmail, so an empty password reports EMPTY_PASSWORD_SIZE
        // here too.
        if (postGuestRegisterUserEmail.email.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_EMAIL
        } else if (!GeneralFunctions.isValidEmail(postGuestRegisterUserEmail.email)) {
            errorHandler.value = ErrorHandler.INVALID_EMAIL
        }else if(postGuestRegisterUserEmail.password.length < 8){
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
        }
        else if (postGuestRegisterUserEmail.password.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD
        }
        else {
            isShowLoader.value = true
            mCompositeDisposable.add(mSignUpIntrector.signUpGuestUserEmail(postGuestRegisterUserEmail, object : NetworkRequestCallbacks {

                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                            val mGetSignUpResponse = response.body() as PojoSignupEmail
                            // The body is cast to PojoSignupEmail, the same type as the non-guest
                            // email flow.
                            isSignUpSuccessEmail.value = mGetSignUpResponse
                        } else {
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

                }

            }))
        }
    }

    /**
     * Checks run in this order: country code, blank number, number length, then password. The
     * first failure wins.
     */
    fun signupGuestUserMobile(postGuestRegisterUserMobile: PostGuestRegisterUserMobile) {


        if (postGuestRegisterUserMobile.countryCode.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_COUNTRY_CODE
        } else if (postGuestRegisterUserMobile.mobileNo.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PHONE_NUMBER
        }else if (postGuestRegisterUserMobile.mobileNo.length<10) {
            errorHandler.value = ErrorHandler.INVALID_Phone_Number
        }else if(postGuestRegisterUserMobile.password.length < 8){
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
        }
        else if (postGuestRegisterUserMobile.password.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD
        }
        else {
            isShowLoader.value = true
            mCompositeDisposable.add(mSignUpIntrector.signUpGuestUserMobile(postGuestRegisterUserMobile, object : NetworkRequestCallbacks {

                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                            // The two preference writes surround the publish. Because setValue
                            // notifies observers synchronously, observers run after
                            // saveRESETDelivery(false) but before saveGoogle(false) is stored.
                            mUserPrefsManager.saveRESETDelivery(false)
                            val mGetSignUpResponse = response.body() as PojoSignupMobile
                            isSignUpSuccessMobile.value = mGetSignUpResponse
                            mUserPrefsManager.saveGoogle(false)
                        } else {
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

                }

            }))
        }
    }

    /**
     * Applies the same mobile and password rules as signupGuestUserMobile and feeds
     * isSignUpSuccessMobile.
     */
    fun signupMobile(postSignUpRequestMobile: PostSignUpRequestMobile) {


        if (postSignUpRequestMobile.countryCode.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_COUNTRY_CODE
        } else if (postSignUpRequestMobile.mobileNo.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PHONE_NUMBER
        }else if (postSignUpRequestMobile.mobileNo.length<10) {
            errorHandler.value = ErrorHandler.INVALID_Phone_Number
        }else if(postSignUpRequestMobile.password.length < 8){
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
        }
        else if (postSignUpRequestMobile.password.isBlank()) {
            errorHandler.value = ErrorHandler.EMPTY_PASSWORD
        }
        else {
            isShowLoader.value = true
            mCompositeDisposable.add(mSignUpIntrector.signUpNewMobile(postSignUpRequestMobile, object : NetworkRequestCallbacks {

                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                            // Both preference flags are reset only on a successful response with a
                            // body. Error and exception paths leave them unchanged.
                            mUserPrefsManager.saveRESETDelivery(false)
                            val mGetSignUpResponse = response.body() as PojoSignupMobile
                            isSignUpSuccessMobile.value = mGetSignUpResponse
                            mUserPrefsManager.saveGoogle(false)
                        } else {
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                    }

                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    isShowLoader.value = false
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

                }

            }))
        }
    }



    /**
     * No input checks here. The loader is shown at once and the request is sent as given.
     */
    fun googleLoginNew(postSocialLogin: PostSocialLogin) {
        println("google_login_6 " + postSocialLogin)
        isShowLoader.value = true
        mCompositeDisposable.add(mSignUpIntrector.googleLoginNew(postSocialLogin, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        val mGetOnBoardingResponse = response.body() as PojoSignIn
                        // Repeats the clear done at the top of the try, so it has no further
                        // effect.
                        isShowLoader.value = false
                        // The safe call makes a null data compare as null != "", which is true, so
                        // a response without data is still published as a login. Only a token that
                        // is exactly empty goes to successMessage.
                        if(mGetOnBoardingResponse.data?.accessToken!=""){
                            isGoogleLogin.value = mGetOnBoardingResponse

                        }
                        else{
                            // When the token is empty, the server's description is shown as a
                            // message and no login value is published.
                            successMessage.value = mGetOnBoardingResponse.responseInfo.description


                        }

                    } else {
                        isShowLoader.value = false
                        // Clears the loader again before posting the server's error text.
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                }

            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

            }

        }))
    }

    /**
     * The guest variant takes a PostSocialGuestLogin but publishes into the same isGoogleLogin as
     * googleLoginNew.
     */
    fun googleLoginGuestUser(postSocialGuestLogin: PostSocialGuestLogin) {
        println("google_login_6 " + postSocialGuestLogin)
        isShowLoader.value = true
        mCompositeDisposable.add(mSignUpIntrector.googleLoginGuestUser(postSocialGuestLogin, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        val mGetOnBoardingResponse = response.body() as PojoSignIn
                        isShowLoader.value = false
                        // Uses the same token rule as googleLoginNew: a null data value counts as
                        // a token and is published.
                        if(mGetOnBoardingResponse.data?.accessToken!=""){
                            isGoogleLogin.value = mGetOnBoardingResponse

                        }
                        else{
                            successMessage.value = mGetOnBoardingResponse.responseInfo.description


                        }

                    } else {
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                }

            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

            }

        }))
    }



    /**
     * Facebook counterpart of googleLoginNew. It applies the same token rule but publishes to
     * isFacebookLogin.
     */
    fun facebookLoginNew(postSocialLogin: PostSocialLogin) {
        isShowLoader.value = true
        mCompositeDisposable.add(mSignUpIntrector.facebookLoginNew(postSocialLogin, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        val mGetOnBoardingResponse = response.body() as PojoSignIn
                        isShowLoader.value = false
                        // A null data value or any non-empty token publishes the response. An
                        // exactly empty token shows responseInfo.description instead.
                        if(mGetOnBoardingResponse.data?.accessToken!=""){
                            isFacebookLogin.value = mGetOnBoardingResponse

                        }
                        else{
                            successMessage.value = mGetOnBoardingResponse.responseInfo.description


                        }

                    } else {
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                }

            }

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

            }

        }))
    }

    /**
     * Guest Facebook login. It shares isFacebookLogin with facebookLoginNew, so observers see both
     * through one stream.
     */
    fun facebookLoginGuestUser(postSocialGuestLogin: PostSocialGuestLogin) {
        isShowLoader.value = true
        mCompositeDisposable.add(mSignUpIntrector.facebookLoginGuestUser(postSocialGuestLogin, object : NetworkRequestCallbacks {

            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.value = false
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        val mGetOnBoardingResponse = response.body() as PojoSignIn
                        isShowLoader.value = false
                        // Uses the same access-token split as the other three social-login
                        // callbacks.
                        if(mGetOnBoardingResponse.data?.accessToken!=""){
                            isFacebookLogin.value = mGetOnBoardingResponse

                        }
                        else{
                            successMessage.value = mGetOnBoardingResponse.responseInfo.description


                        }

                    } else {
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = R.string.retrofit_failure))

                }

            }

            // Transport failures never publish to isFacebookLogin. They only clear the loader and
            // post an error resource.
            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(errorResId = RetrofitRequest.getRetrofitError(t)))

            }

        }))
    }

    /**
     * Not called by any request method here. The caller decides when to persist, typically after
     * observing one of the login streams, and passes both flags straight through.
     */
    fun saveSession(userData: PojoSignIn, isLogin: Boolean, isGuestLogin: Boolean) {
        mUserPrefsManager.saveUserSessionNew(isLogin, isGuestLogin, userData)
    }

    /**
     * Clears only the swipe-refresh flag. isShowLoader is not changed here.
     */
    fun hideLoader() {
        isShowSwipeRefreshLayout.value = false
    }

    /**
     * Each getter returns its MutableLiveData typed as LiveData, so observers cannot set values
     * themselves.
     */
    fun onSignUpSuccessEmail(): LiveData<PojoSignupEmail> {
        return isSignUpSuccessEmail
    }

    fun onSignUpSuccessMobile(): LiveData<PojoSignupMobile> {
        return isSignUpSuccessMobile
    }

    /**
     * Emits results from both the new-user and guest Google flows.
     */
    fun onGoogleLoginSuccess(): LiveData<PojoSignIn> {
        return isGoogleLogin
    }
    /**
     * Emits results from both the new-user and guest Facebook flows.
     */
    fun onFacebookLoginSuccess(): LiveData<PojoSignIn> {
        return isFacebookLogin
    }
    /**
     * Overwrites the stored flag on each call.
     */
    fun isGoogle(google: Boolean){
        isGoogle=google
    }

    /**
     * Overwrites misUpdated on each call. The last call wins.
     */
    fun isUpdated(isUpdate: Boolean){
        misUpdated = isUpdate
    }
}
