/*
 * Holds process-wide values in a companion object and sets up the app once at start. The stored
 * access token is loaded first so RestClient can send it, and then Firebase, Fresco and Koin are
 * initialized. Koin starts only if no global context exists yet, because startKoin throws when
 * Koin is already started.
 */
package com.ixsalix.app.utils

import android.app.Application
import com.facebook.drawee.backends.pipeline.Fresco
import com.google.firebase.FirebaseApp
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.SharedFilesViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.dsl.module
import java.util.Locale

class ApplicationGlobal : Application() {

    companion object {
        var accessToken: String = ""
            /**
             * The setter gets the JVM name updateAccessToken so it does not clash with
             * setAccessToken below, which would otherwise have the same JVM signature.
             */
            @JvmName("updateAccessToken") set
        var fcmToken: String = ""
        var latVal: String = ""
        var lngVal: String = ""
        var locationVal: String = ""
        var guestUser: Boolean = false
        var deviceCountry: String = Locale.getDefault().country

        fun setAccessToken(token: String) {
            accessToken = token
        }
    }

    override fun onCreate() {
        super.onCreate()
        accessToken = UserPrefsManager(this).getAccessToken()
        FirebaseApp.initializeApp(this)
        Fresco.initialize(this)
        if (GlobalContext.getOrNull() == null) {
            startKoin {
                androidContext(this@ApplicationGlobal)
                modules(module { viewModel { SharedFilesViewModel() } })
            }
        }
    }
}
