/*
 * Run by AddTrimesterCameraImageTask through withContext on Dispatchers.Main. It sets the document
 * label text and stores the file in mDocumentFile, so both the view and the field are updated on
 * the main thread.
 */
package com.ixsalix.app.views.fragments

import com.ixsalix.app.R
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Shows the captured camera image as the selected document
internal class AddTrimesterCameraImageOnMain(
    private val trimester: AddTrimester,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        trimester.binding.tvDocName.setText(trimester.getString(R.string.doc_selected))
        trimester.mDocumentFile = file
    }
}
