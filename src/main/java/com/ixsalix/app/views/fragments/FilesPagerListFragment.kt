package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FilesPagerFragmentBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.repository.models.ReportCategoryList
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.views.adapters.ReportFilesListAdapter
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.dialgofragments.DeleteDialogFragment
import com.ixsalix.app.views.utils.isToday
import com.ixsalix.app.views.utils.isYesterday

/**
 * A [Fragment] subclass
 * that displays a page of files inside the home page view pager
 */

class FilesPagerListFragment (Receiptes: String = "") : Fragment() {
    private var binding: FilesPagerFragmentBinding? = null
    private val filesViewModel: FilesViewModel by lazy {
        ViewModelProvider(this)[FilesViewModel::class.java]
    }
    var reportCategoryList: ArrayList<ReportCategoryList> = arrayListOf()

    /** Consumes back presses while this page is shown */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FilesPagerFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }
    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    /**
     * Hides the home bottom menu, shows the bottom tabs and wires their buttons
     */
    private fun isHideAndShow() {
        (activity as HomeActivity).showorhidebottomMenu(false)
        binding!!.bottomTabsLayout.visibility = View.VISIBLE
        if ( binding!!.bottomTabsLayout.visibility== View.VISIBLE){
            binding!!.deleteConstraintLayout.setOnClickListener { callBottomViewHandling() }
            binding!!.shareConstraintLayout.setOnClickListener {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }
            binding!!.infoConstraintLayout.setOnClickListener { callDetailsBottomView() }
            binding!!.editConstraintLayout.setOnClickListener { callEditFileUpload() }
        }
    }

    /**
     * Invoked when initializing UI frames and buttons
     */
    private fun initUI() {
        /**vertical list layout manager for the pager list*/
        val pagerListManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.pagerList.layoutManager = pagerListManager
        filesViewModel.getFileSuccess().observe(viewLifecycleOwner){ files ->
                val reportList = arrayListOf<ReportCategoryList>()
                files.sortedBy { it.uploadDate }.forEach { data ->
                    var dayWiseCategoryList: DayWiseCategoryList = DayWiseCategoryList(
                        data.id, data.userId, data.fileName, data.label, data.uploadDate, data.notes, data.fileUrl,
                        data.fileSize, data.fileType, data.createdAt, data.updatedAt, data.v, data.labelColour)
                    if (isToday(data.uploadDate!!)){
                        createdDateBasedData(reportList, "Today", dayWiseCategoryList)
                    }
                    else if (isYesterday(data.uploadDate!!)){
                        createdDateBasedData(reportList, "Yesterday", dayWiseCategoryList)
                    }
                    else{
                        Log.d("TTTT","Others")
                    }
                }
                binding!!.pagerList.adapter = ReportFilesListAdapter({}, { _, _ -> }, { _, _, _ -> }, {}).apply { doReportFiles(reportList) }
        }
    }
    /**
     * function to automate created date header based list
     * @param reportList updates reference
     * @param dateTitle date type param
     * @param list item
     */
    private fun createdDateBasedData(reportList: ArrayList<ReportCategoryList>, dateTitle: String, list: DayWiseCategoryList) {
        // Find the item in the list based on the dateTitle
        val existingItem = reportList.find { it.title == dateTitle }

        if (existingItem != null) {
            existingItem.reportList.add(list)
        } else {
            reportList.add(ReportCategoryList(dateTitle, arrayListOf(list)))
        }
    }
    /**
     * Invoked when while select any view and choose delete button and confirmation
     */
    private fun callBottomViewHandling() {
        DeleteDialogFragment().show(childFragmentManager, getString(R.string.dialog))
    }

    /**
     * Invoked when while select any view and choose information button
     */
    private fun callDetailsBottomView() {
    }

    /**
     * Invoked when while select any view and choose edit button
     */
    private fun callEditFileUpload() {
    }
}
