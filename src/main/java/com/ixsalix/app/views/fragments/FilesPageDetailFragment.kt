/*
 * Shows one file record passed in through the arguments and offers share, delete, info and edit
 * actions for it. newInstance stores the record under "Daywise", and initUI reads it back in
 * onViewCreated. A record whose type is "pdf" is shown in a WebView through the Google Docs
 * viewer, with a progress view that stays visible until the page finishes loading. Any other
 * record is loaded as an image with Glide. The record's id is kept in deletedArrayList, which is
 * handed to the delete dialog.
 */
package com.ixsalix.app.views.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.ixsalix.app.databinding.FilesPagerDetailFragmentBinding
import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.dialgofragments.DetailDeleteDialogFragment
import com.ixsalix.app.views.dialgofragments.FileUploadDialogFragment

/**
 * A [Fragment] subclass
 * that displays a single file (pdf or image) with share, delete, info and edit actions
 */
class FilesPageDetailFragment : Fragment() {
    private var binding: FilesPagerDetailFragmentBinding? = null
    /**
     * Starts as an empty record and is replaced in initUI by the record taken from the arguments.
     */
    var dayWiseCategoryList: DayWiseCategoryList = DayWiseCategoryList()
    /**
     * initUI adds the shown record's id here when it has one, and the delete dialog receives this
     * list.
     */
    var deletedArrayList: ArrayList<String> = ArrayList()

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         * @return A new instance of fragment FilesPageDetailFragment.
         */
        fun newInstance(daywisecategory: DayWiseCategoryList): FilesPageDetailFragment {
            val fragment = FilesPageDetailFragment()
            val bundle = Bundle()
            // The key "Daywise" must match the key that initUI reads, or the record is lost.
            bundle.putParcelable("Daywise", daywisecategory)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FilesPagerDetailFragmentBinding.inflate(inflater, container, false)
        return binding?.root!!
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is tied to this fragment's lifecycle, so a back press pops this fragment
        // from the parent manager only while the fragment exists.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            parentFragmentManager.popBackStack()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI()
    }

    /**
     * Invoked when initializing UI frames and buttons
     */
    @SuppressLint("SetTextI18n", "SetJavaScriptEnabled")
    private fun initUI() {
        arguments?.let {
            // If the arguments have no "Daywise" entry, getParcelable returns null and the cast
            // throws.
            dayWiseCategoryList = it.getParcelable<DayWiseCategoryList?>("Daywise") as DayWiseCategoryList
        }
        binding!!.ivToolbarbavkIcon.setOnClickListener {
            parentFragmentManager.popBackStack()
        }
        binding!!.tvToolbarTitle.setText(dayWiseCategoryList.fileName)
        // Only the exact lowercase value "pdf" takes the WebView path. Every other type, including
        // null, goes to Glide.
        if (dayWiseCategoryList.fileType == "pdf"){
            binding!!.progressDetail?.visibility = View.VISIBLE
            binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            // Hides the progress view set visible above once the viewer page has finished loading.
            binding!!.webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding!!.progressDetail?.visibility = View.GONE
                }
            }
            binding!!.webView.settings.javaScriptEnabled = true
           val pdfUrl= dayWiseCategoryList.fileUrl

            binding!!.webView.loadUrl("https://docs.google.com/gview?embedded=true&url=" + pdfUrl)
        }else{
            Glide.with(requireActivity())
                .load(dayWiseCategoryList.fileUrl)
                .into(binding!!.ivZoomImage)
        }
        // A null id is skipped, so the list can stay empty.
        dayWiseCategoryList.id?.let { deletedArrayList.add(it) }
        (activity as HomeActivity).showorhidebottomMenu(false)

      binding!!.shareConstraintLayout.setOnClickListener{
          val sendIntent: Intent = Intent().apply {
              action = Intent.ACTION_SEND
              putExtra(Intent.EXTRA_TEXT, "This is my text to send.")
              type = "text/plain"
          }

          val shareIntent = Intent.createChooser(sendIntent, null)
          startActivity(shareIntent)
      }

        binding!!.deleteConstraintLayout.setOnClickListener{
           DetailDeleteDialogFragment.newInstance(dayWiseCategoryList.label?: "", deletedArrayList, false).show(childFragmentManager,"")

        }

        binding!!.infoConstraintLayout.setOnClickListener{
            // The sheet is shown on the activity's fragment manager, not the child manager.
            DetailsBottomSheetFragment.newInstance(dayWiseCategoryList).show(requireActivity().supportFragmentManager, "DetailsBottomSheetFragment")
        }

        binding!!.editConstraintLayout.setOnClickListener{
         // Null fields of the record are passed as empty strings.
         FileUploadDialogFragment().newInstance(dayWiseCategoryList.fileName?: "", "", dayWiseCategoryList.label?: "", dayWiseCategoryList.fileSize?:"", dayWiseCategoryList.notes?: "", dayWiseCategoryList.uploadDate?: "", dayWiseCategoryList.id?:"" , true, true).apply {
                // Request code 1 makes this fragment the dialog's target, so the dialog can report
                // results back to it.
                setTargetFragment(this@FilesPageDetailFragment, 1)
                show(this@FilesPageDetailFragment.parentFragmentManager, "MyDialogFragment")
         }
        }
    }

}
