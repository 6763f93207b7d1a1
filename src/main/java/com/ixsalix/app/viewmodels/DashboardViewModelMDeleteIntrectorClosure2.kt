package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.DeleteIntrector

internal object DashboardViewModelMDeleteIntrectorClosure2 : () -> DeleteIntrector {
    override fun invoke(): DeleteIntrector {
        return DeleteIntrector()
    }
}
