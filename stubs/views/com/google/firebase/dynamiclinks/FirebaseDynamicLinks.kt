// Stand-in for Firebase Dynamic Links (com.google.firebase:firebase-dynamic-links), whose link service and Google Play
// services can't be had here. Only the members the app calls: getInstance(), createDynamicLink() (see DynamicLink.kt)
// and getDynamicLink(intent), which answers the link that the intent's data carries as its `link` parameter (the form
// DynamicLink.Builder shares), and null data for any other intent. Tasks come from the real play-services-tasks.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks private constructor() {
    companion object {
        @JvmStatic
        fun getInstance() = FirebaseDynamicLinks()
    }

    fun createDynamicLink() = DynamicLink.Builder()

    fun getDynamicLink(intent: Intent): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent.data?.getQueryParameter("link")?.let { PendingDynamicLinkData(Uri.parse(it)) })
}
