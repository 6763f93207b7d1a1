/*
 * Runs the same delete confirmation as DeleteDialogFragment, using the same layout, argument keys
 * and view model call. On success it does not report to a listener. Instead it shows the view
 * model's message, closes itself and opens a new FilesFragment in the home container. The hosting
 * activity must be a BaseAppCompactActivity, because doTransaction casts the dialog's context to
 * it.
 */
package com.ixsalix.app.views.dialgofragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogDeleteLayoutBinding
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.fragments.FilesFragment

@Suppress("DEPRECATION")
class DetailDeleteDialogFragment : BaseDialogFragment<DialogDeleteLayoutBinding>() {
    /**
     * mFilesViewModel ViewModel
     * */
    private val mFilesViewModel by lazy {
        // Scoped to this dialog, so each dialog instance gets its own FilesViewModel.
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }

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
            // Keys mirror newInstance; a missing list leaves the yes button without effect.
            deletedArrayList = requireArguments().getStringArrayList("deletedList")
            labelType = requireArguments().getString("labelType")
            isPage = requireArguments().getBoolean("Page")

        }
        binding.btnNoDelete.setOnClickListener { dismiss() }
        binding.close.setOnClickListener { dismiss() }
        binding.btnyesDelete.setOnClickListener {
            // Only a null list is skipped; an empty list still reaches deleteYourFiles.
            deletedArrayList?.let { it1 -> mFilesViewModel.deleteYourFiles(it1) }
        }
        mFilesViewModel.onFileDeletedSuccess().observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireContext(),it.message, Toast.LENGTH_SHORT).show()
            // The dialog is dismissed before the transaction, so it is already closing when
            // FilesFragment is shown.
            dialog?.dismiss()
            doTransaction(FilesFragment())

        })

    }
    /**
     * Throws ClassCastException if requireContext() is not a BaseAppCompactActivity. It passes
     * flFragContainerHome, the slide-right animations and isAddFragment = false to
     * doFragmentTransaction.
     */
    private fun doTransaction(mFragment: Fragment) {
        (requireContext() as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out,
            isAddFragment = false,
        )
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    companion object {

        /**
         * The arguments travel in the bundle, so they are read back in init rather than kept in
         * constructor fields.
         */
        fun newInstance(labelType: String, idList: ArrayList<String>, isPage: Boolean) =
            DetailDeleteDialogFragment().apply {
                arguments = Bundle().apply {
                    putStringArrayList("deletedList", idList)
                    putString("labelType",labelType)
                    putBoolean("Page",isPage)
                }
            }
    }

}
