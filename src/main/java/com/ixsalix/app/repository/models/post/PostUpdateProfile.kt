/*
 * Holds profile settings: three flags default to true, and text and id lists start empty.
 */
package com.ixsalix.app.repository.models.post

data class PostUpdateProfile(
    val first_labour: Boolean = true,
    val interestIds: List<String> = ArrayList(),
    val matric_system: Boolean = true,
    val name: String = "",
    val pregnancyIds: List<String> = ArrayList(),
    val profile_pic: String = "",
    val reminders: Boolean = true,
    val specialIds: List<String> = ArrayList()
)
