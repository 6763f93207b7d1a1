/*
 * Shows the support screen, whose one button opens an email app with the support address and a
 * preset subject, or a message when no app can handle it. The layout is wrapped in a bare
 * ViewBinding, so views are found by id on its root.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.ixsalix.app.R
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SupportFilesViewModel

/** The Support tab of the home screen: how to reach the support team. */
class SupportFragment : BaseFragment<ViewBinding>(), View.OnClickListener {

    private val mSupportFilesViewModel: SupportFilesViewModel by lazy {
        ViewModelProvider(this).get(SupportFilesViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.support_fragment, container, false)
        // ViewBinding has a single method, getRoot, so this lambda serves as a binding whose root
        // is the inflated view.
        return ViewBinding { view }
    }

    override fun getLayoutId(): Int = R.layout.support_fragment

    /**
     * The screen observes nothing itself; this view model is only handed to BaseFragment.
     */
    override fun getViewModel(): BaseViewModel = mSupportFilesViewModel

    override fun init(savedInstanceState: Bundle?) {
        binding.root.findViewById<TextView>(R.id.tvToolbarTitle).text = getString(R.string.home_support_title)
        binding.root.findViewById<View>(R.id.btnSendEmail).setOnClickListener(this)
    }

    override fun observeProperties() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnSendEmail -> {
                // ACTION_SENDTO with a mailto: URI is matched by email apps; the address and
                // subject come from string resources.
                val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, getString(R.string.email_subject))
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    showMessage(resId = R.string.home_no_email_app)
                }
            }
        }
    }
}
