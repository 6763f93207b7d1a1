package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.ProfileInteractor

internal object MoreViewModelMProfileInteractorClosure2 : () -> ProfileInteractor {
    override fun invoke(): ProfileInteractor {
        return ProfileInteractor()
    }
}
