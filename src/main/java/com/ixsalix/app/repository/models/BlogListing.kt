/*
 * One blog entry: id, created_on, description, image, name and a bookmark flag, all with defaults.
 */
package com.ixsalix.app.repository.models

data class BlogListing(
    var _id: String = "",
    var created_on: String = "",
    var description: String = "",
    var image: String = "",
    var isBookmarkedNew: Boolean = false,
    var name: String = ""
)
