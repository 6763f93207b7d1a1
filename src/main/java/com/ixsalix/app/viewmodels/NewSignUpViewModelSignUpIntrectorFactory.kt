package com.ixsalix.app.viewmodels

import com.ixsalix.app.repository.interactors.NewSignUpIntrector

// Supplies a new NewSignUpIntrector for NewSignUpViewModel's lazy property
internal object NewSignUpViewModelSignUpIntrectorFactory : Function0<NewSignUpIntrector> {
    /**
     * Each call builds a fresh instance, and nothing is cached here.
     */
    override fun invoke(): NewSignUpIntrector {
        return NewSignUpIntrector()
    }
}
