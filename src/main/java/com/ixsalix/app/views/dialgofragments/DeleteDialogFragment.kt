/*
 * Shows a yes/no confirmation for deleting a list of file ids passed in the arguments bundle.
 * newInstance packs the ids, label type and page flag, and init reads them back and wires the
 * buttons. On confirm, FilesViewModel is asked to delete the ids. When it reports success, the
 * dialog shows the message, closes and passes the result to the target fragment through
 * MyDeleteDialogListener, which onAttach resolves before the view exists.
 */
package com.ixsalix.app.views.dialgofragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogDeleteLayoutBinding
import com.ixsalix.app.viewmodels.FilesViewModel

@Suppress("DEPRECATION")
class DeleteDialogFragment : BaseDialogFragment<DialogDeleteLayoutBinding>() {
    /**
     * mFilesViewModel ViewModel
     * */
    private val mFilesViewModel by lazy {
        // ViewModelProvider(this) scopes the view model to this dialog, so it is created on first
        // use in init and is not shared with the host fragment.
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }

    /**
     * Stays null if the bundle has no "deletedList", and then the yes button does nothing.
     */
    var deletedArrayList: ArrayList<String>? = null
    var labelType: String? = null
    var isPage: Boolean= false


    /**
     * override  getLayoutId
     * */
    override fun getLayoutId(): Int {
        return R.layout.dialog_delete_layout
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogDeleteLayoutBinding {
        return DialogDeleteLayoutBinding.inflate(inflater,container,false)


    }


    override fun init() {
        if (arguments!=null){
            // These keys must match the ones written in newInstance, or the values come back null
            // or false.
            deletedArrayList = requireArguments().getStringArrayList("deletedList")
            labelType = requireArguments().getString("labelType")
            isPage = requireArguments().getBoolean("Page")

        }
        binding.btnNoDelete.setOnClickListener { dismiss() }
        binding.close.setOnClickListener { dismiss() }
        binding.btnyesDelete.setOnClickListener {
            // The ?.let only skips a null list; an empty list is still sent to the view model.
            deletedArrayList?.let { it1 -> mFilesViewModel.deleteYourFiles(it1) }
        }
        // Observing with viewLifecycleOwner stops delivery once the dialog's view is destroyed.
        mFilesViewModel.onFileDeletedSuccess().observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
            dialog?.dismiss()
            // A null labelType is sent as "" because the listener takes a non-null String.
            listener.onDeleteDialogResult(it.message, labelType ?: "")

        })

    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    companion object {

        fun newInstance(labelType: String, idList: ArrayList<String>, isPage: Boolean) =
            DeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("deletedList", idList)
                    putString("labelType",labelType)
                    putBoolean("Page",isPage)
                }
            }
    }

    private lateinit var listener: MyDeleteDialogListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The caller must set this dialog's target fragment to a MyDeleteDialogListener before
            // showing it, since the success observer calls the listener.
            listener = targetFragment as MyDeleteDialogListener

        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement UpdateNameListener")
        }
    }
}
