/*
 * Reads three strings from the arguments that newInstance built, titles the toolbar, then loads
 * the URL in a WebView with JavaScript and DOM storage turned on. A progress bar stays visible
 * while a page loads. The arguments must be set through newInstance before init runs, and a
 * missing key falls back to an empty string.
 */
package com.ixsalix.app.views.dialgofragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixsalix.app.R
import com.ixsalix.app.databinding.DialogfragmentWebviewBinding

/**
 * Shows the page at [url] full screen under a toolbar titled [title] ([webTitle] when there is no title).
 */
class WebViewDialogFragment : BaseDialogFragment<DialogfragmentWebviewBinding>() {

    companion object {
        private const val BUNDLE_EXTRA_TITLE = "title"
        private const val BUNDLE_EXTRA_URL = "url"
        private const val BUNDLE_EXTRA_WEB_TITLE = "webTitle"

        /**
         * The values go into a Bundle so they survive the system recreating the fragment, and init
         * reads them back under the same keys.
         */
        fun newInstance(title: String, url: String, webTitle: String): WebViewDialogFragment {
            val fragment = WebViewDialogFragment()
            fragment.arguments = Bundle().apply {
                putString(BUNDLE_EXTRA_TITLE, title)
                putString(BUNDLE_EXTRA_URL, url)
                putString(BUNDLE_EXTRA_WEB_TITLE, webTitle)
            }
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogfragmentWebviewBinding {
        return DialogfragmentWebviewBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.dialogfragment_webview

    override fun isFullScreenDialog(): Boolean = true

    @SuppressLint("SetJavaScriptEnabled")
    override fun init() {
        val title = arguments?.getString(BUNDLE_EXTRA_TITLE) ?: ""
        val url = arguments?.getString(BUNDLE_EXTRA_URL) ?: ""
        val webTitle = arguments?.getString(BUNDLE_EXTRA_WEB_TITLE) ?: ""

        // An empty title falls back to webTitle. For example, title "" and webTitle "Help" gives
        // "Help", and if both are empty the toolbar stays blank.
        binding.toolbar.tvToolbarTitle.text = title.ifEmpty { webTitle }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // Every page start shows the progress bar again and every finish hides it, including pages
        // reached through links inside the WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar.visibility = View.GONE
            }
        }
        binding.webView.loadUrl(url)
    }
}
