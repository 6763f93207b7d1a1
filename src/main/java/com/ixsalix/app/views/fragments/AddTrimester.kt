/*
 * A fragment screen that gathers a name, description, file name and one attachment, then passes
 * them to UpdateTrimesterModel.addTrimester. setData reads the name and category that newInstance
 * put in the arguments, wires the click listeners, observes the model's success and message
 * LiveData, and registers a local broadcast receiver for "EnableCamera". The attachment reaches
 * mDocumentFile in one of two ways: as a copy of a picked PDF in onActivityResult, or as an image
 * file in onGettingImageFile. Tapping btnUpdate sends whichever was chosen last. On success the
 * screen broadcasts "updateInfo" and goes back, and onDestroyView unregisters the receiver that
 * setData registered.
 */
package com.ixsalix.app.views.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogFragmentAddTrimesterBinding
import com.ixsalix.app.databinding.ToolbarBinding
import com.ixsalix.app.repository.models.AddTrimesterModel
import com.ixsalix.app.utils.Constants
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.utils.MarshMallowPermissions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.UpdateTrimesterModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class AddTrimester : BasePictureOptionsFragment<DialogFragmentAddTrimesterBinding>(), View.OnClickListener {


    /**
     * toolbarBinding is bound here from the toolbar view inside the inflated root, and setData
     * dereferences it with !!, so setData depends on this having run first.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogFragmentAddTrimesterBinding {
        val binding = DialogFragmentAddTrimesterBinding.inflate(inflater, container, false)
        toolbarBinding = ToolbarBinding.bind(binding.root.findViewById(R.id.toolbar))
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun observeProperties() {

    }

    /**
     * Request code for the PDF chooser; onActivityResult only handles results whose code matches
     * it.
     */
    private var FILE_SELECT_CODE: Int = 0
    private val mMarshMallowPermissions: MarshMallowPermissions by lazy { MarshMallowPermissions(this) }
    private var name = ""
    var mCategory: String = ""
    /**
     * Mirrors the values sent to addTrimester; onClick fills it after each update tap.
     */
    var mAddTrimesterModel: AddTrimesterModel = AddTrimesterModel()
    private val mUpdateTrimesterModel: UpdateTrimesterModel by lazy {
        ViewModelProvider(this).get(UpdateTrimesterModel::class.java)
    }
    private var toolbarBinding: ToolbarBinding? = null
    /**
     * Holds the attachment to upload; it is replaced by either a copied PDF or an image file,
     * whichever arrives last.
     */
    var mDocumentFile: File? = File("")

    companion object {

        private const val BUNDLE_EXTRAS_TITLE = "name"
        private const val BUNDLE_EXTRAS_CATEGORY = "category"

        // setData reads both keys with a "" default, so a missing name or category becomes an
        // empty string.
        fun newInstance(name: String, category: String): AddTrimester {
            val dialogStTrimester = AddTrimester()
            val bundle = Bundle()
            bundle.putString(BUNDLE_EXTRAS_TITLE, name)
            bundle.putString(BUNDLE_EXTRAS_CATEGORY, category)
            dialogStTrimester.arguments = bundle
            return dialogStTrimester
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mUpdateTrimesterModel
    }


    override fun getLayoutId(): Int {
        return R.layout.dialog_fragment_add_trimester
    }

    override fun setData(savedInstanceState: Bundle?) {
        toolbarBinding!!.tvToolbarTitle.text = getString(R.string.st_add_item_to_bag)
        toolbarBinding!!.tvToolbarTitle.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorWhite
            )
        )

        // Without arguments, name and mCategory keep their "" initial values.
        if (arguments != null) {
            name = requireArguments().getString(BUNDLE_EXTRAS_TITLE, "")
            mCategory = requireArguments().getString(BUNDLE_EXTRAS_CATEGORY, "")
        }

        // Only a non-null true closes the screen: it sends "updateInfo" with updateData "1" to
        // local listeners and then calls onBackPressed, which requires the host to be a
        // BaseAppCompactActivity.
        mUpdateTrimesterModel.onUpdateTrimesterSuccess().observe(viewLifecycleOwner, { aBoolean: Boolean? ->
            if (aBoolean != null && aBoolean) {
                LocalBroadcastManager.getInstance(requireContext())
                    .sendBroadcast(Intent("updateInfo").putExtra("updateData", "1"))
                (activityContext as BaseAppCompactActivity<*>).onBackPressed()
            }
        })

        // Any message the model posts is shown as a short toast.
        mUpdateTrimesterModel.onshowMessage().observe(viewLifecycleOwner, { message: String? ->
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        })

        binding.btnUpdate.setOnClickListener(this)
        binding.ivImage.setOnClickListener(this)
        binding.clParent.setOnClickListener(this)


        // The permission is requested without waiting for the answer, so the rest of setData runs
        // whether or not it is granted.
        if (!mMarshMallowPermissions.isPermissionGrantedForWriteExtStorage()) {
            mMarshMallowPermissions.requestPermissionForWriteExtStorage(false)
        }
        // The receiver handles both opening the camera screen and receiving captured image paths;
        // onDestroyView removes it again.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mEnableCameraBroadcastReceiver, IntentFilter("EnableCamera"))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnUpdate -> {
                // Arguments are positional: newInstance("First", "Docs") with "  Scan " typed
                // gives addTrimester("First", "Scan", file, "", "Docs", description, fileName),
                // where the file name is sent untrimmed.
                mUpdateTrimesterModel.addTrimester(
                    this.name, binding.etTrimester.text.toString().trim(), mDocumentFile!!, "",
                    mCategory, binding.etDescription.text.toString().trim(), binding.etFileName.text.toString()
                )
                // Trimmed the same way as the call above, so the mirror matches what was sent;
                // trimester takes the argument name, and name takes the typed text.
                mAddTrimesterModel.name = binding.etTrimester.text.toString().trim()
                mAddTrimesterModel.discription = binding.etDescription.text.toString().trim()
                mAddTrimesterModel.trimester = this.name
                mAddTrimesterModel.category = mCategory
            }
            R.id.ivImage -> {
                openDialog()
            }
            R.id.clParent -> {
                // Tapping the background hides the keyboard; if the view is gone, the token is
                // null.
                val inputMethodManager = activityContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(view?.windowToken, 0)
            }
        }
    }

    /**
     * Shows a full-screen popup on a transparent background; only the photo, document and cancel
     * controls get listeners here, and each choice dismisses the popup.
     */
    private fun openDialog() {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.upload_image_popup)

        dialog.window!!.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val tvHeading = dialog.findViewById(R.id.id_dialog_heading) as TextView
        val tvCamera = dialog.findViewById(R.id.txtCamera) as TextView
        val tvPhoto = dialog.findViewById(R.id.txtPhoto) as TextView
        val tvDocument = dialog.findViewById(R.id.txtDocument) as TextView
        val rlCamera = dialog.findViewById(R.id.id_dialog_camera) as RelativeLayout
        val rlPhoto = dialog.findViewById(R.id.id_dialog_photo) as RelativeLayout
        val rlDocument = dialog.findViewById(R.id.id_dialog_upload_doc) as RelativeLayout
        val btnCancel = dialog.findViewById(R.id.id_cancel) as Button

        rlPhoto.setOnClickListener {
            // The chosen image comes back through onGettingImageFile.
            showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS, true, false)
            dialog.dismiss()
        }

        rlDocument.setOnClickListener {
            showFileChooser()
            dialog.dismiss()
        }

        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showFileChooser() {
        // ACTION_GET_CONTENT limited to PDFs that can be opened as a stream; the result returns to
        // onActivityResult with FILE_SELECT_CODE.
        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "application/pdf"
            addCategory(Intent.CATEGORY_OPENABLE)
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            startActivityForResult(
                Intent.createChooser(intent, "Select a File to Upload"),
                FILE_SELECT_CODE
            )
        } catch (ex: ActivityNotFoundException) {
            // Shown when no app can handle the chooser intent.
            Toast.makeText(requireContext(), "Please install a File Manager.", Toast.LENGTH_SHORT).show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // Each check must pass in turn: matching request code, RESULT_OK, non-null data, non-null
        // URI and an input stream that opens; otherwise nothing changes and the previous
        // attachment is kept.
        if (requestCode == FILE_SELECT_CODE) {
            if (resultCode == RESULT_OK) {
                if(data != null){
                    val uriFile: Uri? = data.data
                    if(uriFile != null) {
                        val input = activityContext.contentResolver.openInputStream(uriFile)
                        if(input != null) {
                            // The extension comes from the resolver's MIME type, for example
                            // "application/pdf" gives "pdf"; if no extension is found,
                            // mDocumentFile becomes null and the error message below is shown.
                            val mine: String? = MimeTypeMap.getSingleton().getExtensionFromMimeType(activityContext.contentResolver.getType(uriFile))
                            // 3 is the document file type
                            mDocumentFile = mine?.let { GeneralFunctions.createFile(activityContext, 3, it) }
                            if(mDocumentFile != null) {
                                // The picked content is copied into the new local file, so the
                                // upload reads a real File rather than the URI.
                                input.toFile(mDocumentFile!!.absolutePath)
                                Log.e("TAG", "onActivityResult: "+mDocumentFile!!.name )
                                binding.tvDocName.setText(getString(R.string.doc_selected))
                                binding.etFileName.visibility = View.VISIBLE
                            } else {
                                showMessage(R.string.unable_to_load_file);
                            }

                        }
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // setData registers the receiver again each time the view is created
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEnableCameraBroadcastReceiver)
        super.onDestroyView()
    }

    /**
     * Streams every remaining byte of the input into a new or truncated file at path; use closes
     * the output stream even if the copy throws.
     */
    private fun InputStream.toFile(path: String) {
        File(path).outputStream().use { this.copyTo(it) }
    }

    /**
     * Shows the image preview, reveals the file name field and replaces any earlier PDF, so the
     * last choice is the one uploaded.
     */
    override fun onGettingImageFile(file: File) {
        binding.tvDocName.setText(getString(R.string.doc_selected))
        binding.etFileName.visibility = View.VISIBLE
        binding.sdvPhoto.setImageURI(GeneralFunctions.getLocalImageFile(file))
        mDocumentFile = file
    }

    // Opens the camera screen, or takes the path of an image captured there
    private val mEnableCameraBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // The two extras are checked independently, so a single intent can both open the camera
        // screen and deliver an image path.
        override fun onReceive(context: Context?, intent: Intent?) {

            if (context != null) {
                if ((intent != null) && intent.getBooleanExtra("isEnableCamera", false)) {
                    try {
                        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = TakePhotosFragment())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                if (intent != null && intent.getStringExtra("ImageCamera") != null) {

                    val imageCamera = File(intent.getStringExtra("ImageCamera"))
                    // Work starts only while the fragment is added, so a path that arrives after
                    // detaching is ignored; the task receives this fragment and the image file as
                    // the coroutine body.
                    if(isAdded) {
                        GlobalScope.launch(
                            block = AddTrimesterCameraImageTask(this@AddTrimester, imageCamera)
                        )

                    }
                }
            }
        }
    }
}
