package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.MoreInteractor

internal object MoreViewModelMSettingsInteractorClosure2 : () -> MoreInteractor {
    override fun invoke(): MoreInteractor {
        return MoreInteractor()
    }
}
