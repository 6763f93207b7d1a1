/*
 * Drives the sign-up and onboarding question screens. signup checks the form fields in a fixed
 * order, uploads the picture if there is one, and posts the request. getQuestions loads the
 * question lists and pre-marks the answers the stored user already chose. updateQuestions sends
 * the chosen answers. Each request is added to mCompositeDisposable and reports back through
 * NetworkRequestCallbacks, whose handlers hide the loader or refresh indicator and then publish to
 * the LiveData fields the screen reads through the on... getters. The isGoogle and misUpdated
 * flags only change how getQuestions marks answers, and they are read when its response arrives.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.SignUpIntrector
import com.ixsalix.app.repository.interactors.UpdateProfileInteractor
import com.ixsalix.app.repository.models.PojoGetQuestions
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.PostQuestions
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Questionsdata
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.utils.AmazonS3
import com.ixsalix.app.utils.GeneralFunctions

import java.io.File

import retrofit2.Response

/**
 * SignUp ViewModel
 */
class SignUpViewModel(application: Application) : BaseViewModel(application) {

    /**
     * When true, getQuestions leaves every answer unmarked. It is set through isGoogle().
     */
    private var isGoogle = false
    /**
     * When true, getQuestions skips pre-marking entirely, whatever the login state. It is set
     * through isUpdated().
     */
    private var misUpdated = false
    //signUp interactor
    private val mSignUpIntrector: SignUpIntrector by lazy {
        SignUpIntrector()
    }

    private val mUpdateProfileInteractor: UpdateProfileInteractor by lazy {
        UpdateProfileInteractor()
    }

    //results of the api calls
    private val isSignUpSuccess = MutableLiveData<Boolean>()
    private val isUpdateProfile = MutableLiveData<User>()
    /**
     * Carries the id of the user that sign-up just created, so an observer can act on it.
     */
    private var isUserShare = MutableLiveData<String>()
    private val isQuestionalData = MutableLiveData<Questionsdata>()

    /**
     * Validate the sign up values, upload the picture and sign up
     * @param userImage path of the captured image, empty for none
     * @param name user name
     * @param email user email
     * @param password user password
     * @param countryCode user country code
     * @param phoneNumber user mobile number
     * @param postSignUp sign up request body
     */

