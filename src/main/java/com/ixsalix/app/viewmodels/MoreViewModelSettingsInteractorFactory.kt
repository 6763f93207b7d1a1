/*
 * No-argument function object that hands back a new MoreInteractor on each call.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.MoreInteractor

internal object MoreViewModelSettingsInteractorFactory : () -> MoreInteractor {
    override fun invoke(): MoreInteractor {
        return MoreInteractor()
    }
}
