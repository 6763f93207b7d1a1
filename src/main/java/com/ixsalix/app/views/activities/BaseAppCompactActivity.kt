/*
 * Base activity that builds its view from a subclass-supplied ViewBinding, optionally makes the
 * status bar transparent, and checks for a newer app release on every create and resume. The
 * version view model starts a fetch, and its onCheckVersion LiveData is observed. When both the
 * server's version name and version code are higher than the installed ones, a dialog offers the
 * store page.
 */
package com.ixsalix.app.views.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBinding
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.ixsalix.app.R
import com.ixsalix.app.utils.DialogUtils
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.GetVersionViewModel

abstract class BaseAppCompactActivity<T : ViewBinding> : AppCompatActivity() {

    /**
     * Created on first access and scoped to this activity, so onCreate and onResume share one
     * instance.
     */
    private val mCheckVersionViewModel: GetVersionViewModel by lazy {
        ViewModelProvider(this).get(GetVersionViewModel::class.java)
    }

    /**
     * Null until inflateBinding runs in onCreate.
     */
    var binding: T? = null

    abstract fun getLayoutId(): Int
    abstract fun inflateBinding(layoutInflater: LayoutInflater?): T?
    abstract fun init()
    abstract fun isMakeStatusBarTransparent(): Boolean
    abstract fun getNavHostFragment(): NavHostFragment?

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses must return a non-null binding here, because it is dereferenced right away
        // and init can then rely on it.
        binding = inflateBinding(layoutInflater)
        setContentView(binding!!.root)
        init()

        // Status-bar changes apply only above Lollipop, and only when the subclass opts in.
        if (GeneralFunctions.isAboveLollipopDevice()) {
            val window: Window = window
            if (isMakeStatusBarTransparent()) {
                window.statusBarColor = ContextCompat.getColor(this, R.color.colorTransparent)
                // LAYOUT_STABLE | LAYOUT_FULLSCREEN: draw content behind the status bar
                window.decorView.systemUiVisibility = 1280
            }
        }

        // Errors from starting the fetch here are printed and swallowed; the onResume call has no
        // such guard.
        try {
            mCheckVersionViewModel.getVersion()
        } catch (e : Exception) {
            e.printStackTrace()
        }
        initCheckVersion()
    }

    override fun onSupportNavigateUp(): Boolean {
        val navHostFragment = getNavHostFragment()
        // Returns false when there is no nav host; otherwise returns whatever navigateUp reports.
        return navHostFragment?.let { NavHostFragment.findNavController(it).navigateUp() } ?: false
    }

    fun closeActivity() {
        // An activity launched with isFromNotification set to true ignores this call and stays
        // open.
        if (!intent.getBooleanExtra(INTENT_EXTRAS_IS_FROM_NOTIFICATION, false)) {
            super.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mCheckVersionViewModel.getVersion()
        initCheckVersion()
    }

    private fun initCheckVersion() {
        // Startup runs both onCreate and onResume, so earlier observers are removed first;
        // otherwise each result would reach several observers.
        mCheckVersionViewModel.onCheckVersion().removeObservers(this)
        mCheckVersionViewModel.onCheckVersion().observe(this) { data ->
            run {
                if (data != null) {
                    val packageManager = packageManager
                    var packageInfo: PackageInfo? = null
                    try {
                        packageInfo = packageManager.getPackageInfo(packageName, 0)
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                    }
                    val versionName = packageInfo!!.versionName
                    val versionCode = packageInfo.versionCode

                    // Both checks must pass. Installed 1.9 with code 12 against server 1.10 with
                    // code 13 prompts, but an equal code does not.
                    if (compareVersionNames(versionName, data.android.versionName) < 0 && versionCode < data.android.versionCode) {
                        updateDialog()
                    }
                }
            }
        }
    }

    private fun compareVersionNames(a: String, b: String): Int {
        // Each dot-separated part keeps only its leading digits, and empty or non-numeric parts
        // count as 0, so "2.3b" becomes [2, 3].
        val pa = a.split(".").map { it.takeWhile { ch -> ch.isDigit() }.toIntOrNull() ?: 0 }
        val pb = b.split(".").map { it.takeWhile { ch -> ch.isDigit() }.toIntOrNull() ?: 0 }
        // The shorter list is padded with 0, so "1.0" equals "1"; "1.10" against "1.9" is positive
        // because 10 > 9.
        for (i in 0 until maxOf(pa.size, pb.size)) {
            val c = pa.getOrElse(i) { 0 }.compareTo(pb.getOrElse(i) { 0 })
            if (c != 0) return c
        }
        return 0
    }

    private fun updateDialog() {
        DialogUtils.updateAvialableDialog(
            this,
            { _: MaterialDialog, _: DialogAction ->
                val appPackageName =
                    packageName
                // Tries the store app's market URI first and falls back to the store web page when
                // no activity handles it.
                try {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=$appPackageName")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                        )
                    )
                }
            },
            { dialogInterface: MaterialDialog, _: DialogAction ->
                // Declining shows the update prompt again
                dialogInterface.dismiss()
                updateDialog()
            }).show()
    }

    companion object {
        private const val INTENT_EXTRAS_IS_FROM_NOTIFICATION = "isFromNotification"
    }
}
