/*
 * Bottom sheet offering file-type, sort and sharing filters. The three type rows act as a
 * single-choice group: each checks its own box and unchecks the other two, and none of them calls
 * the callback. The sort and sharing rows each pass a fixed text key to the callback registered
 * through setMyCallback. If no callback is set, those taps do nothing.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixsalix.app.databinding.FilterBottomViewBinding
import com.ixsalix.app.viewmodels.FilesViewModel

class FilesBottomSheetFragment : BottomSheetDialogFragment() {
    private var binding: FilterBottomViewBinding? = null
    private val mFilesViewModel: FilesViewModel by lazy {
        // Scoped to this sheet itself, so it is not the same instance held by the fragment or
        // activity that shows it.
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = FilterBottomViewBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.let { binding ->
            binding.jpgContraintLayout.setOnClickListener {
                binding.jpgChkBox.isChecked = true
                binding.docChkBox.isChecked = false
                binding.pdfChkBox.isChecked = false
            }
            binding.docContraintLayout.setOnClickListener {
                binding.jpgChkBox.isChecked = false
                binding.docChkBox.isChecked = true
                binding.pdfChkBox.isChecked = false
            }
            binding.pdfContraintLayout.setOnClickListener {
                binding.jpgChkBox.isChecked = false
                binding.docChkBox.isChecked = false
                binding.pdfChkBox.isChecked = true
            }
            binding.ascendingTextview.setOnClickListener {
                // The receiver gets exactly one of "ascending", "descending", "recently added",
                // "shared_others" or "shared_me" and must match the text exactly.
                callback?.onResult("ascending")
            }
            binding.descendingTextview.setOnClickListener {
                callback?.onResult("descending")
            }
            binding.recentlyAddedTextview.setOnClickListener {
                callback?.onResult("recently added")
            }
            binding.sharedOthers.setOnClickListener {
                callback?.onResult("shared_others")
            }
            binding.sharedMe.setOnClickListener {
                callback?.onResult("shared_me")
            }


        }


    }

    /**
     * Kept only in this field, so a sheet recreated by the system has no callback until
     * setMyCallback is called again.
     */
    private var callback: MyFilterCallback? = null

    fun setMyCallback(callback: MyFilterCallback) {
        this.callback = callback
    }

    interface MyFilterCallback {
        fun onResult(data: String?)
    }
}
