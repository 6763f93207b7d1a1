/*
 * Mutable record of a description with file path, image and video URLs.
 */
package com.ixsalix.app.repository.models

data class CarouselItem(var description: String, var file_path: String, var image_url: String, var video_url: String)
