/*
 * Drives the sign-in screen. Each login or reset method checks its input locally, shows the
 * loader, passes a request and a callback to SignInInteractor, and adds the returned disposable to
 * the inherited mCompositeDisposable. The callbacks turn HTTP replies into LiveData updates. A
 * user payload goes to the method's own private LiveData, which the on...Success getters expose.
 * Failures go to the inherited retrofitErrorMessage or successMessage, or to isMessage. Input
 * errors go through errorHandler without any network call, and storing the session is left to a
 * separate saveSession call.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.SignInInteractor
import com.ixsalix.app.repository.models.PojoForgotPassword
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostSignInEmail
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.models.post.PostSocialLogin
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.GeneralFunctions

import retrofit2.Response

class SigInViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Built on first use, so no interactor exists until a request method runs.
     */
    private val mLoginInteractor: SignInInteractor by lazy { SignInInteractor() }
    /**
     * Receives the signed-in user from both email and mobile login, so one observer of
     * onSignInSuccess serves both forms.
     */
    private val isLoginSuccess = MutableLiveData<PojoSignIn>()
    /**
     * Set only when the Google reply carries a non-empty access token; replies without one go to
     * successMessage instead.
     */
    private val isGoogleLogin = MutableLiveData<PojoSignIn>()
    /**
     * Set only when the Facebook reply carries a non-empty access token, on the same rule as
     * isGoogleLogin.
     */
    private val isFacebookLogin = MutableLiveData<PojoSignIn>()
    /**
     * Only ever set to true; a failed reset is reported through isMessage and
     * retrofitErrorMessage, never by setting false.
     */
    private val isForgotPasswordSuccess = MutableLiveData<Boolean>()
    /**
     * Carries the forgot-password texts, including the local blank-email prompt, apart from the
     * inherited successMessage.
     */
    private val isMessage = MutableLiveData<String>()
    /**
     * Kept apart from isLoginSuccess so an observer can tell a guest login from an email or mobile
     * one by which LiveData fires.
     */
    private val isGuestUserLoginSuccess = MutableLiveData<PojoSignIn>()
    /**
     * Checks run in a fixed order and stop at the first failure, so each call reports one error.
     * An email of "   " gives EMPTY_EMAIL, because isBlank counts whitespace-only text. With both
     * fields empty, only EMPTY_EMAIL is set and never EMPTY_PASSWORD. The format check runs only
     * on a non-blank name. While any check fails, no request is sent and the loader stays hidden.
     */
    fun loginEmail(postSignInEmail: PostSignInEmail) {
        when {
            postSignInEmail.userName.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_EMAIL
            }
            !GeneralFunctions.isValidEmail(
                postSignInEmail.userName
            ) -> {
                errorHandler.value = ErrorHandler.INVALID_EMAIL
            }
            postSignInEmail.password.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD
            }
            else -> {
                // Shown before the request starts; every callback path hides it again, either at
                // the top of onSuccess or in onError.
                isShowLoader.value = true
                // The interactor returns the request's disposable, and holding it in the composite
                // lets it be disposed along with the others kept there.
                mCompositeDisposable.add(
                    mLoginInteractor.signInEmail(
                        postSignInEmail,
                        object : NetworkRequestCallbacks {
                            // Runs for any HTTP reply, not only a successful one, so the status
                            // code is classified here. It assigns LiveData.value, which is allowed
                            // only on the main thread, so the interactor has to deliver this
                            // callback there.
                            override fun onSuccess(response: Response<*>) {
                                try {
                                    // Cleared first, so the loader is hidden even when a later
                                    // step throws and the catch block runs.
                                    isShowLoader.value = false
                                    val codeResponse =
                                        RetrofitRequest.checkForResponseCode(response.code())
                                    // With a null body the reply falls to the branches below. If
                                    // errorBody() is also null there, the !! throws and the catch
                                    // posts R.string.retrofit_failure.
                                    if (codeResponse.isSuccess && response.body() != null) {
                                        // The cast expects the interactor to have parsed the body
                                        // as PojoSignIn; any other type throws ClassCastException,
                                        // which the catch reports as the generic failure.
                                        val userData =
                                            response.body() as PojoSignIn
                                        mUserPrefsManager.saveGoogle(false)
                                        // The user is only published here; it is stored when the
                                        // observer calls saveSession.
                                        isLoginSuccess.value = userData
                                        successMessage.value = "Hey Mumma, You are logged in"
                                    } else if (codeResponse.isSessionExpired) {
                                        // A session-expired code is shown as bad credentials
                                        // through successMessage, not through errorHandler or
                                        // retrofitErrorMessage.
                                        successMessage.value = "Invalid Username & password"
                                    } else {
                                        // postValue delivers on a later main-thread pass, unlike
                                        // the direct assignments above, so this error reaches
                                        // observers after the loader is already hidden.
                                        retrofitErrorMessage.postValue(
                                            RetrofitErrorMessage(
                                                errorMessage = RetrofitRequest.getErrorMessage(
                                                    response.errorBody()!!
                                                )
                                            )
                                        )
                                    }
                                } catch (e: Exception) {
                                    // Any throw inside the try ends here, including a failed cast
                                    // or a null errorBody, and the user sees the resource string
                                    // instead of the server's text.
                                    e.printStackTrace()
                                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                                }
                            }

                            // Called when no HTTP reply arrives. The loader is hidden and
                            // getRetrofitError builds the message from the throwable.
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
        }
    }

    /**
     * Follows the same flow as loginEmail, but the phone number gets only a blank check and no
     * format check. A blank number is reported before a blank password, so only EMPTY_PHONE_NUMBER
     * appears when both are empty.
     */
    fun loginMobile(postSignInMobile: PostSignInMobile) {
        when {
            postSignInMobile.phoneNo.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_PHONE_NUMBER
            }
            postSignInMobile.password.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD
            }

            else -> {
                isShowLoader.value = true
                mCompositeDisposable.add(
                    mLoginInteractor.signInMobile(
                        postSignInMobile,
                        object : NetworkRequestCallbacks {
                            override fun onSuccess(response: Response<*>) {
                                try {
                                    isShowLoader.value = false
                                    val codeResponse =
                                        RetrofitRequest.checkForResponseCode(response.code())
                                    if (codeResponse.isSuccess && response.body() != null) {
                                        val userData =
                                            response.body() as PojoSignIn
                                        // Logs the whole response and its status code under the
                                        // tag "sign in", on this mobile success path only.
                                        Log.d("sign in",response.toString()+" response")
                                        Log.d("sign in",response.code().toString()+" response code")
                                        mUserPrefsManager.saveGoogle(false)
                                        isLoginSuccess.value = userData
                                        successMessage.value = "Hey Mumma, You are logged in"
                                    } else if (codeResponse.isSessionExpired) {
                                        successMessage.value = "Invalid Username & password"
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
                                    retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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
        }
    }

    /**
     * Has no local checks, so the request is sent whatever the payload holds.
     */
    fun googleLoginNew(postSocialLogin: PostSocialLogin) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mLoginInteractor.googleLoginNew(
                postSocialLogin,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val codeResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (codeResponse.isSuccess && response.body() != null) {
                                val userData = response.body() as PojoSignIn

                                isShowLoader.value = false
                                // A successful code alone is not a login. If data or accessToken
                                // is null or empty, isNullOrEmpty is true and the server's
                                // description is shown instead. For example, an accessToken of ""
                                // sends the description to successMessage and leaves isGoogleLogin
                                // unchanged.
                                if (!userData?.data?.accessToken.isNullOrEmpty()) {
                                    isGoogleLogin.value = userData
                                } else {
                                    successMessage.value = userData?.responseInfo?.description
                                }

                            } else {
                                isShowLoader.value = false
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
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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
     * Matches googleLoginNew step for step, differing only in the interactor call and in
     * publishing to isFacebookLogin.
     */
    fun facebookLoginNew(postSocialLogin: PostSocialLogin) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mLoginInteractor.facebookLoginNew(
                postSocialLogin,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val codeResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (codeResponse.isSuccess && response.body() != null) {
                                val userData =
                                    response.body() as PojoSignIn
                                isShowLoader.value = false
                                // A null data or an empty token sends the server's description to
                                // successMessage, as in the Google flow.
                                if (!userData?.data?.accessToken.isNullOrEmpty()) {
                                    isFacebookLogin.value = userData
                                } else {
                                    successMessage.value = userData?.responseInfo?.description
                                }


                            } else {
                                isShowLoader.value = false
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
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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
     * Passes both flags and the user straight to the prefs manager. None of the methods here call
     * it, so after observing a success the caller decides whether to store a full or a guest
     * session.
     */
    fun saveSession(userData: PojoSignIn,isLogin:Boolean,isGuestLogin:Boolean) {
        mUserPrefsManager.saveUserSessionNew(isLogin,isGuestLogin,userData)
    }

    /**
     * A blank address is answered locally through isMessage, with no loader and no request.
     */
    fun forgotPassword(email: String) {
        if (email.isBlank()) {
            isMessage.value = "Please Enter Email"
        } else {
            isShowLoader.value = true
            mCompositeDisposable.add(
                mLoginInteractor.forgotPassword(
                    email,
                    object : NetworkRequestCallbacks {
                        override fun onSuccess(response: Response<*>) {
                            try {
                                isShowLoader.value = false
                                val codeResponse =
                                    RetrofitRequest.checkForResponseCode(response.code())

                                if (codeResponse.isSuccess && response.body() != null) {
                                    val userData =
                                        response.body() as PojoForgotPassword
                                    userData.data
                                    // The flag is set before the confirmation text, so an observer
                                    // of isForgotPasswordSuccess runs before the isMessage
                                    // observer gets the text.
                                    isForgotPasswordSuccess.value = true
                                    isMessage.value = "Please check your Email for reset password"
                                } else {
                                    // A failed reset produces two messages: the fixed text in
                                    // isMessage at once, and later the server's error text through
                                    // retrofitErrorMessage. A session-expired code also takes this
                                    // branch, since it has no separate case here.
                                    isMessage.value = "Invalid Email!!"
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
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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
    }

    /**
     * Sends the guest payload with no local checks and handles the reply like loginEmail,
     * including the session-expired text, but publishes the user to isGuestUserLoginSuccess.
     */
    fun loginGuestUser(postGuestUser: PostGuestLoginUser) {
        isShowLoader.value = true
        mCompositeDisposable.add(
            mLoginInteractor.guestUser(
                postGuestUser,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowLoader.value = false
                            val codeResponse =
                                RetrofitRequest.checkForResponseCode(response.code())
                            if (codeResponse.isSuccess && response.body() != null) {
                                val userData =
                                    response.body() as PojoSignIn
                                // Makes the same saveGoogle(false) call as the email and mobile
                                // success paths, before the user is published.
                                mUserPrefsManager.saveGoogle(false)
                                isGuestUserLoginSuccess.value = userData
                                successMessage.value = "Hey Mumma, You are logged in"
                            } else if (codeResponse.isSessionExpired) {
                                successMessage.value = "Invalid Username & password"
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
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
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
     * Each getter returns the private MutableLiveData typed as read-only LiveData, so only this
     * view model can push values while screens just observe.
     */
    fun onSignInSuccess(): LiveData<PojoSignIn> {
        return isLoginSuccess
    }

    /**
     * Observers see only true here, on a successful reset.
     */
    fun onForgotPasswordSuccess(): LiveData<Boolean> {
        return isForgotPasswordSuccess
    }

    /**
     * Carries the blank-email prompt, the reset confirmation and the invalid-email text from
     * forgotPassword.
     */
    fun onMessageSuccess(): LiveData<String> {
        return isMessage
    }

    fun onGoogleLoginSuccess(): LiveData<PojoSignIn> {
        return isGoogleLogin
    }

    fun onFacebookLoginSuccess(): LiveData<PojoSignIn> {
        return isFacebookLogin
    }

    fun onGuestUserLoginSuccess(): LiveData<PojoSignIn> {
        return isGuestUserLoginSuccess
    }


}
