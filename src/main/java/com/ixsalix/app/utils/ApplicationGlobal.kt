package com.ixsalix.app.utils

import android.app.Application
import com.ixsalix.app.repository.preferences.UserPrefsManager
import java.util.Locale

class ApplicationGlobal : Application() {

    companion object {
        var accessToken: String = ""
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
    }
}
