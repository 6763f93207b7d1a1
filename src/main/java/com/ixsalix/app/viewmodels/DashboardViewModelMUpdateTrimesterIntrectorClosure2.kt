package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.UpdateTrimesterIntrector

internal object DashboardViewModelMUpdateTrimesterIntrectorClosure2 : () -> UpdateTrimesterIntrector {
    override fun invoke(): UpdateTrimesterIntrector {
        return UpdateTrimesterIntrector()
    }
}
