/*
 * Function object whose every invocation with no arguments returns a new ProfileInteractor.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.ProfileInteractor

internal object MoreViewModelProfileInteractorFactory : () -> ProfileInteractor {
    override fun invoke(): ProfileInteractor {
        return ProfileInteractor()
    }
}
