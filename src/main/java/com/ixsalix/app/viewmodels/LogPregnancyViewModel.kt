/*
 * Sends the pregnancy onboarding data and the signup question answers to the server through
 * LogPregnancyIntrector, and turns each reply into LiveData for the screen. Each request sets
 * isShowLoader, adds its returned disposable to mCompositeDisposable, and clears the loader first
 * when the reply arrives. A success code with a non-null body is published on the matching success
 * LiveData and updates a preference flag. Any other outcome, including an exception while reading
 * the reply, ends as a RetrofitErrorMessage on retrofitErrorMessage.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.LogPregnancyIntrector
import com.ixsalix.app.repository.models.PojoOnboarding
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.PostQuestions
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.models.post.PostOnboarding
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

class LogPregnancyViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Built on the first request, then reused for every later call from this view model.
     */
    private val mLogPregnancyIntrector by lazy { LogPregnancyIntrector() }
    /**
     * Holds the last onboarding reply, and LiveData replays it to any observer that attaches
     * later.
     */
    private val isOnboardingSuccess = MutableLiveData<PojoOnboarding>()
    /**
     * Only ever set to true, after a successful questions update.
     */
    private val isUpdateQuestionSuccess = MutableLiveData<Boolean>()

    fun updateOnboarding(postOnboarding: PostOnboarding) {
        isShowLoader.value = true

        // Adding the disposable to the composite lets this request be cancelled together with any
        // other pending ones.
        mCompositeDisposable.add(
            mLogPregnancyIntrector.updateOnboarding(
                postOnboarding,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            // Cleared first so the loader is hidden even when the checks or casts
                            // below throw. LiveData.setValue throws off the main thread, so this
                            // callback must arrive on the main thread.
                            isShowLoader.value = false

                            // Both a success code and a non-null body are needed, so a success
                            // code with an empty body takes the error branch.
                            if (RetrofitRequest.checkForResponseCode(response.code())
                                    .isSuccess && response.body() != null
                            ) {
                                // A body of any other type throws ClassCastException here and ends
                                // in the catch below.
                                val onboardingData = response.body() as PojoOnboarding
                                // setValue notifies active observers at once, so they run before
                                // the Google flag below is written.
                                isOnboardingSuccess.value = onboardingData
                                mUserPrefsManager.saveGoogle(false)

                            } else {
                                // A null error body makes the !! throw, which lands in the catch
                                // and yields the generic failure string instead of the server's
                                // text.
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
                            // postValue delivers later on the main thread, so observers see the
                            // loader hidden before the error arrives.
                            retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(
                                    errorResId = R.string.retrofit_failure
                                )
                            )
                        }
                    }

                    override fun onError(throwable: Throwable) {
                        throwable.printStackTrace()
                        // RetrofitRequest maps the throwable to a string resource id.
                        isShowLoader.value = false
                        retrofitErrorMessage.postValue(
                            RetrofitErrorMessage(
                                errorResId = RetrofitRequest.getRetrofitError(
                                    throwable
                                )
                            )
                        )
                    }
                })

        )
    }

    fun updateQuestions(postSignUp: PostSignUp) {
        // Only these five fields of the signup data are sent, and anything else in PostSignUp is
        // left out of the request.
        val questions = PostQuestions(
            postSignUp.interestIds,
            postSignUp.pregnancyIds,
            postSignUp.specialIds,
            postSignUp.opted_date,
            postSignUp.due_date
        )
        isShowLoader.value = true
        mCompositeDisposable.add(mLogPregnancyIntrector.updateQuestions(questions,
            object : NetworkRequestCallbacks {
                override fun onSuccess(response: Response<*>) {
                    try {
                        isShowLoader.value = false
                        if (RetrofitRequest.checkForResponseCode(response.code())
                                .isSuccess && response.body() != null
                        ) {
                            val pojoUpdateQuestionRes = response.body() as PojoUserLogin
                            pojoUpdateQuestionRes.data
                            // Written before the success flag, so observers reacting to true
                            // already see the reset-delivery preference cleared.
                            mUserPrefsManager.saveRESETDelivery(false)
                            isUpdateQuestionSuccess.value = true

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

    fun hideLoader() {
        // Clears only the swipe-refresh flag. isShowLoader keeps whatever the last request set.
        isShowSwipeRefreshLayout.value = false
    }

    fun onOnboardingSuccess(): LiveData<PojoOnboarding> {
        return isOnboardingSuccess
    }

    fun onUpdateQuestionsSuccess(): LiveData<Boolean> {
        return isUpdateQuestionSuccess
    }

}
