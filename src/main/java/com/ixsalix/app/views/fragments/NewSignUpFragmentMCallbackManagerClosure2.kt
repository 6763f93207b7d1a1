package com.ixsalix.app.views.fragments

import com.facebook.CallbackManager

object NewSignUpFragmentMCallbackManagerClosure2 : (() -> CallbackManager) {
    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
