/*
 * Loads a paged meal list and sends bookmark and like/unlike requests through GetMealsInteractor,
 * tracking each request in the inherited mCompositeDisposable. Each request reports back through
 * NetworkRequestCallbacks. onSuccess classifies the HTTP code with
 * RetrofitRequest.checkForResponseCode, then either publishes the data or clears user prefs and
 * flags an expired session. onError hides the loading indicators and posts a readable error.
 * Screens read the meal list through onMealListSuccess and the inherited error, session and
 * refresh LiveData.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.GetMealsInteractor
import com.ixsalix.app.repository.models.MealData
import com.ixsalix.app.repository.models.PojoBookmarMeal
import com.ixsalix.app.repository.models.PojoGetMeals
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import retrofit2.Response

class MealsViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Initialize Interactor
     */
    private val mGetMealsInteractor by lazy { GetMealsInteractor() }
    /**
     * Holds the latest MealData page; each successful meals call replaces the value rather than
     * appending to it.
     */
    private val isMealDataList = MutableLiveData<MealData>()

    /**
     * Requests 20 meals of type meal, with skip passed through unchanged. A blank skip shows the
     * swipe-refresh spinner, so skip "" shows it and skip "20" does not. Only meal 1 sends date;
     * meal 2 sends an empty date.
     */
    fun meals(meal: Int, date: String, skip: String) {
        if (skip.isBlank())
            isShowSwipeRefreshLayout.value = true
        // The date filter only applies to meal type 1
        val dates = if (meal == 1) date else ""


        mCompositeDisposable.add(
            mGetMealsInteractor.getMealList(meal,dates, skip, "20",
                object : NetworkRequestCallbacks {
                    // Runs for any HTTP code. An exception here, such as a failed cast of the
                    // body, is only printed and no error message is posted.
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            // A code that is neither success nor session-expired falls through
                            // with nothing published.
                            val status = RetrofitRequest.checkForResponseCode(response.code())
                            if (status.isSuccess && response.body() != null) {
                                val data = (response.body() as PojoGetMeals).data
                                // Premium state and discount are stored before the list is
                                // published.
                                saveIsPremium(data.isPremiumUser,data.discount)
                                isMealDataList.value = data
                                Log.d("mealData", data.toString())
                                Log.d("mealData", data.listing.toString())

                                // An empty listing leaves retrofitErrorDataMessage unchanged; a
                                // non-empty one posts a RetrofitErrorMessage built with no
                                // arguments.
                                if(data.listing.isNotEmpty()){
                                        retrofitErrorDataMessage.postValue(RetrofitErrorMessage())
                                }

                            } else if (status.isSessionExpired) {
                                // Prefs are cleared before isSessionExpired is raised, so
                                // observers reacting to the flag already see cleared prefs.
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            }
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Always shows the spinner. The body is cast to PojoBookmarMeal, but nothing from it is
     * published, so a success only hides the spinner.
     */
    fun bookmarkmeal(mealId: String) {
        isShowSwipeRefreshLayout.value = true
        mCompositeDisposable.add(
            mGetMealsInteractor.bookmarkMEal(mealId,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            val status = RetrofitRequest.checkForResponseCode(response.code())
                            if (status.isSuccess && response.body() != null) {
                                (response.body() as PojoBookmarMeal).data

                            } else if (status.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            }
                        } catch (ex: Exception) {
                            // Here a failure inside the handler also posts the generic
                            // retrofit_failure string.
                            ex.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Sends type unchanged with mealId. A successful response publishes nothing beyond hiding the
     * spinner.
     */
    fun likeUnlike(mealId: String, type: Int) {
        isShowSwipeRefreshLayout.value = true
        mCompositeDisposable.add(
            mGetMealsInteractor.likeMeal(mealId,type,
                object : NetworkRequestCallbacks {
                    override fun onSuccess(response: Response<*>) {
                        try {
                            isShowSwipeRefreshLayout.value = false
                            val status = RetrofitRequest.checkForResponseCode(response.code())
                            // Other codes post the server's error body text. A null error body
                            // throws at !!, and the catch then posts retrofit_failure.
                            if (status.isSuccess && response.body() != null) {

                            } else if (status.isSessionExpired) {
                                mUserPrefsManager.clearUserPrefs()
                                isSessionExpired.value = true
                            } else retrofitErrorMessage.postValue(
                                RetrofitErrorMessage(errorMessage = RetrofitRequest.getErrorMessage(response.errorBody()!!))
                            )
                        } catch (ex: Exception) {
                            ex.printStackTrace()
                            retrofitErrorMessage.postValue(RetrofitErrorMessage(R.string.retrofit_failure))
                        }
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        isShowLoader.value = false
                        isShowSwipeRefreshLayout.value = false
                        retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
                    }
                })
        )
    }

    /**
     * Returns the mutable LiveData itself, so callers can set it as well as observe it.
     */
    fun onMealListSuccess(): MutableLiveData<MealData> {
        return isMealDataList
    }

}
