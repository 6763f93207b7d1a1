/*
 * Shows one blog post in a WebView with a toolbar bookmark toggle. The post key comes from the
 * fragment arguments and is passed to the LibraryViewModel. The first item of the detail list is
 * rendered as HTML, and its bookmark flag sets the toolbar icon. Tapping the icon flips the icon
 * locally and asks the view model to bookmark the post. When the view model reports a bookmark
 * result, a local "refreshVideo" broadcast goes out so other screens can reload.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBlogDetailBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel

class BlogDetailFragment : BaseFragment<FragmentBlogDetailBinding>(), View.OnClickListener {

    /**
     * String argument read from the bundle, used as the key for both the detail request and the
     * bookmark request.
     */
    private var blogListing: String? = null
    /**
     * Mirrors the bookmark icon: set from the loaded post's isBookmarkedNew, then flipped on each
     * tap without waiting for the server.
     */
    private var mBookmark = false
    /**
     * Caller tag from the arguments; only the value "home" changes back navigation.
     */
    private var screen: String? = null

    /**
     * Enabled from creation, so it handles every back press while registered: from "home" it calls
     * navigateToHomeActivity, otherwise it pops the parent fragment manager's back stack.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (screen == "home") {
                navigateToHomeActivity()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    companion object {
        const val BUNDLE_EXTRA_BLOG_DATA = "blogData"

        /**
         * Puts both strings into the arguments bundle under the keys that init reads back.
         */
        fun newInstance(blogListing: String, screen: String): BlogDetailFragment {
            return BlogDetailFragment().apply {
                arguments = Bundle().apply {
                    putString(BUNDLE_EXTRA_BLOG_DATA, blogListing)
                    putString("screen", screen)
                }
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBlogDetailBinding {
        return FragmentBlogDetailBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_blog_detail

    /**
     * Logs a screen view, starts the detail request when arguments exist, and wires the bookmark
     * icon and back callback; the post itself is drawn later by the onBlogDetailSuccess observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_blogs)
        binding.toolbar.ivToolbarRightIcon.visibility = View.VISIBLE
        binding.toolbar.ivToolbarRightIcon.background = resources.getDrawable(R.drawable.ic_bookmark)
        initAnalytics()
        if (arguments != null) {
            blogListing = arguments?.getString(BUNDLE_EXTRA_BLOG_DATA).toString()
            screen = arguments?.getString("screen")
            callBlogAPI(blogListing)
        }
        binding.toolbar.ivToolbarRightIcon.setOnClickListener(this)

        // Register the back press callback
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    private fun callBlogAPI(blogListing: String?) {
        categoryViewModel.blogDetails(blogListing)
    }


    /**
     * JavaScript is enabled so the script run in onPageFinished can execute.
     */
    private fun setData(blogListing: BlogListing) {
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true

        val webSettings: WebSettings = binding.webView.settings
        binding.webView.webViewClient = mWebViewClient


        webSettings.javaScriptEnabled = true

        // The post's description is loaded as inline UTF-8 HTML rather than fetched from a URL, so
        // the content comes entirely from the model.
        binding.webView.loadDataWithBaseURL(
            "file://" + blogListing.description,
            blogListing.description,
            "text/html",
            "UTF-8",
            null
        )
    }


    /**
     * Logs a screen view on every resume as well as in init.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "BlogDetail Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "BlogDetailFragment")
        }
    }

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the same instance serves init,
     * the observers and onClick.
     */
    private val categoryViewModel: LibraryViewModel by lazy {
        ViewModelProvider(this).get(LibraryViewModel::class.java)
    }

    override fun getViewModel(): BaseViewModel = categoryViewModel

    override fun observeProperties() {

        // Runs for each bookmark result, whatever its value, and only tells listeners of
        // "refreshVideo" to reload.
        categoryViewModel.onBookmark().observe(viewLifecycleOwner) {

            val mSaveUserMessage = Intent("refreshVideo")
            LocalBroadcastManager.getInstance(activityContext)
                .sendBroadcast(mSaveUserMessage)
        }

        // Only the first post is used; for example, a list of three items renders it[0] and
        // ignores the rest.
        categoryViewModel.onBlogDetailSuccess().observe(this) {
            if (it.isNotEmpty()) {

                binding.blogTextView.visibility = View.GONE
                setData(it[0])
                // The server flag overrides any local toggle, so the icon and mBookmark match the
                // loaded post.
                if (it[0].isBookmarkedNew) {
                    binding.toolbar.ivToolbarRightIcon.background =
                        resources.getDrawable(R.drawable.ic_bookmark_active)
                    mBookmark = true
                } else {
                    binding.toolbar.ivToolbarRightIcon.background =
                        resources.getDrawable(R.drawable.ic_bookmark)
                    mBookmark = false
                }
            } else {
                // An empty result swaps the WebView for the text view.
                binding.blogTextView.visibility = View.VISIBLE
                binding.webView.visibility = View.GONE
            }
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivToolbarRightIcon -> {
                // Flips the icon and flag before the request, so the UI changes even if the
                // request later fails.
                if (mBookmark) {
                    binding.toolbar.ivToolbarRightIcon.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
                    mBookmark = false
                } else {
                    binding.toolbar.ivToolbarRightIcon.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_active)
                    mBookmark = true
                }

                // An unset key is sent as an empty string.
                categoryViewModel.categoryBookMark(blogListing ?: "")
            }
        }
    }

    private var mWebViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            // Runs after each page load and passes the page's current href to the JavaScript
            // function window.android.onUrlChange.
            view.loadUrl("javascript:window.android.onUrlChange(window.location.href);");
        }

        // Returning true keeps the WebView from loading the link; false lets it navigate in place.
        override fun shouldOverrideUrlLoading(
            view: WebView?,
            request: WebResourceRequest?
        ): Boolean {
            // Links outside the app's own site open in an external browser
            return if (!request!!.url.toString().contains("appsite.example")) {
                // Any URL whose text lacks "appsite.example" is handed to an ACTION_VIEW intent;
                // for example, a link to another site opens in the browser.
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(request.url.toString())
                // If no app can handle the intent, the exception is swallowed and the link is not
                // opened anywhere, since true is still returned.
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
                true
            } else {
                false
            }
        }
    }


}
