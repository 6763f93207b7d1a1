/*
 * Holds one feedback record, with no defaults, so every field must be supplied.
 */
package com.ixsalix.app.repository.models

data class FeedbackItem(var _id: String, var feedbackType: String, var isDeleted: Boolean, var spotlightID:String, var userId: String, var created_on: String)
