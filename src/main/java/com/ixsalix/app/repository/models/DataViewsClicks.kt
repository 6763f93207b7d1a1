/*
 * Pairs an optional _id with an optional spotlightID, both null by default.
 */
package com.ixsalix.app.repository.models

data class DataViewsClicks(
    var _id: String? = null,
    var spotlightID: String? = null
)
