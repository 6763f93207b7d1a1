/*
 * Holds one category record as mutable properties, each nullable except isExpand and given a
 * default, so an instance can be built with no arguments.
 */
package com.ixsalix.app.repository.models

/**
 * All nineteen properties are constructor vars, so changing one alters equals and hashCode even
 * while the object sits in a hashed collection.
 */
data class TrimesterCategory(

	var __v: Int? = 0,

	var _id : String? = "",

	var category: String? = "",

	var created_on: String? = "",

	var deleteBy: List<String>? = ArrayList(),

	var description: String? = "",

	var isActive : Boolean? = false,

	var isBlocked : Boolean? = false,

	var isDeleted : Boolean? = false,

	var isMarked: Boolean? = false,

	var isUpdated: Boolean? = false,

	var markedBy: List<String>? = ArrayList(),

	var name: String? = "",

	var text: String? = "",

	var url: String? = "",

	var fileName : String?  = "",

	var userId : String? = "",

	var quantity : Int? = 0,

	var isExpand : Boolean = true,
)
