package com.ixsalix.app.views.fragments

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixsalix.app.R
import com.ixsalix.app.utils.GeneralFunctions
import java.io.File

/**
 * A screen that lets the user pick a picture: from the camera (the host opens [TakePhotosFragment] on the
 * "EnableCamera" broadcast and gets the captured path back in the "ImageCamera" extra) or from the gallery
 * (the picked image is copied into the given folder and handed to [onGettingImageFile]).
 */
abstract class BasePictureOptionsFragment<T : ViewBinding> : BaseFragment<T>() {

    private var mImageDirectory: String = ""

    abstract fun setData(savedInstanceState: Bundle?)

    abstract fun onGettingImageFile(file: File)

    override fun init(savedInstanceState: Bundle?) {
        setData(savedInstanceState)
    }

    fun showPictureOptionsBottomSheet(path: String, canShareToSocialMedia: Boolean, addCaption: Boolean) {
        mImageDirectory = path
        val bottomSheetDialog = BottomSheetDialog(activityContext)
        val view = layoutInflater.inflate(R.layout.show_picture_options_bottom_sheet, null)
        bottomSheetDialog.setContentView(view)

        view.findViewById<View>(R.id.tvCamera).setOnClickListener {
            bottomSheetDialog.dismiss()
            LocalBroadcastManager.getInstance(activityContext)
                .sendBroadcast(Intent("EnableCamera").putExtra("isEnableCamera", true))
        }
        view.findViewById<View>(R.id.tvGallery).setOnClickListener {
            bottomSheetDialog.dismiss()
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            startActivityForResult(Intent.createChooser(intent, getString(R.string.choose_from_gallery)), REQUEST_CODE_GALLERY)
        }
        view.findViewById<View>(R.id.tvCancel).setOnClickListener {
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_GALLERY && resultCode == RESULT_OK) {
            val uri = data?.data ?: return
            try {
                val file = createImageFile()
                activityContext.contentResolver.openInputStream(uri)?.use { input ->
                    file.outputStream().use { input.copyTo(it) }
                }
                onGettingImageFile(file)
            } catch (e: Exception) {
                e.printStackTrace()
                showMessage(resId = R.string.unable_to_load_file)
            }
        }
    }

    /** A new image file in the requested folder, or in the app's own media folder when that one cannot be written. */
    private fun createImageFile(): File {
        try {
            val file = GeneralFunctions.setUpImageFile(mImageDirectory)
            if (file != null) return file
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return GeneralFunctions.createFiles(activityContext)
    }

    companion object {
        private const val REQUEST_CODE_GALLERY = 501
    }
}
