/*
 * Shows one image in a zoomable Fresco view with an optional caption, using an ImagePreview passed
 * in the arguments bundle by newInstance. init picks the source. A remote name becomes a full URL
 * chosen by imageType, while a local path is loaded only if the file exists. setImage then hands
 * the resulting string to a new Fresco controller.
 */
package com.ixsalix.app.views.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.drawee.backends.pipeline.Fresco
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentImageBinding
import com.ixsalix.app.repository.models.ImagePreview
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import java.io.File

class ImageFragment : BaseFragment<FragmentImageBinding>() {

    companion object {
        const val BUNDLE_EXTRAS_IMAGE = "image"
        const val IMAGE_TYPE_USER_PROFILE = 1
        const val IMAGE_TYPE_MOM_REPORT = 2
        /**
         * Use this factory so the preview travels in the arguments bundle and is restored when the
         * fragment is recreated.
         */
        fun newInstance(image: ImagePreview): ImageFragment {
            return ImageFragment().apply {
                val b = Bundle()
                b.putParcelable(BUNDLE_EXTRAS_IMAGE, image)
                arguments = b
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentImageBinding {
        return FragmentImageBinding.inflate(inflater, container, false)
    }


    override fun getLayoutId(): Int = R.layout.fragment_image

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        arguments?.getParcelable<ImagePreview>(BUNDLE_EXTRAS_IMAGE)
            .let { imagePreview ->
                val image = imagePreview ?: ImagePreview()
                if (GeneralFunctions.isRemoteImage(image.image)) {
                    // Only the two IMAGE_TYPE constants are handled, and any other imageType
                    // leaves the view without an image.
                    when (image.imageType) {
                        IMAGE_TYPE_USER_PROFILE -> {
                            setImage("https://profile-images.example/user_image/${image.image}")
                        }
                        IMAGE_TYPE_MOM_REPORT -> {
                            setImage("https://report-images.example/report_images/${image.image}")
                        }
                    }
                } else {
                    val file =
                        File(image.image)
                    if (file.exists()) {
                        setImage(GeneralFunctions.getLocalImageFile(file))
                    }
                }
                // An empty caption leaves tvCaption's visibility as the layout set it.
                if (image.caption.isNotEmpty()) {
                    binding.tvCaption.visibility = View.VISIBLE
                    binding.tvCaption.text = image.caption
                }
            }
    }

    private fun setImage(image: String) {
        // Lets a parent view intercept touch events even while the image is zoomed in.
        binding.zdvImage.setAllowTouchInterceptionWhileZoomed(true)
        val draweeController =
            Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(image))
                .build()
        binding.zdvImage.controller = draweeController
    }

    override fun observeProperties() {
    }
}
