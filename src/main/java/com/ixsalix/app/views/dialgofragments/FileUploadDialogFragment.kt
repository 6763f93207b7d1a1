/*
 * A dialog that collects a label, file name, date and notes, then either creates a file record or
 * edits an existing one. For a new record, it receives a file URL from FilesViewModel, uploads
 * selectedFile to that URL, and then posts the record's metadata. In edit mode, it sends a single
 * edit request. The label-chip handlers, the date picker and the argument bundle all write to
 * shared fields such as selectedLabel, selectedDate and id_2. The LiveData observers set up in
 * oberserveProperties read those fields later and finish the flow by dismissing the dialog. The
 * result reaches the target fragment's MyDialogListener, which onAttach must have set.
 */
package com.ixsalix.app.views.dialgofragments

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogFileUploadingFragmentBinding
import com.ixsalix.app.repository.models.Datum
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.utils.MyCustomLoader
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.fragments.FilesFragment
import com.ixsalix.app.views.utils.currentDate
import com.ixsalix.app.views.utils.selectedData
import com.ixsalix.app.views.utils.showFromEditedDate
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Runs as a non-full-screen dialog. init is where the arguments are read, listeners are wired and
 * observers are registered.
 */
class FileUploadDialogFragment : BaseDialogFragment<DialogFileUploadingFragmentBinding>() {
    /**
     * Written by the chip click handlers alongside selectedLabel. None of the requests in this
     * class send it.
     */
    var selectedLabelId: String? = null
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }
    /**
     * Created on first use, which is the first showProgressLoader call from the upload button. By
     * then the fragment is attached, so context is available.
     */
    private val mMyCustomLoader: MyCustomLoader by lazy {
        MyCustomLoader(context)
    }
    /**
     * True means the upload button sends editYourFiles instead of fileNameUpload. It also means
     * the date is shown fixed instead of being pickable. It stays false when there are no
     * arguments, and the branch at the upload button unwraps it with !!.
     */
    var isEdited:Boolean? = false
    /**
     * Only read after an edit succeeds. Both true and null lead to navigating to FilesFragment
     * instead of calling the listener.
     */
    var isDetail:Boolean? = false
    /**
     * The label name that is sent with both upload and edit requests. It is set by a chip click
     * or, in edit mode, by getFileType. The upload button refuses to continue while it is null or
     * blank.
     */
    var selectedLabel: String? = null
    /**
     * Built from the "files" argument path. The observer that receives a file URL passes it to
     * uploadImageS3Url.
     */
    var selectedFile: File? = null
    var files: String? = null
    var fileType: String? = null
    var fileSize: String? = null
    var notes: String? = null
    /**
     * The JVM setter is named setId, so Java callers see setId rather than setId_2. Edit requests
     * send this value, falling back to an empty string.
     */
    @set:JvmName("setId")
    var id_2: String? = null
    var uploadDate: String? = null
    /**
     * Holds the current character count of the notes field and drives progressBg's progress.
     */
    var progress = 0
    /**
     * Formatted as yyyy-MM-dd HH:mm:ss. In new mode it starts from selectedData() and is replaced
     * when a date is picked. uploadYourFiles receives it via toString().
     */
    var selectedDate: String? = null
    /**
     * Assigned in onAttach from targetFragment. If that cast fails, this stays uninitialized and
     * the success observers throw when they call it.
     */
    private lateinit var listener: MyDialogListener
    /**
     * Both view models are scoped to this dialog through ViewModelProvider(this), so their
     * LiveData lives and dies with it.
     */
    private val mFilesViewModel: FilesViewModel by lazy {
        ViewModelProvider(this).get(FilesViewModel::class.java)
    }
    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }
    /**
     * DatePicker months are 0-based. The display string adds 1, so picking the third month gives
     * month 2 and a string with "-3-", which changeDateFormat renders as "d MMM, yyyy".
     */
    private val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, month, day ->

        val dateString = "$year-${month?.plus(1)}-$day"

        binding.dateTextView.text = GeneralFunctions.changeDateFormat(dateString,"yyyy-MM-d","d MMM, yyyy")
        // The padded month is only converted back to an Int. For example, month 2 becomes "02" and
        // then 2 again, so Calendar receives the same 0-based month the picker returned.
        val monthNo = if (month <= 9) "0$month" else month.toString()

        // Only year, month and day are overwritten, so the stored value keeps the current time of
        // day from getInstance.
        val calendar = Calendar.getInstance()
        @Suppress("DEPRECATION")
        calendar.set(year, monthNo.toInt(), day)

        selectedDate = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault()).format(calendar.time)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFileUploadingFragmentBinding {
        return DialogFileUploadingFragmentBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_file_uploading_fragment
    }

    override fun isFullScreenDialog(): Boolean {
        return false
    }

    /**
     * Creates a new dialog rather than configuring the receiver. Every value goes into the
     * argument bundle under the keys init reads back: fileName, files, fileType, fileSize, notes,
     * uploadDate, id, isEdited and isDetail.
     */
    fun newInstance(fileName:String,file:String,fileType:String,filesize:String,notes:String,uploadDate:String,id:String,isEdit:Boolean,isDetail:Boolean): FileUploadDialogFragment {
        val fileUploadDialogFragment = FileUploadDialogFragment()
        val args = Bundle()
        args.putString("fileName",fileName)
        args.putString("files",file.toString())
        args.putString("fileType",fileType)
        args.putString("fileSize",filesize)
        args.putString("notes",notes)
        args.putString("uploadDate",uploadDate)
        args.putString("id",id)
        args.putBoolean("isEdited",isEdit)
        args.putBoolean("isDetail",isDetail)

        fileUploadDialogFragment.arguments = args
        return fileUploadDialogFragment
    }


    override fun init() {
        // Starts the profile fetch and the fileUploading call before any observer is registered.
        // Any results come through the observers set up at the end of init.
        mMoreVieModel.getProfile(false)
        mFilesViewModel.fileUploading()
        // Arguments are read before the mode checks below, because isEdited and isDetail come from
        // here.
        if(arguments !=null){
            binding.fileNameText.setText(requireArguments().getString("fileName",""))
            files = arguments?.getString("files")
            fileType = arguments?.getString("fileType")
            // A null path leaves selectedFile null, since File is only built when files is
            // present.
            selectedFile = files?.let { File(it) }
            fileSize = arguments?.getString("fileSize")
            notes = arguments?.getString("notes")
             uploadDate = arguments?.getString("uploadDate")
            id_2 = arguments?.getString("id")
            isEdited = arguments?.getBoolean("isEdited")
            isDetail = arguments?.getBoolean("isDetail")
        }
        binding.closeImageview.setOnClickListener {
            this.dismiss()
        }
        // Checks run in order: a label must be chosen, the file name must not be blank, and a name
        // ending in .mp4 or .mp3 is rejected. The extension check is case-sensitive and looks only
        // at the typed name. Only after all three pass is the loader shown and a request sent.
        binding.uploadTextView.setOnClickListener {
            if(selectedLabel.isNullOrBlank()){
               Toast.makeText(
                   requireContext(),
                   "Please choose the label",
                   Toast.LENGTH_SHORT
               ).show()
            }
            else if(binding.fileNameText.text.toString().isBlank()){
                Toast.makeText(
                    requireContext(),
                    "Please enter the file name",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else if(binding.fileNameText.text.toString().endsWith(".mp4") || binding.fileNameText.text.toString().endsWith(".mp3")){
                Toast.makeText(requireContext(), "Please choose correct file", Toast.LENGTH_SHORT)
                    .show()
            }
            else{
                showProgressLoader()
                // In new mode, only the label and name are sent here. The file upload and metadata
                // post happen later, in the observers.
                if(!isEdited!!){

                    // selectedLabel has already been checked as non-blank above, so this block
                    // always runs.
                    selectedLabel?.let {
                        mFilesViewModel.fileNameUpload(
                            it,binding.fileNameText.text.toString())
                    }
                }
                else{
                    // The edit request sends the id, name, label and notes, but not the date or
                    // file. A missing id or label becomes an empty string.
                    mFilesViewModel.editYourFiles(
                        id_2?:"",binding.fileNameText.text.toString(),selectedLabel ?:"",
                        binding.notesEdittext.text.toString(),
                    )
                }
            }
        }
        // Only new records get a pickable date, which defaults to today for both the display text
        // and selectedDate.
        if(isEdited==false) {
            binding.dateTextView.text = currentDate()
            selectedDate = selectedData()
            binding.dateTextView.setOnClickListener {
                // The picker opens on today's date, using the 0-based month straight from
                // Calendar.
                val c = Calendar.getInstance()
                val year = c.get(Calendar.YEAR)
                val month = c.get(Calendar.MONTH)
                val day = c.get(Calendar.DAY_OF_MONTH)
                showDatePicker(year, month, day)
            }
        }
        else{
            // Editing an existing file: prefill the saved notes, date and label; the date stays fixed
            binding.notesEdittext.setText(notes)
            // The progress bar starts at the length of the saved notes. For example, 12 characters
            // of notes set progress to 12.
            progress = notes?.length!!
            binding.progressBg.progress = progress
            binding.dateTextView.setText(showFromEditedDate(uploadDate?:""))
            binding.dateTextView.isClickable = false
            getFileType(fileType ?:"")
        }
        // Progress follows the notes length as it is typed. The bar is shown while there is text
        // and hidden again when the field becomes empty.
        binding.notesEdittext.addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, test: Int) {

                if(s!=null) {
                    progress = s.length
                    binding.progressBg.visibility = View.VISIBLE
                    if(s.length==0){
                        binding.progressBg.visibility= View.GONE
                    }
                }
                else {
                    progress = 0
                }
                binding.progressBg.progress = progress
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Categories arrive from FilesViewModel and fill the four chips.
        val onFileCategoryistSuccess  = mFilesViewModel.onFileCategoryistSuccess()
        onFileCategoryistSuccess.observe(this) { fileList ->
            showCategoryData(fileList)
        }
        oberserveProperties()

    }
    /**
     * Expects at least four entries, with indexes 0 to 3 mapped to option1 to option4. A shorter
     * list throws on indexing. Each chip's click stores that entry's _id and label. It gives the
     * chosen chip white text and its own coloured border (blue, pink, orange, grey in order) and
     * resets the other three to black text and chip_file_border.
     */
    private fun showCategoryData(fileList: List<Datum>) {
        binding.filterChipGroup.visibility = View.VISIBLE
        binding.option1.text = fileList[0].label
        binding.option2.text = fileList[1].label
        binding.option3.text = fileList[2].label
        binding.option4.text = fileList[3].label
        // The four handlers below differ only in which index is stored and which chip is
        // highlighted.
        binding.option1.setOnClickListener {
            binding.option1.apply {
                selectedLabelId = fileList[0]._id
                selectedLabel = fileList[0].label
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_blue_border
                    )
                )
            }
            binding.option2.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option3.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option4.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
        }
        binding.option2.setOnClickListener {
            binding.option1.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option2.apply {
                selectedLabelId = fileList[1]._id
                selectedLabel = fileList[1].label
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_pink_border
                    )
                )
            }
            binding.option3.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option4.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }

        }
        binding.option3.setOnClickListener {
            binding.option1.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option2.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option3.apply {
                selectedLabelId = fileList[2]._id
                selectedLabel = fileList[2].label
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_orange_border
                    )
                )
            }
            binding.option4.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }

        }
        binding.option4.setOnClickListener {
            binding.option1.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option2.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option3.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_border
                    )
                )
            }
            binding.option4.apply {
                selectedLabelId = fileList[3]._id
                selectedLabel = fileList[3].label
                setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                setBackgroundDrawable(
                    ContextCompat.getDrawable(
                        requireContext(),
                        R.drawable.chip_file_grey_border
                    )
                )
            }

        }

    }

    /**
     * The picked date comes back through onDateSetListener. childFragmentManager ties the picker
     * to this dialog.
     */
    private fun showDatePicker(year : Int, month :Int, day : Int) {
        val  mDateSelectionDialogFragment  = DatePickerDialogFragment.newInstance(year, month, day)
        mDateSelectionDialogFragment.setCallBack(onDateSetListener)
        mDateSelectionDialogFragment.show(childFragmentManager, "datePicker")
    }

    private fun oberserveProperties() {
        // Stores the profile's user_id in userId.
        val onGettingProfileData = mMoreVieModel.onGettingProfileData()
        onGettingProfileData.observe(this) {user ->
            userId = user.user_id
        }
        val onGetFileUrl = mFilesViewModel.onGetFileUrl()
        onGetFileUrl.observe(this) {_fileUpload ->
            // The stored file URL is the signed upload URL without its query string
            val splitLinks = _fileUpload.data.split("?")
            fileUploadImage = splitLinks[0]
            // The full URL, query string included, is used for the actual upload. The stripped
            // copy is kept for the later metadata post.
            mFilesViewModel.uploadImageS3Url(_fileUpload.data, selectedFile)
        }
        val onImageUploadSuccess = mFilesViewModel.onImageUploadSuccess()
        // Only a true result continues. fileUploadImage must already have been set by the file URL
        // observer, otherwise an empty string is posted as the URL.
        onImageUploadSuccess.observe(this) {_result ->
            if(_result) {
                mFilesViewModel.uploadYourFiles(fileUploadImage ?:"", fileType?:"", fileSize?:"", binding.fileNameText.text.toString(),
                    selectedLabel ?:"", selectedDate.toString(), binding.notesEdittext.text.toString())
            }
        }
        // Any request failure hides the loader. It shows the server message if there is one,
        // otherwise the error's string resource, and otherwise retrofit_failure.
        mFilesViewModel.retrofitErrorMessage.observe(this) { error ->
            hideProgressLoader()
            Toast.makeText(requireContext(), error.errorMessage ?: getString(error.errorResId ?: R.string.retrofit_failure), Toast.LENGTH_SHORT).show()
        }
        val onFileUploadedDataSuccess = mFilesViewModel.onFileUploadedDataSuccess()
        // A finished new upload closes the dialog and reports the message and label with true.
        onFileUploadedDataSuccess.observe(this) {_response ->
            hideProgressLoader()
            this.dismiss()
            listener.onDialogResult(_response.message,selectedLabel.toString(),true)
        }
        val onFileUpdatedSuccess = mFilesViewModel.onFileUpdatedSuccess()
        // A finished edit closes the dialog. When isDetail is false the listener gets the message
        // with false. Otherwise a new FilesFragment replaces the home container.
        onFileUpdatedSuccess.observe(this) {_response ->
            hideProgressLoader()
            this.dismiss()
                if(isDetail!=null) {
                    if (!isDetail!!)
                        listener.onDialogResult(_response.message, selectedLabel.toString(), false)
                    else
                        doTransaction(FilesFragment())
                }
                else
                    doTransaction(FilesFragment())
        }
    }
    /**
     * The host activity must be a BaseAppCompactActivity, or the cast throws. The fragment goes
     * into flFragContainerHome with the slide-right-in enter and slide-right-out pop animations.
     */
    private fun doTransaction(mFragment : Fragment) {
        (requireContext() as BaseAppCompactActivity<*>).doFragmentTransaction(null  ,
            R.id.flFragContainerHome,
            mFragment,
            null,
            R.animator.slide_right_in,
            0,
            0,
            R.animator.slide_right_out,
            false,
            false,
            false
        )

    }
    /**
     * Holds the file URL without its query string. It is written by the file URL observer and read
     * by the upload-success observer.
     */
    var fileUploadImage:String? = null
    /**
     * Set from the profile observer. Nothing in this class reads it.
     */
    var userId: String? = null

    /**
     * The target fragment must implement MyDialogListener. If it doesn't, the ClassCastException
     * is only printed and listener stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = targetFragment as MyDialogListener
        } catch (e: ClassCastException) {
            e.printStackTrace()
        }

    }

    // Highlights the chip that matches the saved label; unknown labels highlight the last chip
    private fun getFileType(fileType: String) {
        // The saved value is reused directly as selectedLabel, so an unchanged edit resends it.
        // Only the matching chip is restyled, and the others keep their layout look.
        selectedLabel = fileType
        when (fileType) {
            "Receipt" -> {
                binding.option1.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chip_file_blue_border
                        )
                    )
                }
            }
            "Prescription" -> {
                binding.option2.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chip_file_pink_border
                        )
                    )
                }

            }
            "Medical report" -> {
                binding.option3.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chip_file_orange_border
                        )
                    )
                }

            }
            else -> {
                binding.option4.apply {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                    setBackgroundDrawable(
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.chip_file_grey_border
                        )
                    )
                }

            }
        }
    }
    /**
     * Both methods act on the same lazily created loader. The error observer and both success
     * observers hide it.
     */
    protected fun showProgressLoader() {
        mMyCustomLoader.showProgressDialog()
    }

    protected fun hideProgressLoader() {
        mMyCustomLoader.dismissProgressDialog()
    }
}
