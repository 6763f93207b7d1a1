/*
 * Suspending task that switches to Dispatchers.Main, runs AddTrimesterCameraImageOnMain there with
 * the same fragment and file, and returns once that block finishes.
 */
package com.ixsalix.app.views.fragments

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class AddTrimesterCameraImageTask(
    private val trimester: AddTrimester,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Hand the captured file over to the main thread
        withContext(
            Dispatchers.Main,
            AddTrimesterCameraImageOnMain(trimester, file)
        )
    }
}
