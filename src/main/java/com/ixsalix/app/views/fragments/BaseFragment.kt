/*
 * Provides a shared base for screens that own a view binding and a view model, and wires up their
 * lifecycle and common UI actions. onCreateView inflates the subclass's binding and onViewCreated
 * attaches the back toolbar. onActivityCreated runs the subclass's init, then subscribes to the
 * view model's shared LiveData streams, then to the subclass's own. Those streams drive toasts, a
 * progress loader and session handling: an expired-session signal triggers a token refresh, and
 * its result either stores a new access token or sends the user back to MainActivity. One lazily
 * built loader object serves the progress dialog, toasts and snackbars.
 */
package com.ixsalix.app.views.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.post.PostRefreshToken
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.utils.MyCustomLoader
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.MainActivity

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroy; reading binding outside that window throws.
     */
    private var _binding: T? = null

    val binding: T
        get() = _binding!!
    /**
     * Built on first use from the current context, so the first toast or loader call must happen
     * while the fragment is attached.
     */
    private val myCustomLoader: MyCustomLoader by lazy {
        MyCustomLoader(context)
    }
    var toolbar: Toolbar? = null

    /**
     * May return null, in which case every base observation below is skipped, but
     * observeProperties still runs.
     */
    abstract fun getViewModel(): BaseViewModel?

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T

    abstract fun observeProperties()

    abstract fun getLayoutId(): Int


    private var mFcmToken: String = ""

    /**
     * Searches the whole bound layout for a view with the toolbar id; if none exists, toolbar
     * stays null and no back handling is set. The back arrow hides the keyboard and then calls the
     * host's back handling, which requires the host to be a BaseAppCompactActivity.
     */
    open fun setupToolbar() {
        toolbar =
            binding.root.findViewById(R.id.toolbar)

        toolbar?.let {
            it.setNavigationIcon(R.drawable.ic_back)
            it.setNavigationOnClickListener { view ->
                hideSoftKeyboard()
                (activityContext as BaseAppCompactActivity<*>).onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding =
            inflateBinding(inflater, container)
        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }


    /**
     * init runs before observeBaseProperties, so the subclass can prepare its view model before
     * any observer is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        init(savedInstanceState)
        observeBaseProperties()
    }


    /**
     * Every observer is tied to viewLifecycleOwner, so it stops receiving updates once the
     * fragment's view is destroyed.
     */
    private fun observeBaseProperties() {
        getViewModel()?.successMessage?.observe(viewLifecycleOwner, Observer {
            showMessage(message = it, isShowSnackbarMessage = false)
        })


        // A null error value is ignored; otherwise its error resource is shown as a toast.
        getViewModel()?.errorHandler?.observe(viewLifecycleOwner, Observer {
            it?.run {
                showMessage(resId = getErrorResource(), isShowSnackbarMessage = false)
            }
        })


        // When the value is true, builds a refresh request from the globally stored push token and
        // location values and asks the view model to refresh; false does nothing.
        getViewModel()?.isSessionExpired?.observe(viewLifecycleOwner, Observer {
            if (it) {
                var postRefreshToken = PostRefreshToken(
                    ApplicationGlobal.fcmToken,
                    "60",
                    "android",
                    ApplicationGlobal.latVal,
                    ApplicationGlobal.lngVal,
                    ApplicationGlobal.locationVal
                )
                getViewModel()?.refreshToken(postRefreshToken)
            }
        })

        // A response whose description is exactly "New access token" stores the new token.
        // Otherwise an httpCode of 300 sends the user to MainActivity and finishes this activity,
        // and any other code shows the session-expired toast and restarts MainActivity in a
        // cleared task.
        getViewModel()?.onRefreshSuccess()?.observe(viewLifecycleOwner, Observer {

            if (it != null && it.responseInfo.description.equals("New access token")) {
                ApplicationGlobal.setAccessToken(it.data?.accessToken.toString())
            } else {
                if (it.responseInfo.httpCode == 300) {
                    navigateToMainActivity()
                } else {
                    expireUserSession()
                }
            }
        })


        getViewModel()?.isShowLoader?.observe(viewLifecycleOwner, Observer {
            if (it) {
                showProgressLoader()
            } else {
                hideProgressLoader()
            }
        })

        // Passes both values along, so showMessage uses the text when present and falls back to
        // the resource id.
        getViewModel()?.retrofitErrorMessage?.observe(viewLifecycleOwner, Observer {
            showMessage(
                resId = it?.errorResId,
                message = it?.errorMessage,
                isShowSnackbarMessage = false
            )
        })
        observeProperties()
    }


    val activityContext: Context
        get() = requireActivity()


    /**
     * A non-null message wins; otherwise resId must be non-null because it is forced with !!. The
     * snackbar is anchored to the fragment's root view.
     */
    fun showMessage(
        resId: Int? = null,
        message: String? = null,
        isShowSnackbarMessage: Boolean = false
    ) {
        if (isShowSnackbarMessage)
            myCustomLoader.showSnackBar(view, message ?: getString(resId!!))
        else
            myCustomLoader.showToast(message ?: getString(resId!!))
    }

    /**
     * Dismisses the child fragment tagged with the dialog string; the cast requires that such a
     * fragment exists and is a DialogFragment.
     */
    fun dismissDialogFragment() {
        val prev = childFragmentManager.findFragmentByTag(getString(R.string.dialog)) as DialogFragment
        prev.dismiss()
    }

    /**
     * CLEAR_TOP brings an existing MainActivity forward and removes the activities above it, and
     * finishing this activity drops it from the stack as well.
     */
    protected fun navigateToMainActivity() {
        startActivity(
            Intent(activityContext, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
        activity?.finish()
    }


    protected fun navigateToHomeActivity() {
        startActivity(
            Intent(activityContext, HomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
                )
        )
        activity?.finish()
    }

    protected fun showProgressLoader() {
        myCustomLoader.showProgressDialog()
    }

    protected fun hideProgressLoader() {
        myCustomLoader.dismissProgressDialog()
    }


    /**
     * Unlike navigateToMainActivity, CLEAR_TASK wipes the whole task before MainActivity starts,
     * so this activity is not finished separately.
     */
    private fun expireUserSession() {
        showMessage(resId = R.string.session_expired, isShowSnackbarMessage = false)

        startActivity(
            Intent(activity, MainActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        )
    }


    /**
     * Uses the window token of the fragment's root view to identify which window's input to hide.
     */
    fun hideSoftKeyboard() {
        activityContext.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            val imm: InputMethodManager = this as InputMethodManager
            imm.hideSoftInputFromWindow(view?.getWindowToken(), 0)
        }
    }


    fun showSoftKeyboard() {
        activityContext.getSystemService(Context.INPUT_METHOD_SERVICE).run {
            val imm: InputMethodManager = this as InputMethodManager
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1)
        }
    }

    /**
     * Pops the top entry of the manager holding this fragment; with an empty back stack nothing
     * changes.
     */
    fun fragmentBack() {
        parentFragmentManager.popBackStack()
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    fun openDialPad(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

}
