package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.HealthDashboardInteractor

internal object DashboardViewModelMHealthDashboardInteractorClosure2 : () -> HealthDashboardInteractor {
    override fun invoke(): HealthDashboardInteractor {
        return HealthDashboardInteractor()
    }
}
