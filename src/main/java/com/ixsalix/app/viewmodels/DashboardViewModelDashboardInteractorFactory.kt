/*
 * No-argument function object that builds a new DashboardInteractor on every invocation.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.DashboardInteractor

internal object DashboardViewModelDashboardInteractorFactory : () -> DashboardInteractor {
    override fun invoke(): DashboardInteractor {
        return DashboardInteractor()
    }
}
