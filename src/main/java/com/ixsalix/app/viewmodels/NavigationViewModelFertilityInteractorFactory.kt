package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.FertilityInteractor

// Supplies a new FertilityInteractor for NavigationViewModel's lazy property
internal object NavigationViewModelFertilityInteractorFactory : Function0<FertilityInteractor> {
    /**
     * Each call builds a fresh instance, and nothing is cached here.
     */
    override fun invoke(): FertilityInteractor {
        return FertilityInteractor()
    }
}
