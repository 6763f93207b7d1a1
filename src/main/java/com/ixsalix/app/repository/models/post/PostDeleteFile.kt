/*
 * Wraps a read-only list of file identifier strings in a single property.
 */
package com.ixsalix.app.repository.models.post

import java.util.ArrayList

data class PostDeleteFile(val file_ids: ArrayList<String>)
