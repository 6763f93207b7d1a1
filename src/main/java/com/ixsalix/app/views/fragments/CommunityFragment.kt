/*
 * Shows a web page inside a WebView behind a loading animation, logs open and close clicks, and
 * passes the page's file picker requests to system pickers. onViewCreated logs a screen view and
 * runs initUI, which logs page_open, registers the back callback and starts the animation. If no
 * app token is stored, initUI first requests PWA auth and calls callPWAView when the result
 * arrives; otherwise it calls callPWAView directly. callPWAView loads the stored URL with the
 * token and shows the page after two seconds. File chooser callbacks wait in fields until
 * onActivityResult answers them, and both the close button and back press log page_close and go to
 * HomeActivity.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.CommunityFragmentBinding
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.viewmodels.PWAViewModel
import com.ixsalix.app.views.activities.HomeActivity

class CommunityFragment : Fragment(), View.OnClickListener {

    /**
     * Set in onCreateView; later code reads it with !!, so those methods work only while the view
     * exists.
     */
    private var binding: CommunityFragmentBinding? = null

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not the host activity.
     */
    private val mPWAViewModel: PWAViewModel by lazy {
        ViewModelProvider(this).get(PWAViewModel::class.java)
    }

    private val mClickActionViewModell: ClickActionViewModel by lazy {
        ViewModelProvider(this).get(ClickActionViewModel::class.java)
    }

    /**
     * Single-Uri callback stored by the openFileChooser overloads.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Array callback from onShowFileChooser, kept until onActivityResult answers it; at most one
     * is pending.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null
    /**
     * Refilled from preferences on each callPWAView call.
     */
    var clientToken = ""
    var pwaURL: String = ""

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    // Constants
    companion object {
        /**
         * Request code used by the openFileChooser overloads.
         */
        private const val FILECHOOSER_RESULTCODE = 111
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommunityFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    /**
     * requireActivity throws if the fragment is not attached.
     */
    val activityContext: Context
        get() = requireActivity()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initAnalytics()
        initUI()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            // parseResult turns the picker result into Uris, or null on cancel or error; clearing
            // the field afterwards lets the next chooser start fresh.
            uploadMessage?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            uploadMessage = null
        }
    }

    override fun onClick(v: View?) {
        // Only the close button id is handled; any other view is ignored.
        when (v?.id) {
            R.id.closeButton -> {
                callCommunityCTALogs("page_close")
                navigateToHomeActivity()
            }
        }
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Community Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "CommunityFragment")
        }
    }

    /**
     * Swaps the loading animation for the web view and reveals the close button.
     */
    private fun delayMethod() {
        binding!!.animationView.visibility = View.GONE
        binding!!.webView.visibility = View.VISIBLE
        binding!!.closeButton.visibility = View.VISIBLE
    }

    /**
     * Enabled from the start; initUI registers it with viewLifecycleOwner, so it is removed when
     * the view is destroyed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callCommunityCTALogs("page_close")
            navigateToHomeActivity()
        }
    }

    protected fun navigateToHomeActivity() {
        // Start HomeActivity in a new task, clearing activities above it
        val intent = Intent(activityContext, HomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // The host activity is finished after HomeActivity starts, so back does not return to it.
        activity?.finish()
    }

    private fun initUI() {

        // Logged before the token check, so each view creation logs one page_open.
        callCommunityCTALogs("page_open")

        // Handle the back button press using a callback
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            backPressedCallback
        )

        // Hidden until delayMethod reveals it with the web view.
        binding!!.closeButton.visibility = View.GONE
        binding!!.animationView.playAnimation()
        binding!!.closeButton.setOnClickListener(this)

        if (mUserPrefsManager.getAppToken().isEmpty()) {
            // The observer calls callPWAView for each value the auth result emits, so every
            // emission reloads the page.
            mPWAViewModel.onGettingPWAAuth().observe(viewLifecycleOwner) { callPWAView() }
            mPWAViewModel.getPWAAuth()
        } else {
            callPWAView()
        }
    }

    private fun callCommunityCTALogs(ctaName: String) {
        // Body carries an empty LogsPostUpdate, the CTA name, a fixed page name and platform.
        val body = PostUpdateClickLogs(LogsPostUpdate(""), ctaName, "Community_Page", "android")
        // The unauthenticated endpoint is used only when the user is neither logged in nor a
        // guest.
        if (!mUserPrefsManager.isLogined() && !mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickUnAuthAction(body)
        } else {
            mClickActionViewModell.clickAuthAction(body)
        }
    }

    private fun callPWAView() {
        // INVISIBLE keeps the web view's layout while the page loads under the animation.
        binding!!.webView.visibility = View.INVISIBLE
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.javaScriptEnabled = true
        // Passing true also clears disk files, so each call fetches the page again.
        binding!!.webView.clearCache(true)
        clientToken = mUserPrefsManager.getAppToken()
        pwaURL = mUserPrefsManager.getAppUrl()

        // For a stored URL P and token T this gives P?clientToken=T.
        val url = "$pwaURL?clientToken=$clientToken"

        binding!!.webView.loadUrl(url)
        /**
         * Show the web view once the loading animation has played for a while
         */
        val handler = Handler(Looper.getMainLooper())
        val runnable: Runnable = Runnable {
            delayMethod()
        }
        // The delay is fixed and not tied to page load, so the page may still be loading when
        // shown.
        handler.postDelayed(runnable, 2000) // 2000 milliseconds = 2 seconds

        binding!!.webView.webChromeClient = object : WebChromeClient() {

            // Legacy file chooser entry point, not part of the public WebChromeClient API
            protected fun openFileChooser(uploadMsg: ValueCallback<*>?, acceptType: String?) {
                // Unchecked cast of the wildcard callback to the single-Uri type.
                mUploadMessage = uploadMsg as ValueCallback<Uri>?
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }


            override fun onShowFileChooser(
                webView: WebView,
                filePathCallback: ValueCallback<Array<Uri>>,
                fileChooserParams: FileChooserParams
            ): Boolean {
                // An earlier pending callback is answered with null first so the WebView is not
                // left waiting on it.
                if (uploadMessage != null) {
                    uploadMessage!!.onReceiveValue(null)
                    uploadMessage = null
                }
                uploadMessage = filePathCallback
                // createIntent builds the picker intent from the page's chooser parameters.
                val intent = fileChooserParams.createIntent()
                try {
                    startActivityForResult(intent, 100)
                } catch (e: ActivityNotFoundException) {
                    // Returning false after clearing the field tells the WebView no chooser was
                    // shown.
                    uploadMessage = null
                    return false
                }
                // Returning true means this fragment will call filePathCallback later in
                // onActivityResult.
                return true
            }

            // Legacy file chooser entry point, not part of the public WebChromeClient API
            override fun openFileChooser(
                uploadMsg: ValueCallback<Uri>?,
                acceptType: String?,
                capture: String?
            ) {
                mUploadMessage = uploadMsg
                // Opens any openable image through a system chooser under request code 111.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(intent, "File Browser"),
                    FILECHOOSER_RESULTCODE
                )
            }

            // Legacy file chooser entry point, not part of the public WebChromeClient API
            protected fun openFileChooser(uploadMsg: ValueCallback<Uri>?) {
                mUploadMessage = uploadMsg
                // Same image picker as the three-argument overload, with a different chooser
                // title.
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.type = "image/*"
                startActivityForResult(
                    Intent.createChooser(intent, "File Chooser"),
                    FILECHOOSER_RESULTCODE
                )
            }
        }
    }
}
