package com.ixsalix.app.views.fragments

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Stores the captured image path as the profile picture on the main thread.
internal class SignInFragmentCameraImageTask(
    private val fragment: SignInFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            fragment.mProfilePic = file.absolutePath
        }

    }
}
