/*
 * Sorts items by upload date, oldest first, after casting each to FileData; compareValues puts
 * null dates first.
 */
package com.ixsalix.app.views.fragments

import java.util.Comparator
import kotlin.comparisons.compareValues
import unnamed.FileData

class FileUploadDateComparator<T> : Comparator<T> {
    override fun compare(left: T, right: T): Int {
        return compareValues(
            (left as FileData).uploadDate,
            (right as FileData).uploadDate
        )
    }
}
