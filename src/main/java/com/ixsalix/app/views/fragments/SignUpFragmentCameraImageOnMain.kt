package com.ixsalix.app.views.fragments

import com.facebook.drawee.view.SimpleDraweeView
import com.ixsalix.app.R
import com.ixsalix.app.utils.GeneralFunctions
import java.io.File
import kotlinx.coroutines.CoroutineScope

// Shows the captured camera image as the profile picture and keeps its path for the sign up
internal class SignUpFragmentCameraImageOnMain(
    private val fragment: SignUpFragment,
    private val file: File
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.view?.findViewById<SimpleDraweeView>(R.id.sdvUserImage)
            ?.setImageURI(GeneralFunctions.getLocalImageFile(file))
        fragment.mProfilePic = file.absolutePath
    }
}
