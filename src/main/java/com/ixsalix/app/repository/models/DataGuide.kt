/*
 * Both properties are var, so reassigning either after construction also changes equals and
 * hashCode results for that instance.
 */
package com.ixsalix.app.repository.models

data class DataGuide(var duration: Int, var image_url: String)
