/*
 * Runs a live character scanner over a surface view and lets the user freeze its latest detection,
 * review it and save it. The Scanner callback overwrites the text field on each detection. The
 * first submit press freezes the result and swaps the camera surface for a scrollable text view,
 * and a second press hands the text to the view model's saveOcr. Scan again restores the live
 * view. When onOcrSave emits, the host activity's onBackPressed closes the screen.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.lucem.anb.characterscanner.Scanner
import com.lucem.anb.characterscanner.ScannerListener
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentOcrScannerBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.InAppPurchaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity

class OcrScannerFragment : BaseFragment<FragmentOcrScannerBinding>(),
    View.OnClickListener {

    private val moreViewModel by lazy { ViewModelProvider(this).get(InAppPurchaseViewModel::class.java) }
    /**
     * False while scanning live and true once the result is frozen, so it decides which branch the
     * submit button takes.
     */
    private var scanComplete = false
    /**
     * Holds the latest string from onDetected and stays empty if nothing was detected before
     * submit.
     */
    private var text = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_ocr_scanner
    }

    override fun init(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_scan)
        // Created inside init so that both click listeners capture the same scanner instance.
        lateinit var scanner: Scanner
        scanner = Scanner(activity, binding.surface,
            object : ScannerListener {
                override fun onDetected(detections: String) {
                    text = detections

                }

                override fun onStateChanged(state: String, i: Int) {
                }
            }
        )
        binding.btnSubmit.setOnClickListener{
            // The first press only freezes and displays the text, and a press on the relabelled
            // Save button stores it.
            if(scanComplete){
                moreViewModel.saveOcr(text)
            } else{
                scanComplete = true
                scanner.scanning = false
                binding.apply {
                    btnScanAgain.visibility = View.VISIBLE
                    scrollText.visibility = View.VISIBLE
                    surface.visibility = View.GONE
                    tvText.text = text
                    btnSubmit.text = getString(R.string.st_save)
                }
            }
        }

        binding.btnScanAgain.setOnClickListener{
            scanComplete = false
            scanner.scanning = true
            binding.apply {
                btnScanAgain.visibility = View.GONE
                scrollText.visibility = View.GONE
                surface.visibility = View.VISIBLE
                btnSubmit.text = getString(R.string.st_scan)
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentOcrScannerBinding {
        return FragmentOcrScannerBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): BaseViewModel {
        return moreViewModel
    }

    override fun observeProperties() {
        moreViewModel.onOcrSave().observe(this){
           (requireContext() as BaseAppCompactActivity<*>).onBackPressed()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
        }
    }
}
