/*
 * Decides from stored login flags whether the app starts authenticated, and loads splash data from
 * the server. getAuthenticationState answers synchronously from mUserPrefsManager and publishes
 * one of two AuthenticationState values. getSplash runs a network request whose data arrives in
 * mIsSplash, while a session-expired response clears stored preferences and raises
 * isSessionExpired. Screens observe both through onGettingAuthenticationState and onGetSplash.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ixsalix.app.R
import com.ixsalix.app.repository.interactors.SplashInteractor
import com.ixsalix.app.repository.models.PojoNetworkResponse
import com.ixsalix.app.repository.models.PojoSplashData
import com.ixsalix.app.repository.models.RetrofitErrorMessage
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RetrofitRequest

import retrofit2.Response

/**
 * Splash ViewModel
 */
class SplashViewModel(application: Application) : BaseViewModel(application) {


    enum class AuthenticationState {
        UNAUTHENTICATED,
        AUTHENTICATED
    }


    /**
     * AuthenticationState create
     */
    private val mAuthenticationState = MutableLiveData<AuthenticationState>()

    /**
     * Splash interactor
     */
    private val mSplashInteractor: SplashInteractor by lazy {
        SplashInteractor()
    }

    private var mIsSplash = MutableLiveData<PojoSplashData>()

    fun getAuthenticationState() {
        // The loader is set to true and back to false within this one synchronous call.
        isShowLoader.value = true
        Log.d("ISLOGIN",mUserPrefsManager.isLogined().toString())
        Log.d("ISGuestLogin",mUserPrefsManager.isGuestUserLogined().toString())

        // Either a full login or a guest login is enough to count as AUTHENTICATED. Only the
        // absence of both gives UNAUTHENTICATED.
        if (!mUserPrefsManager.isLogined() && !mUserPrefsManager.isGuestUserLogined()) {
            mAuthenticationState.value = AuthenticationState.UNAUTHENTICATED
        } else {
            mAuthenticationState.value = AuthenticationState.AUTHENTICATED
        }
        isShowLoader.value = false
    }

    fun onGettingAuthenticationState(): LiveData<AuthenticationState> {
        return mAuthenticationState
    }

    /**
     * Get Splash data
     */
    fun getSplash() {
        mCompositeDisposable.add(mSplashInteractor.getSplashScreen(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) {
                // Hidden before any parsing, so every response path clears it. getSplash never
                // sets it to true itself.
                isShowLoader.value = false
                try {
                    val networkResponse: PojoNetworkResponse = RetrofitRequest.checkForResponseCode(response.code())
                    // Success needs both a success code and a non-null body. A body of another
                    // type throws on the cast and falls into the catch.
                    if (networkResponse.isSuccess && response.body() != null) {
                        println("Api success 12345")
                        mIsSplash.value = response.body() as PojoSplashData
                    } else if (networkResponse.isSessionExpired) {
                        mUserPrefsManager.clearUserPrefs()
                        isSessionExpired.value = (true)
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

            override fun onError(t: Throwable) {
                t.printStackTrace()
                isShowLoader.value = false
                retrofitErrorMessage.postValue(RetrofitErrorMessage(RetrofitRequest.getRetrofitError(t)))
            }
        }))
    }


    /**
     * Returns the mutable type, so callers can also set the value.
     */
    fun onGetSplash(): MutableLiveData<PojoSplashData> {
        return mIsSplash
    }


}
