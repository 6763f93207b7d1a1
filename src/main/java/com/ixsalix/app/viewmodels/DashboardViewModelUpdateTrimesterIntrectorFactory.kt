/*
 * Function object with no parameters that constructs a new UpdateTrimesterIntrector on every call.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.UpdateTrimesterIntrector

internal object DashboardViewModelUpdateTrimesterIntrectorFactory : () -> UpdateTrimesterIntrector {
    override fun invoke(): UpdateTrimesterIntrector {
        return UpdateTrimesterIntrector()
    }
}
