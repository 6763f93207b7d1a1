/*
 * Passes the images and the start page through the fragment arguments as a parcelable list. In
 * init, it builds the pager adapter, links the circle indicator to the pager, and moves to the
 * start position.
 */
package com.ixsalix.app.views.dialgofragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogfragmentImagePreviewBinding
import com.ixsalix.app.repository.models.ImagePreview
import com.ixsalix.app.views.adapters.ImagePreviewAdatper

/** Full-screen pager over the given images, opened at [BUNDLE_EXTRAS_POSITION]. */
class ImagePreviewDialogFragment : BaseDialogFragment<DialogfragmentImagePreviewBinding>() {

    companion object {
        const val BUNDLE_EXTRAS_IMAGES = "images"
        const val BUNDLE_EXTRAS_POSITION = "position"

        fun newInstance(images: List<ImagePreview>, position: Int): ImagePreviewDialogFragment {
            return ImagePreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    // The list is copied into an ArrayList because putParcelableArrayList accepts
                    // only ArrayList. Each ImagePreview must be Parcelable for this to work.
                    putParcelableArrayList(BUNDLE_EXTRAS_IMAGES, ArrayList(images))
                    putInt(BUNDLE_EXTRAS_POSITION, position)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogfragmentImagePreviewBinding {
        return DialogfragmentImagePreviewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.dialogfragment_image_preview

    override fun init() {
        val images = arguments?.getParcelableArrayList<ImagePreview>(BUNDLE_EXTRAS_IMAGES) ?: ArrayList()
        // The adapter is given childFragmentManager, which ties what it manages to this dialog
        // fragment's lifecycle.
        binding.viewPager.adapter = ImagePreviewAdatper(childFragmentManager, imagesList = images)
        binding.circlePagerIndicator.setViewPager(binding.viewPager)
        // This must run after the adapter is set so there are pages to move to. Missing arguments
        // open the first image.
        binding.viewPager.currentItem = arguments?.getInt(BUNDLE_EXTRAS_POSITION, 0) ?: 0
    }

    override fun isFullScreenDialog(): Boolean = true
}
