/*
 * No-argument function object. Each invoke call constructs and returns a new
 * HealthDashboardInteractor.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.HealthDashboardInteractor

internal object DashboardViewModelHealthDashboardInteractorFactory : () -> HealthDashboardInteractor {
    override fun invoke(): HealthDashboardInteractor {
        return HealthDashboardInteractor()
    }
}
