package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.UpdateWaterInteractor

internal object DashboardViewModelMUpdateWaterInteractorClosure2 : () -> UpdateWaterInteractor {
    override fun invoke(): UpdateWaterInteractor {
        return UpdateWaterInteractor()
    }
}
