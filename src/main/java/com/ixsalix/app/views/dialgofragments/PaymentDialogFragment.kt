/*
 * Reads a title and a payment URL from its arguments and loads the URL full-screen in a WebView
 * with JavaScript enabled. The progress bar shows until the first page finishes loading and then
 * stays hidden during later navigations.
 */
package com.ixsalix.app.views.dialgofragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogfragmentWebviewBinding

/** Shows the subscription payment page (the server-issued payment link) in a WebView. */
class PaymentDialogFragment : BaseDialogFragment<DialogfragmentWebviewBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogfragmentWebviewBinding {
        return DialogfragmentWebviewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialogfragment_webview
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        binding.toolbar.tvToolbarTitle.text = arguments?.getString(BUNDLE_EXTRA_TITLE)
        binding.progressBar.visibility = View.VISIBLE
        binding.webView.settings.javaScriptEnabled = true
        // Only onPageFinished is overridden, so links inside the page keep the WebViewClient
        // default and open in this same WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(arguments?.getString(BUNDLE_EXTRA_PAYMENT_URL) ?: "")
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    companion object {
        const val BUNDLE_EXTRA_TITLE = "title"
        const val BUNDLE_EXTRA_PAYMENT_URL = "paymentUrl"

        /**
         * Both values go into the arguments Bundle, so the fragment can be re-created with them
         * after a configuration change.
         */
        fun newInstance(title: String, paymentUrl: String): PaymentDialogFragment {
            val fragment = PaymentDialogFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_EXTRA_TITLE, title)
            bundle.putString(BUNDLE_EXTRA_PAYMENT_URL, paymentUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
