/*
 * Wraps one FeritlityExistsData value under the data property.
 */
package com.ixsalix.app.repository.models

data class FertilityExistsAnalytics(var data: FeritlityExistsData)