    fun signup(
        userImage: String,
        name: String,
        email: String,
        password: String,
        countryCode: String,
        phoneNumber: String,
        postSignUp: PostSignUp
    ) {


        // Only the first failing branch reports an error, so a form with a blank name and a bad
        // email shows only EMPTY_FIRST_NAME. The request is sent only when every check passes.
        when {
            name.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_FIRST_NAME
            }
            email.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_EMAIL
            }
            !GeneralFunctions.isValidEmail(email) -> {
                errorHandler.value = ErrorHandler.INVALID_EMAIL
            }
            // The length check runs before isBlank. An empty password therefore reports
            // EMPTY_PASSWORD_SIZE, and EMPTY_PASSWORD is reached only by eight or more whitespace
            // characters.
            password.count() < 8 -> {
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD_SIZE
            }
            password.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_PASSWORD
            }
            countryCode.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_COUNTRY_CODE
            }
            phoneNumber.isBlank() -> {
                errorHandler.value = ErrorHandler.EMPTY_PHONE_NUMBER
            }
            // This counts characters, not digits. "98765" has 5 characters and fails, while any
            // string of ten or more characters passes.
            phoneNumber.count() < 10 -> {
                errorHandler.value = ErrorHandler.INVALID_Phone_Number
            }
            else -> {
                // Stays empty when userImage is empty, so profile_pic is sent as an empty string.
                var pic = ""
                if (userImage.count()>0){
                    var upload = File(userImage)
                    val amazonS3 = AmazonS3(getApplication())
                    val path = "ixsalix/user_image"
                    // The sign-up request is sent as soon as this call returns.
                    amazonS3.uploadFileToS3(upload, path)
                    // Only the file name goes into the request, without its folder or the upload
                    // path. For example, "/sdcard/photo.jpg" becomes "photo.jpg".
                    pic = upload.name
                    }
                postSignUp.profile_pic = pic
                // Every callback path below sets the loader back to false, including the exception
                // path.
                isShowLoader.value = true

                mCompositeDisposable.add(mSignUpIntrector.signUp(postSignUp, object : NetworkRequestCallbacks {

                    override fun onSuccess(response: Response<*>) {

                        try {
                            isShowLoader.setValue(false)
                            // Success needs both a success code and a non-null body. Any other
                            // response takes the error branch.
                            if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                                mUserPrefsManager.saveRESETDelivery(false)
                                // A body of another type throws ClassCastException here, which the
                                // catch below turns into the generic failure message.
                                val userData = (response.body() as PojoUserLogin).data
                                mUserPrefsManager.saveUserData(false,false,userData)
                                mUserPrefsManager.saveGoogle(false)
                                isSignUpSuccess.value=true
                                isUserShare.value = userData._id
                                successMessage.value = "Hey Mumma, You are logged in"
                            } else {
                                // If there is no error body, the !! throws, and the catch reports
                                // R.string.retrofit_failure instead.
                                retrofitErrorMessage.postValue(RetrofitErrorMessage(null,
                                    RetrofitRequest.getErrorMessage(response.errorBody()!!)))
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    // Called when the request fails without an HTTP response. The loader is hidden
                    // here too.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.setValue(false)
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                }))
            }
        }
    }


    /**
     * Clears only the swipe-refresh indicator that getQuestions uses, not isShowLoader.
     */
    fun hideLoader() {
        isShowSwipeRefreshLayout.value =
            false

    }

    //get questions
    fun getQuestions() {
        // Question loading uses the swipe-refresh indicator rather than the loader.
        isShowSwipeRefreshLayout.value =
            true

        mCompositeDisposable.add(
            mSignUpIntrector.getQuestions(
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value =
                                false

                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                val questionsdata =
                                    (response.body() as PojoGetQuestions).data

                                /**
                                 * mark the answers the logged in user already chose
                                 */
                                if (!misUpdated) {
                                    // Marks answers only for a stored login that is not a Google
                                    // login. Guests and logged-out users get the raw list.
                                    if (mUserPrefsManager.isLogined() && !isGoogle) {
                                        val loginUser = mUserPrefsManager.getLoginedUser()

                                        loginUser?.let {
                                            // Each list is compared item by item against the
                                            // user's stored ids. For example, special ids [a, b,
                                            // c] with specialIds [b] mark only b. Pregnancy
                                            // answers are never pre-marked.
                                            for (p in 0 until questionsdata.special.count()) {
                                                for (q in 0 until loginUser.specialIds.count()) {
                                                    if (questionsdata.special[p]._id == loginUser.specialIds[q]) {
                                                        questionsdata.special[p].isSelected =
                                                            true
                                                    }
                                                }
                                            }

                                            for (p in 0 until questionsdata.interests.count()) {
                                                for (q in 0 until loginUser.interestIds.count()) {
                                                    if (questionsdata.interests[p]._id == loginUser.interestIds[q]) {
                                                        questionsdata.interests[p].isSelected =
                                                            true
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Published after the marking loops run, so observers receive the
                                // list with its selections already set.
                                isQuestionalData.value = questionsdata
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
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    R.string.retrofit_failure
                                )
                            )
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowSwipeRefreshLayout.value = false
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

    //update questions
    fun updateQuestions(
        postSignUp: PostSignUp,
    ) {

        // Only these five fields of postSignUp are sent. Everything else in it is ignored here.
        val postQuestions = PostQuestions(
            postSignUp.interestIds,
            postSignUp.pregnancyIds,
            postSignUp.specialIds,
            postSignUp.opted_date,
            postSignUp.due_date
        )

        isShowLoader.value = true

        mCompositeDisposable.add(mUpdateProfileInteractor.updateQuestions(postQuestions, object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                try {
                    isShowLoader.setValue(false)
                    if (RetrofitRequest.checkForResponseCode(response.code()).isSuccess && response.body() != null) {
                        val loginData = (response.body() as PojoUserLogin).data
                        mUserPrefsManager.saveRESETDelivery(false)
                        // The stored accessToken is copied into the response data before saving,
                        // so the saved user keeps the token of the current session.
                        val user = mUserPrefsManager.getLoginedUser()
                       if (user != null) {
                            loginData.accessToken = user.accessToken
                            mUserPrefsManager.saveUserData(true, false, loginData)
                        }
                        // This runs whether or not a stored user exists. With no stored user, the
                        // response data is saved with its own token.
                        mUserPrefsManager.saveUserData(true, false, loginData)
                        isUpdateProfile.value = loginData
                        // Update success also fires isSignUpSuccess, so observers of
                        // onSignUpSuccess react to both flows.
                        isSignUpSuccess.value=true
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
                    retrofitErrorMessage.postValue(
                        RetrofitErrorMessage(
                            R.string.retrofit_failure
                        )
                    )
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
        }))
    }

    /**
     * get Sign Up success
     */
    fun onSignUpSuccess(): LiveData<Boolean> {
        return isSignUpSuccess
    }

    /**
     * Emits the user that updateQuestions saved.
     */
    fun onUpdaTEProfile(): LiveData<User> {
        return isUpdateProfile
    }

    fun onShareUser():LiveData<String>{
        return isUserShare
    }

    /**
     * Emits the question lists, already marked where getQuestions applied the stored user's ids.
     */
    fun onGetQuestional(): LiveData<Questionsdata> {
        return isQuestionalData
    }

    /**
     * Must be called before the getQuestions response arrives to affect the marking.
     */
    fun isGoogle(google: Boolean) {
        this.isGoogle = google
    }

    /**
     * Must be set before the getQuestions response arrives. True skips pre-marking.
     */
    fun isUpdated(isUpdate: Boolean) {
        this.misUpdated = isUpdate
    }

}
