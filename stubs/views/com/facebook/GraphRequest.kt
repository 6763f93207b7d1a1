// Stand-in for Facebook's Graph API request (com.facebook.android:facebook-core). There is no Graph API here: the only
// request the app makes is revoking its permissions (DELETE /me/permissions/) before logging out, and the stand-in
// account keeps nothing for the app beyond the current token, so the request is answered as done, on the main thread
// as the SDK answers.
package com.facebook

import android.os.Bundle
import android.os.Handler
import android.os.Looper

class GraphRequest(
    accessToken: AccessToken?,
    graphPath: String?,
    parameters: Bundle?,
    httpMethod: HttpMethod?,
    private val callback: Callback?
) {
    fun interface Callback {
        fun onCompleted(response: GraphResponse)
    }

    fun executeAsync() {
        Handler(Looper.getMainLooper()).post { callback?.onCompleted(GraphResponse()) }
    }
}

/** The answer to a [GraphRequest]. */
class GraphResponse
