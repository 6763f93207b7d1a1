/*
 * Wraps one FeritlityData with a status code and message.
 */
package com.ixsalix.app.repository.models

data class FertilityAnalytics(var statusCode: Int,
                              var   message: String,
                              var    data: FeritlityData)
