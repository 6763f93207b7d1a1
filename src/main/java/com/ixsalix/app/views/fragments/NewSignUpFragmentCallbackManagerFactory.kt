/*
 * Function object creating a fresh Facebook CallbackManager on each call, used as a lazy
 * initializer.
 */
package com.ixsalix.app.views.fragments

import com.facebook.CallbackManager

object NewSignUpFragmentCallbackManagerFactory : (() -> CallbackManager) {
    override fun invoke(): CallbackManager {
        return CallbackManager.Factory.create()
    }
}
