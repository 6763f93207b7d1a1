/*
 * Lets click data reuse the PojoSpotlightViews model under another name.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.PojoSpotlightViews

typealias PojoSpotlightClicks = PojoSpotlightViews
