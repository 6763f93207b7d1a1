/*
 * Carries an error as a string resource id or as a message text; both are null by default.
 */
package com.ixsalix.app.repository.models

data class RetrofitErrorMessage(val errorResId: Int? = null, val errorMessage: String? = null)
