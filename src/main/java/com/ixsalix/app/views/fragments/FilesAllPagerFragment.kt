/*
 * Shows one label's files as a list grouped under date headings, and lets the user pick a PDF or
 * image to upload. File lists come from FilesViewModel's LiveData, which subscribeFiles observes
 * and passes to showData. showData groups the files into sectionArray and hands that to
 * ReportFilesListAdapter. Selection changes lead into isHideAndShow, which ties the bottom action
 * bar (select all, delete, share, info, edit) to the current selection. A picked file is copied
 * into the cache directory and passed to FileUploadDialogFragment, and upload and delete results
 * come back through the two dialog listener interfaces, which reload the list.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixsalix.app.R
import com.ixsalix.app.databinding.PlaceholderLayooutBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.repository.models.ReportCategoryList
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.adapters.ReportFilesListAdapter
import com.ixsalix.app.views.dialgofragments.DeleteDialogFragment
import com.ixsalix.app.views.dialgofragments.FileUploadDialogFragment
import com.ixsalix.app.views.dialgofragments.MyDeleteDialogListener
import com.ixsalix.app.views.dialgofragments.MyDialogListener
import com.ixsalix.app.views.utils.convertFileSizeToKB
import com.ixsalix.app.views.utils.getFileName
import com.ixsalix.app.views.utils.isCurrentWeek
import com.ixsalix.app.views.utils.isLastMonth
import com.ixsalix.app.views.utils.isLastWeek
import com.ixsalix.app.views.utils.isThisMonth
import com.ixsalix.app.views.utils.isToday
import com.ixsalix.app.views.utils.isYesterday
import com.ixsalix.app.views.utils.premiumDate

import java.io.File

import org.apache.commons.io.FileUtils

import unnamed.FileData

class FilesAllPagerFragment : Fragment(), MyDialogListener, MyDeleteDialogListener {

    /**
     * View binding for the placeholder layout, set in onCreateView and cleared in onDestroy; every
     * binding!! access below requires the view to exist at that moment.
     */
    private var binding: PlaceholderLayooutBinding? = null
    private var labelType: String? = null
    private var fileType: String? = null
    /**
     * Request codes: UploadFragment and DeleteFragment go to setTargetFragment on the dialogs, and
     * ImageFragment is the code onActivityResult checks for the file chooser.
     */
    val UploadFragment: Int = 1
    val ImageFragment: Int = 2
    val DeleteFragment: Int = 23
    var isPremium = false
    var isFlag = false
    /**
     * One entry per date heading, each holding that heading's files; showData clears and rebuilds
     * it, while the back-press and select-all handlers map it into new copies instead of changing
     * it.
     */
    internal var sectionArray: ArrayList<ReportCategoryList> = arrayListOf()
    /**
     * isHideAndShow takes a parameter with the same name, so inside that method the parameter is
     * used rather than this field.
     */
    val selectedItemsId = HashSet<String>()
    /**
     * Ids passed to DeleteDialogFragment; the delete button adds the current selection to it with
     * addAll.
     */
    var selectedId: ArrayList<String> = arrayListOf()
    var shareIds: String? = null
    /**
     * showData appends the formatted upload date here for each file that fits none of the named
     * periods.
     */
    var selectedPremiumDate: ArrayList<String> = arrayListOf()
    var selectedData: ArrayList<DayWiseCategoryList> = arrayListOf()

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the ViewModel and its LiveData
     * outlive view recreation.
     */
    private val mFilesViewModel by lazy {
        ViewModelProvider(this)[FilesViewModel::class.java]
    }

    /**
     * Lazy because requireContext is only valid once the fragment is attached.
     */
    protected val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    /**
     * Built on first use with four callback wrappers, each given a reference to this fragment.
     */
    internal val reportFilesListAdapter by lazy {
        ReportFilesListAdapter(
            ReportFileClick(this),
            ReportSectionsUpdate(this),
            ReportSelectionChange(this),
            ReportPaymentOpener(this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = PlaceholderLayooutBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    /**
     * Casts the host context to BaseAppCompactActivity, so the fragment must be hosted by one; the
     * new fragment goes into flFragContainerHome with slide animations.
     */
    private fun doTransaction(mFragment: Fragment) {
        (requireContext() as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Sets the adapter before requesting data, so the first emission has a list to fill; the label
     * argument becomes "" when no arguments were given.
     */
    private fun initUI() {
        labelType = if (arguments != null) {
            requireArguments().getString(ARG_LABEL_TYPE)
        } else {
            null
        }
        binding!!.uploadTextView.setOnClickListener {
            showFileChooser()
        }

        binding!!.addToFile.setOnClickListener {
            showFileChooser()
        }

        val mLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding!!.pagerList.layoutManager = mLayoutManager
        binding!!.pagerList.adapter = reportFilesListAdapter
        mFilesViewModel.getFiles(labelType ?: "")

        // The premium flag is read from the stored logged-in user and stays false when there is
        // none.
        mUserPrefsManager.getLoginedUser()?.apply {
            isPremium = isPremiumUser
        }
        subscribeFiles()
    }

    /**
     * Each call registers another pair of observers tied to the view lifecycle; both handle their
     * emissions the same way.
     */
    private fun subscribeFiles(){
        mFilesViewModel.getFileSuccess().observe(viewLifecycleOwner) {
            // An empty result shows the placeholder and hides both the list and the add button; a
            // non-empty one does the reverse and rebuilds the sections.
            if (it.isNotEmpty()) {
                binding!!.placeholderlayout.visibility = View.GONE
                binding!!.pagerList.visibility = View.VISIBLE
                binding!!.addToFile.visibility = View.VISIBLE
                showData(it)
            } else {
                binding!!.placeholderlayout.visibility = View.VISIBLE
                binding!!.pagerList.visibility = View.GONE
                binding!!.addToFile.visibility = View.GONE
            }
        }

        mFilesViewModel.getFileByDateSuccess().observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                binding!!.placeholderlayout.visibility = View.GONE
                binding!!.pagerList.visibility = View.VISIBLE
                binding!!.addToFile.visibility = View.VISIBLE
                showData(it)
            } else {
                binding!!.placeholderlayout.visibility = View.VISIBLE
                binding!!.pagerList.visibility = View.GONE
                binding!!.addToFile.visibility = View.GONE
            }
        }
    }

    /**
     * Sorts by createdAt ascending and walks the result reversed, so the newest file comes first.
     * The when branches are checked in order and the first match wins, so a file uploaded
     * yesterday goes under Yesterday even though it also falls in the current week. Sections are
     * therefore ordered by the newest file that each heading contains.
     */
    private fun showData(files:List<FileData>){
        val sortedData = files.sortedWith(compareBy { it.createdAt })
        sectionArray.clear()
        // asReversed walks the sorted list backwards without copying it.
        sortedData.asReversed().forEach {
            // Each FileData is copied field by field into a DayWiseCategoryList, the type the
            // adapter displays.
            val dayWiseCategoryList =  DayWiseCategoryList(it.id,it.userId,it.fileName,
                it.label,it.uploadDate,it.notes,it.fileUrl,it.fileSize,
                it.fileType,it.createdAt,it.updatedAt,it.v,it.labelColour)
            when   {
                // uploadDate is unwrapped with !!, so every file must have an upload date or this
                // throws.
                isToday(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("Today",dayWiseCategoryList)
                }
                isYesterday(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("Yesterday",dayWiseCategoryList)
                }
                isCurrentWeek(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("This Week",dayWiseCategoryList)
                }
                isLastWeek(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("Last Week",dayWiseCategoryList)
                }
                isThisMonth(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("This Month",dayWiseCategoryList)
                }
                isLastMonth(it.uploadDate!!) -> {
                    sectionArray.createdDateBasedData("Last Month",dayWiseCategoryList)
                }
                else -> {
                    // Files older than last month reach this branch.
                    selectedPremiumDate.add(premiumDate(it.uploadDate!!))
                    sectionArray.createdDateBasedData(selectedPremiumDate[0],dayWiseCategoryList)
                }
            }
        }
        // The adapter receives the whole rebuilt section list at once.
        reportFilesListAdapter.doReportFiles(sectionArray)

        // Back press leaves selection mode first, otherwise closes the activity
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (reportFilesListAdapter.selecetdEnabled){
                // With no sections, a back press in selection mode does nothing and selection mode
                // stays on.
                if (sectionArray.size != 0){
                    // Builds copies with isSelected and isChecked cleared, so the adapter gets
                    // fresh objects while sectionArray keeps its own flags.
                    val updatedSectionArray = ArrayList(sectionArray.map { reportCategoryList ->
                        ReportCategoryList(
                            reportCategoryList.title,
                            ArrayList(reportCategoryList.reportList.map { dayWiseCategoryList ->
                                dayWiseCategoryList.copy(isSelected = false, isChecked = false)
                            })
                        )
                    })
                    reportFilesListAdapter.doReportFiles(updatedSectionArray)
                    reportFilesListAdapter.selecetdEnabled = false
                }
            } else requireActivity().finish()
        }
    }

    /**
     * Looks up the heading by title and appends to it, or starts a new heading. For example,
     * titles Today, Today, Last Week give two sections: Today with two files and Last Week with
     * one.
     */
    private fun ArrayList<ReportCategoryList>.createdDateBasedData(
        title: String,
        element: DayWiseCategoryList
    ) {
        val selectedReportCategoryList = this.find{it.title == title}
        if (selectedReportCategoryList != null){
            selectedReportCategoryList.reportList.add(element)
        } else {
            this.add(
                ReportCategoryList(
                    title,
                    arrayListOf(element)
                )
            )
        }
    }

    /**
     * Passes the temp file path as a string, leaves notes, date and id empty, and sets both flags
     * false. The target fragment lets the dialog report back through onDialogResult.
     */
    private fun showUploadPopUp(fileName: String, file: File, fileType: String, filesize: String) {
        val fm = parentFragmentManager
        val dialog = FileUploadDialogFragment().newInstance(
            fileName,
            file.toString(),
            fileType,
            filesize,
            "",
            "",
            "",
            false,
            false
        )
        dialog.setTargetFragment(this, UploadFragment)
        dialog.show(fm, "MyDialogFragment")
    }

    private fun showFileChooser() {
        val mimeTypes = arrayOf("application/pdf", "image/*")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "*/*"
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        try {
            startActivityForResult(Intent.createChooser(intent, "Select a File to Copy"),ImageFragment)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(requireContext(), "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Only acts on a successful result for the ImageFragment request. The URI and its MIME type
     * are unwrapped with !!, so both must be present. The part after the slash becomes fileType,
     * so "application/pdf" gives "pdf" and "image/jpeg" gives "jpeg".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == AppCompatActivity.RESULT_OK && requestCode == ImageFragment) {
            val contentUri = data?.data!!
            val filename = context?.let { it.getFileName(contentUri) }
            val file = createTmpFileFromUri(requireContext(), contentUri, filename.orEmpty())
            val selectedFileMimeType = requireContext().contentResolver.getType(contentUri)?.split("/")!!
            fileType = selectedFileMimeType[1]
            // A failed copy counts as 0.0 bytes, but the dialog below is only shown when a file
            // exists.
            val fileData = convertFileSizeToKB(file?.length()?.toDouble() ?: 0.0)
            if (file != null) {
                showUploadPopUp(filename.orEmpty(), file, fileType.orEmpty(), fileData.toString())
            }
        }
    }

    /**
     * File.createTempFile uses fileName as the prefix and puts a random number after it; with an
     * empty suffix, "report.pdf" becomes something like "report.pdf12345" in cacheDir. A prefix
     * shorter than three characters throws IllegalArgumentException, as does a null stream during
     * the copy; every such exception is caught here and the method returns null.
     */
    private fun createTmpFileFromUri(context: Context, uri: Uri, fileName: String): File? {
        return try {
            val stream = context.contentResolver.openInputStream(uri)
            val file = File.createTempFile(fileName, "", context.cacheDir)
            // FileUtils.copyInputStreamToFile closes the input stream once the copy is done.
            FileUtils.copyInputStreamToFile(stream, file)
            file
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Reloads the "All" list and re-subscribes in both cases. After an upload, it also shows the
     * result text and posts delayMethod on the main looper to hide that text after 2000 ms.
     */
    override fun onDialogResult(result: String?, labelType: String,isUploaded: Boolean)
    {
        if(isUploaded) {
            Handler(Looper.getMainLooper()).postDelayed({ delayMethod() }, 2000)
            mFilesViewModel.getFiles("All")
            binding!!.successLayout.text = result
            binding!!.successLayout.visibility = View.VISIBLE
            subscribeFiles()
        } else {
            mFilesViewModel.getFiles("All")
            subscribeFiles()
        }
    }

    private fun delayMethod() {
        binding!!.successLayout.visibility = View.GONE
    }

    /**
     * Requires the host activity to be HomeActivity. An empty selection shows the home bottom menu
     * and hides this fragment's action bar, and any selection does the reverse. The button
     * listeners are only set while the action bar is visible.
     */
    internal fun isHideAndShow(selectedItemsId: HashSet<String>, selectedData: ArrayList<DayWiseCategoryList>){
        if(selectedItemsId.size == 0){
            (activity as HomeActivity).showorhidebottomMenu(true)
            binding!!.bottomTabsLayout.visibility = View.GONE
        } else {
            (activity as HomeActivity).showorhidebottomMenu(false)
            binding!!.bottomTabsLayout.visibility = View.VISIBLE
        }
        if(binding!!.bottomTabsLayout.isVisible) {
            binding!!.selectConsstraintLayout.setOnClickListener{
                // Select all sends the adapter copies of every file with both flags set true;
                // sectionArray itself is left unchanged.
                val updatedSectionArray = ArrayList(sectionArray.map { reportCategoryList ->
                    ReportCategoryList(
                        reportCategoryList.title,
                        ArrayList(reportCategoryList.reportList.map { dayWiseCategoryList ->
                            dayWiseCategoryList.copy(isSelected = true, isChecked = true)
                        })
                    )
                })
                reportFilesListAdapter.doReportFiles(updatedSectionArray)
            }

            binding!!.deleteConstraintLayout.setOnClickListener{
                // The delete dialog gets the label (or "" when none) and the ids; its result
                // arrives in onDeleteDialogResult.
                selectedId.addAll(selectedItemsId)
                val fm = parentFragmentManager
                val dialog = DeleteDialogFragment.newInstance(labelType?:"",selectedId,true)
                dialog.setTargetFragment(this, DeleteFragment)
                dialog.show(fm, "MyDeleteDialogFragment")
            }
            binding!!.shareConstraintLayout.setOnClickListener{
                // joinToString uses ", " as the separator, so ids a and b give "IDs: a, b".
                shareIds = "IDs: ${selectedItemsId.joinToString()}"
                val msg = "https://share.example/file$shareIds"
                val sendIntent = Intent().apply { action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, msg)
                    type = "text/plain"
                }
                val shareIntent = Intent.createChooser(sendIntent, null)
                startActivity(shareIntent)
            }

            binding!!.infoConstraintLayout.setOnClickListener{
                // One or fewer selected items open the single-item details sheet for
                // selectedData[0], so selectedData must hold at least one item here; more items
                // open the multiple-details sheet.
                if(selectedData.size <= 1) {
                    val bottomSheetFragment =
                        DetailsBottomSheetFragment.newInstance(selectedData[0])
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, "DetailsBottomSheetFragment")
                } else {
                    val bottomSheetFragment =
                        MultipleDetailsBottomSheetFragment.newInstance(selectedData)
                    bottomSheetFragment.show(requireActivity().supportFragmentManager, "DetailsBottomSheetFragment")
                }
            }

            // Editing is offered only for a single item, and the dialog is filled with that item's
            // current values plus its id, with the edit flag set true.
            if(selectedData.size <= 1) {
                binding!!.editText.setTextColor(Color.parseColor("#464646"))
                binding!!.editImgView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                binding!!.editConstraintLayout.setOnClickListener{
                    val dialog = FileUploadDialogFragment().newInstance(selectedData[0].fileName?:"","",selectedData[0].label?:"",selectedData[0].fileSize?:"",selectedData[0].notes?:"",selectedData[0].uploadDate?:"",selectedData[0].id?:"",true,false)
                    dialog.setTargetFragment(this, UploadFragment)
                    dialog.show(parentFragmentManager, "MyDialogFragment")
                }
            } else {
                // setOnClickListener makes a view clickable again, so this flag stays false only
                // until the single-item branch sets a listener.
                binding!!.editConstraintLayout.isClickable = false
                binding!!.editText.setTextColor(Color.parseColor("#D9D9D9"))
                binding!!.editImgView.setColorFilter(ContextCompat.getColor(requireContext(), R.color.bg_grey_alpha))
            }
        }
    }

    /**
     * Reloads "All"; the observers that are already registered repaint the list.
     */
    override fun onDeleteDialogResult(result: String?, labelType: String) {
        mFilesViewModel.getFiles("All")
    }

    /**
     * Asks for files filtered by date, using "" when the filter is null; results arrive through
     * the getFileByDateSuccess observer.
     */
    fun updateFragment(filterText: String?) {
        mFilesViewModel.getFilesByDate(filterText ?: "")
        subscribeFiles()
    }

    /**
     * Each recognised key only calls subscribeFiles, and a null or unknown key does nothing.
     */
    fun filterByList(filterText: String?) {
        when (filterText) {
            "recently added" -> {
                subscribeFiles()
            }
            "shared_me" -> {
                subscribeFiles()
            }
            "descending" -> {
                subscribeFiles()
            }
            "ascending" -> {
                subscribeFiles()
            }
        }
    }


    /**
     * newInstance stores the label under ARG_LABEL_TYPE, which initUI reads back.
     */
    companion object {
        private const val ARG_LABEL_TYPE = "Label"
        fun newInstance(labelType: String): FilesAllPagerFragment {
            val fragment = FilesAllPagerFragment()
            val args = Bundle()
            args.putString(ARG_LABEL_TYPE, labelType)
            fragment.arguments = args
            return fragment
        }
    }
}
