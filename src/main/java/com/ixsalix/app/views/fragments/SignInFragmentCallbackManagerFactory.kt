package com.ixsalix.app.views.fragments

import com.facebook.CallbackManager

internal object SignInFragmentCallbackManagerFactory : Function0<CallbackManager> {
    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
