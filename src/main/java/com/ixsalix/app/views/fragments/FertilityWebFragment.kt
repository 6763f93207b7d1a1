/*
 * Shows one profile's fertility web page in a WebView, with a toolbar that returns to the home
 * screen. newInstance stores the profile id in the arguments. onCreateView inflates the binding,
 * then onViewCreated sets up the toolbar before initUI reads that id, sets the JavaScript and
 * mixed-content options and loads a page addressed by it. The shared WebViewClient reports each
 * finished page's location to the page script and sends every link tap to an outside app.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.databinding.FertilityFragmentBinding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.NavigationViewModel
import com.ixsalix.app.views.activities.HomeActivity

class FertilityWebFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroy; every !! use below assumes it is set, so those
     * calls must run between the two.
     */
    private var binding: FertilityFragmentBinding? = null
    private var mUploadMessage: ValueCallback<Uri>? = null
    var uploadMessage: ValueCallback<Array<Uri?>?>? = null
    private val mNavigationViewModel: NavigationViewModel by lazy {
        ViewModelProvider(this).get(
            NavigationViewModel::class.java
        )
    }

    private var analyticsID: String = ""
    private var profileID: String = ""

    protected val mUserPrefsManager: UserPrefsManager by lazy {
        // Created on first use with requireContext(), so it may only be read while the fragment is
        // attached.
        UserPrefsManager(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FertilityFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initToolBar()
        initUI()
    }

    override fun onDestroy() {
        binding = null
        super.onDestroy()
    }

    private fun initToolBar() {
        binding!!.let { binding ->
            binding.toolbar.setNavigationOnClickListener {
                // CLEAR_TOP removes any activities above an existing HomeActivity in the task, and
                // finishing the host afterwards keeps it off the back stack.
                startActivity(
                    Intent(requireContext(), HomeActivity::class.java).addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                    )
                )
                activity?.finish()
            }
        }
    }

    companion object {

        const val REQUEST_SELECT_FILE = 100
        private val FILECHOOSER_RESULTCODE = 1
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"

        fun newInstance(mFromNavigation: Boolean, profileId: String): FertilityWebFragment {
            val fragment = FertilityWebFragment()
            val args = Bundle()
            args.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            args.putString("PROFILEID", profileId)
            fragment.arguments = args
            return fragment
        }
    }


    private fun initUI() {
        val args = arguments
        if (args != null) {
            // A missing PROFILEID key gives null, which toString() turns into the text "null", and
            // that text then goes into the URL.
            profileID = args.getString("PROFILEID").toString()
        }
        binding!!.progressBar?.visibility = View.GONE
        val webSettings: WebSettings = binding!!.webView.settings
        binding!!.webView.settings.javaScriptEnabled = true
        binding!!.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.javaScriptEnabled = true
        binding!!.webView.webViewClient = mWebViewClient
        // With MIXED_CONTENT_NEVER_ALLOW, a secure page cannot load plain HTTP resources.
        binding!!.webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        binding!!.webView.loadUrl("https://fertility-web.example/$profileID")
    }

    /**
     * Built when the fragment is constructed, so it already exists when initUI assigns it.
     */
    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        // Passes the current location to the page's window.android bridge
        override fun onPageFinished(view: WebView, url: String) {
            view.loadUrl("javascript:window.android.onUrlChange(window.location.href);")
        }

        // Every navigation is handed to an external viewer instead of the WebView
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.data = Uri.parse(request?.url?.toString())
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
            }
            // Returning true stops the WebView from loading the URL itself; if no app can open it,
            // the exception is caught and the tap does nothing.
            return true
        }
    }
}
