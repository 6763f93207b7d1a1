/*
 * Shows a list of report image names, loading each into its row through
 * GeneralFunctions.getReportImage. Tapping a row opens ImagePreviewDialogFragment with the given
 * fragment's parent fragment manager. The list is filled only through updateImageList, which
 * replaces the contents and redraws every row.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowReportImagesBinding
import com.ixsalix.app.repository.models.ImagePreview
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.views.dialgofragments.ImagePreviewDialogFragment

class ReportImagesAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowReportImagesBinding
    val imageList = mutableListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowReportImagesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(imageList[position])
    }

    private inner class ListViewHolder(private val binding: RowReportImagesBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView(item: String) {

            binding.mImageList.setImageURI(GeneralFunctions.getReportImage(item))

            // Built anew on each bind and holding only this row's image, read from imageList at
            // the position the holder has when bound; the click listener keeps this one-item list.
            val imagePreviewList = mutableListOf<ImagePreview>()

            imagePreviewList.clear()
            imagePreviewList.add(ImagePreview(imageList[adapterPosition],"",2))

            binding.root.setOnClickListener {

                // Passes adapterPosition as read at click time, and tags the dialog with the
                // R.string.dialog text.
                ImagePreviewDialogFragment
                    .newInstance(imagePreviewList, adapterPosition)
                    .show(mFragment.parentFragmentManager, mFragment.getString(R.string.dialog))
            }

        }
    }


    fun updateImageList(mImageList: List<String>) {
        imageList.clear()
        imageList.addAll(
            mImageList
        )
        notifyDataSetChanged()
    }
}
