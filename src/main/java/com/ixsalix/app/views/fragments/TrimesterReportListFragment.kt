/*
 * Shows the report files passed in as a list of URL strings, splitting them into PDF documents and
 * images by file extension. init builds both lists and hands them to ReportDocAdapter and
 * ReportImagesAdapter, with images laid out in a four-column grid. An empty argument list shows
 * the no-data image and text and hides both sections. Otherwise each section is shown unless its
 * own list turns out empty. No view model backs the screen, and nothing is observed; the only
 * repeated work is logging a screen-view event from init and on each resume.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentTrimesterReportBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.adapters.ReportDocAdapter
import com.ixsalix.app.views.adapters.ReportImagesAdapter

class TrimesterReportListFragment : BaseFragment<FragmentTrimesterReportBinding>() {

    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Both lists are filled only in init and cleared first, so running init again does not
     * duplicate entries.
     */
    private val mImageList: ArrayList<String> = arrayListOf()
    private val mDocList: ArrayList<String> = arrayListOf()

    private val mReportImagesAdapter by lazy {
        ReportImagesAdapter(this)
    }

    private val mReportDocAdapter by lazy {
        ReportDocAdapter(this)
    }

    companion object {
        const val BUNDLE_EXTRA_TRIMESTER_URL: String = "TrimesterUrl"

        /**
         * The list must be present, because init reads it back with !! and throws if it is
         * missing.
         */
        fun newInstance(trimesterurl: ArrayList<String>): TrimesterReportListFragment {
            val trimesterReportListFragment = TrimesterReportListFragment()
            val bundle = Bundle()

            bundle.putStringArrayList(
                BUNDLE_EXTRA_TRIMESTER_URL,
                trimesterurl
            )
            trimesterReportListFragment.arguments = bundle

            return trimesterReportListFragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTrimesterReportBinding {
        return FragmentTrimesterReportBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_trimester_report
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.uploded_reports)
        arguments?.apply {
            val trimesterurl =
                getStringArrayList(BUNDLE_EXTRA_TRIMESTER_URL)!!
            Log.e("TAG", "init: " + trimesterurl.size)
            binding.let {
                // This first pass only chooses between the empty state and showing both sections.
                // The checks after the loop then hide any section whose own list is empty.
                if (trimesterurl.isEmpty()) {
                    it.ivNoDataImg.visibility = View.VISIBLE
                    it.tvNoDataText.visibility = View.VISIBLE

                    it.tvDocument.visibility = View.GONE
                    it.rvDocument.visibility = View.GONE
                    it.tvImageLabel.visibility = View.GONE
                    it.rvImages.visibility = View.GONE
                } else {
                    it.ivNoDataImg.visibility = View.GONE
                    it.tvNoDataText.visibility = View.GONE

                    it.tvDocument.visibility = View.VISIBLE
                    it.rvDocument.visibility = View.VISIBLE
                    it.tvImageLabel.visibility = View.VISIBLE
                    it.rvImages.visibility = View.VISIBLE
                }
            }
            mImageList.clear()
            mDocList.clear()
            for (i in 0 until trimesterurl.size) {
                if (trimesterurl[i] != null) {
                    val docType = trimesterurl[i].substringBefore('?').substringAfterLast('.', "")
                    if (docType == "pdf") {
                        mDocList.add(trimesterurl[i])
                    } else {
                        mImageList.add(trimesterurl[i])
                    }
                }
            }
        }
        // Example: two PDFs and no images leave the document section visible and hide the image
        // label and grid.
        binding.let {
            if (mDocList.isEmpty()) {
                it.tvDocument.visibility = View.GONE
                it.rvDocument.visibility = View.GONE
            }
            if (mImageList.isEmpty()) {
                it.tvImageLabel.visibility = View.GONE
                it.rvImages.visibility = View.GONE
            }
        }
        binding.rvImages.adapter = mReportImagesAdapter
        // Each adapter receives only the entries sorted into its own list by the loop above.
        mReportImagesAdapter.updateImageList(mImageList)
        binding.rvImages.layoutManager = GridLayoutManager(requireContext(), 4)

        binding.rvDocument.adapter = mReportDocAdapter
        mReportDocAdapter.updateDocList(mDocList)
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        val bundleEventParams = Bundle()
        bundleEventParams.putString(
            FirebaseAnalytics.Param.SCREEN_NAME,
            "TrimesterReportList Screen"
        )
        bundleEventParams.putString(
            FirebaseAnalytics.Param.SCREEN_CLASS,
            "TrimesterReportListFragment"
        )
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleEventParams)
    }

    /**
     * No view model backs this screen; all of its content comes from the arguments.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun observeProperties() {
    }
}
