/*
 * Function object that returns a fresh DeleteIntrector each time it is invoked.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.DeleteIntrector

internal object DashboardViewModelDeleteIntrectorFactory : () -> DeleteIntrector {
    override fun invoke(): DeleteIntrector {
        return DeleteIntrector()
    }
}
