/*
 * Suspend block launched from the sign-up fragment's camera broadcast. On the main thread it shows
 * the captured file in sdvUserImage if the fragment still has a view, and it stores the file's
 * absolute path in mProfilePic. The path is stored even when there is no view.
 */
package com.ixsalix.app.views.fragments

import com.facebook.drawee.view.SimpleDraweeView
import com.ixsalix.app.R
import com.ixsalix.app.utils.GeneralFunctions

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewSignUpFragmentCameraImageTask(
    private val fragment: NewSignUpFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            fragment.view?.findViewById<SimpleDraweeView>(R.id.sdvUserImage)
                ?.setImageURI(GeneralFunctions.getLocalImageFile(file))
            fragment.mProfilePic = file.absolutePath
        }
    }
}
