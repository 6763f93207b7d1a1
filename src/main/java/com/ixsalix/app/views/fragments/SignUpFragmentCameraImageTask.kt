package com.ixsalix.app.views.fragments

import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SignUpFragmentCameraImageTask(
    private val fragment: SignUpFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    // Continues the handling of the captured file on the main thread
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(
            Dispatchers.Main,
            SignUpFragmentCameraImageOnMain(fragment, file)
        )
    }
}
