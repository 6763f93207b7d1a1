/*
 * Object that acts as a no-argument function; each invoke constructs and returns a new
 * SpotlightListInteractor.
 */
package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.SpotlightListInteractor

// Spotlight Interactor Lambda
internal object NavigationViewModelSpotlightListInteractorFactory : Function0<SpotlightListInteractor> {
    override fun invoke(): SpotlightListInteractor {
        return SpotlightListInteractor()
    }
}
