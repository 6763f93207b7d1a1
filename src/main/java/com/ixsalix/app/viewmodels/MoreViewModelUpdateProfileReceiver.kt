/*
 * Broadcast receiver tied to one MoreViewModel. When an intent carries updateImage set to true, it
 * re-broadcasts updateData with the same flag, republishes the model's UserData to mProfileList
 * and hides the loader.
 */
package com.ixsalix.app.viewmodels

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class MoreViewModelUpdateProfileReceiver internal constructor(private val model: MoreViewModel) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            intent?.let { extras ->
                if (extras.getBooleanExtra("updateImage", false)) {

                    // Uses the application from the model rather than the received context. A null
                    // context still stops everything above.
                    LocalBroadcastManager.getInstance(model.getApplication<Application>())
                        .sendBroadcast(Intent("updateData").putExtra("updateImage", true))
                    model.mProfileList.value = model.UserData
                    model.isShowLoader.value = false
                }
            }
        }
    }

}
