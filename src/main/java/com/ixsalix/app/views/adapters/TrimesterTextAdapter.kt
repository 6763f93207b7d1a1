/*
 * Shows a list of trimester entries as checkable, expandable RecyclerView rows, each with a title,
 * a description and at most one attached file. Row actions are passed outward: uploading, checking
 * and deleting entries go through the OnDeleleTrimesterClick callback, while deleting a file goes
 * through the hosting fragment cast to TrimesterClickListener. Whether a row is expanded is stored
 * in each entry's data object, so flipping that flag and calling notifyDataSetChanged redraws
 * every row from it. At runtime the list must be mutable, because the delete dialog removes
 * entries from it in place.
 */
package com.ixsalix.app.views.adapters

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowTrimsTextBinding
import com.ixsalix.app.repository.models.ImagePreview
import com.ixsalix.app.repository.models.TrimesterDataArray
import com.ixsalix.app.views.dialgofragments.ImagePreviewDialogFragment
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.interfaces.OnDeleleTrimesterClick
import com.ixsalix.app.views.interfaces.TrimesterClickListener

/**
 * mFragment must implement TrimesterClickListener, because the delete-file button casts it to that
 * type; it also supplies the fragment managers and strings that the dialogs use.
 */
class TrimesterTextAdapter(internal var mFragment: Fragment, var list: List<TrimesterDataArray>,
                           mNewTask: Boolean, var onDeleleTrimesterClick: OnDeleleTrimesterClick,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This field is reassigned on every inflate, so it holds only the latest row's binding; each
     * holder keeps its own binding.
     */
    private lateinit var binding: RowTrimsTextBinding
    private var mDataList: List<String> = ArrayList()
    var isExpand = false
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing false for attachToParent lets RecyclerView attach the row view itself.
        binding = RowTrimsTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(list[position])
    }

    private inner class ListViewHolder(private val binding: RowTrimsTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are set again on every bind because holders are reused for other entries, and
         * each listener captures this bind's data.
         */
        fun bindListView(data: TrimesterDataArray) {
            binding.tvReport.setOnClickListener {
                data.data?.let {
                    onDeleleTrimesterClick.onUploadImage(it)
                }
            }
            // If data.data or its _id is null, toString passes the text "null" to onDeleteFile.
            binding.ivDeleteReport.setOnClickListener {
                (mFragment as TrimesterClickListener).onDeleteFile(data.data?._id.toString())
            }

            // Images open in the preview dialog, other files in the online document viewer
            binding.tvDoc.setOnClickListener { view ->
                val extension: String =
                    data.data?.url!!.substring(data.data.url!!.lastIndexOf(".") + 1)
                // The extension is whatever follows the last dot, so "scan.v2.png" gives "png"; a
                // url with no dot gives the whole url. The match is case-sensitive, so "JPG" goes
                // to the web viewer.
                if (extension == "jpg" || extension == "png") {
                    // This local list hides the adapter's list and holds the single image to
                    // preview.
                    val list: ArrayList<ImagePreview> = ArrayList()
                    list.clear()
                    list.add(
                        ImagePreview(
                            data.data.url!!, "", 2
                        )
                    )
                    ImagePreviewDialogFragment.newInstance(
                        list,
                        adapterPosition
                    )
                        .show(
                            mFragment.parentFragmentManager,
                            mFragment.getString(R.string.dialog)
                        )
                } else {
                    val url = data.data.url
                    if (url != null) {
                        WebViewDialogFragment.newInstance(
                            "",
                            "https://docs.google.com/viewer?url=https://files.example/report_images/$url",
                            ""
                        ).show(mFragment.childFragmentManager, "")
                    }
                }
            }

            // This line throws if data.data or isMarked is null; after it, data.data is known to
            // be non-null, which is why later lines drop the safe call.
            binding.clTrimester.isChecked = data.data?.isMarked!!
            if (data.data.isMarked!!) {
                binding.clTrimester.isChecked = true
            } else {
                binding.clTrimester.isChecked = false
                binding.clTrimester.isClickable = true
                binding.clTrimester.isFocusable = true
            }

            // The tap flips the checkbox on screen and reports the new state; the entry's isMarked
            // itself is not changed here.
            binding.clTrimester.setOnClickListener {
                if (data.data.isMarked!!) {
                    binding.clTrimester.isChecked = false
                    onDeleleTrimesterClick.onCheckTrimester(data.data._id!!, false)
                } else {
                    binding.clTrimester.isChecked = true
                    onDeleleTrimesterClick.onCheckTrimester(data.data._id!!, true)
                }
            }

            // A null description does not equal "", so rlExtend stays visible in that case.
            if (data.data.description == ""){
                binding.rlExtend.visibility = View.GONE
            }else{
                binding.rlExtend.visibility = View.VISIBLE
            }


            // When the entry's isExpand is true, the description and all file actions are hidden
            // and the expand-less icon is shown; when false, they are shown.
            val expandedInfoIV = list[adapterPosition]
            if (expandedInfoIV.data?.isExpand != false) {
                binding.etvDescription.visibility = View.GONE
                binding.ivExpandMore.visibility = View.GONE
                binding.ivExpandLess.visibility = View.VISIBLE
                binding.tvDoc.visibility = View.GONE
                binding.tvReport.visibility = View.GONE
                binding.ivDeleteReport.visibility = View.GONE
            } else {
                binding.etvDescription.visibility = View.VISIBLE
                binding.ivExpandMore.visibility = View.VISIBLE
                binding.ivExpandLess.visibility = View.GONE
                // If the entry has a file, the row shows its name and a delete button; otherwise
                // it shows the upload action.
                if (data.data.url != null && data.data.url != "") {
                    binding.tvDoc.visibility = View.VISIBLE
                    binding.tvReport.visibility = View.GONE
                    // fileName must be non-null whenever url is set; a blank name leaves tvDoc's
                    // current text in place.
                    if (data.data.fileName!!.isNotBlank()) {
                        binding.tvDoc.text = data.data.fileName
                    }
                    binding.ivDeleteReport.visibility = View.VISIBLE
                } else {
                    binding.tvDoc.visibility = View.GONE
                    binding.ivDeleteReport.visibility = View.GONE
                    binding.tvReport.visibility = View.VISIBLE
                }
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // For entries with no userId, these lines replace the choice made above: with
                    // a file, only delete is shown and the file link is hidden; without one, only
                    // upload is shown.
                    if (data.data.userId == null || data.data.userId!!.isEmpty()) {
                        if (data.data.url != null && data.data.url!!.isNotEmpty()) {
                            binding.tvReport.visibility = View.GONE
                            binding.tvDoc.visibility = View.GONE
                            binding.ivDeleteReport.visibility = View.VISIBLE
                        } else {
                            binding.tvReport.visibility = View.VISIBLE
                            binding.tvDoc.visibility = View.GONE
                            binding.ivDeleteReport.visibility = View.GONE
                        }
                    }
                }
            }

            // The flag is flipped on the shared data object, and a full rebind then redraws the
            // row from the new value.
            binding.root.setOnClickListener {
                data.data.isExpand = !data.data.isExpand
                notifyDataSetChanged()
            }

            binding.tvTitleNew.text = data.data.text
            binding.etvDescription.text = data.data.description
            binding.ivDelete.setOnClickListener {
                val builder = AlertDialog.Builder(mFragment.requireContext())
                val alertDialog = builder
                    .setMessage(R.string.sure_delete_trimester)
                    .setPositiveButton(
                        mFragment.getString(R.string.yes)
                    ) { _: DialogInterface?, _: Int ->
                        onDeleleTrimesterClick.onClick(data.data._id!!)
                        (list as MutableList).removeAt(adapterPosition)
                        // After the callback gets the id, the entry is removed at the holder's
                        // current position and every row is rebound.
                        notifyDataSetChanged()
                    }
                    .setNegativeButton(
                        mFragment.getString(R.string.no)
                    ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
                    .create()
                alertDialog.show()
            }
        }
    }
}
