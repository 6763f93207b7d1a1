/*
 * Checks and requests the write-storage permission for one fragment. The request code lets the
 * fragment's onRequestPermissionsResult tell which flow asked: 102 when isFromCamera is true and
 * 101 otherwise.
 */
package com.ixsalix.app.utils

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

class MarshMallowPermissions(private val fragment: Fragment) {

    fun isPermissionGrantedForWriteExtStorage(): Boolean =
        ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                PackageManager.PERMISSION_GRANTED

    fun requestPermissionForWriteExtStorage(isFromCamera: Boolean) {
        fragment.requestPermissions(
            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
            if (isFromCamera) REQUEST_CODE_CAMERA_STORAGE else REQUEST_CODE_STORAGE
        )
    }

    companion object {
        const val REQUEST_CODE_STORAGE = 101
        const val REQUEST_CODE_CAMERA_STORAGE = 102
    }
}
