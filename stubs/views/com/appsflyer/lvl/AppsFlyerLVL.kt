// Stand-in for AppsFlyer's optional license-verification library (com.appsflyer.lvl), which can't be had here:
// the AppsFlyer SDK links against it when MyFirebaseMessagingService hands it a new push token. Only the members
// the SDK calls; there is no Play licensing service here, so every check reports a failure to its listener.
package com.appsflyer.lvl

import android.content.Context

class AppsFlyerLVL {
    interface resultListener {
        fun onLvlResult(signedData: String?, signature: String?)
        fun onLvlFailure(e: Exception)
    }

    companion object {
        @JvmStatic
        fun checkLicense(nonce: Long, context: Context, listener: resultListener) {
            listener.onLvlFailure(Exception("License verification is not available"))
        }
    }
}
