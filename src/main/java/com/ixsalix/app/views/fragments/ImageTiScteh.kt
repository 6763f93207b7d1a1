/*
 * Shows the shared picture-options bottom sheet on setup, then shares the image file that the base
 * class hands back through a system chooser. The share only starts if the Instagram app is
 * installed. setData starts the flow, and onGettingImageFile receives the file, checks
 * verifyInstagram and then calls createInstagramIntent. No view model is used and nothing is
 * observed.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.SctehdBinding
import com.ixsalix.app.utils.Constants
import com.ixsalix.app.viewmodels.BaseViewModel
import java.io.File

class ImageTiScteh : BasePictureOptionsFragment<SctehdBinding>() {


    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SctehdBinding {
        return SctehdBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.sctehd
    }

    override fun setData(savedInstanceState: Bundle?) {
        showPictureOptionsBottomSheet(
            Constants.LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS,
            canShareToSocialMedia = true,
            addCaption = false
        )
    }

    /**
     * If the package check fails, only a log line is written and nothing is shared.
     */
    override fun onGettingImageFile(file: File) {
        if (verifyInstagram()) {
            createInstagramIntent("image/*", file)
        } else {
            Log.e("TAG", "onGettingImageFile: Not Installed")
        }
    }

    override fun observeProperties() {

    }

    private fun createInstagramIntent(type: String, mediaPath: File) {
        val share = Intent(Intent.ACTION_SEND)
        share.type = type
        // The authority is packageName plus ".fileprovider" and must match the app's FileProvider
        // declaration, or getUriForFile throws IllegalArgumentException. The file must also lie
        // under a path that provider exposes.
        val media: Uri? = FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", mediaPath)
        share.putExtra(Intent.EXTRA_STREAM, media)
        // Lets the receiving app read the content URI without holding storage permission.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Because no target package is set, the chooser lists every app that handles the MIME
        // type, not only the one checked.
        startActivity(Intent.createChooser(share, "Share to"))
    }

    private fun verifyInstagram(): Boolean {
        return try {
            // Throws NameNotFoundException when Instagram is not installed
            requireActivity().packageManager.getApplicationInfo("com.instagram.android", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

}
