/*
 * Immutable value record for a bookmarked entry, with its text, image, ingredients, steps and
 * duration.
 */
package com.ixsalix.app.repository.models

/**
 * As a data class, equality and hashCode compare every property.
 */
data class BookmarkData(
    val _id: String,
    val bookmarkedBy: List<String>,
    val created_on: String,
    val description: String,
    val duration: Int,
    val image: String,
    val ingredients: List<String>,
    val isBlocked: Boolean,
    val isDeleted: Boolean,
    val likeBy: List<Any>,
    val name: String,
    val steps: String
)
