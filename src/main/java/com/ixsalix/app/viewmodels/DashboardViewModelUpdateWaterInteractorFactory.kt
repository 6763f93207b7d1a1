/*
 * Each call to this no-argument function object returns a newly constructed UpdateWaterInteractor.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.UpdateWaterInteractor

internal object DashboardViewModelUpdateWaterInteractorFactory : () -> UpdateWaterInteractor {
    override fun invoke(): UpdateWaterInteractor {
        return UpdateWaterInteractor()
    }
}
