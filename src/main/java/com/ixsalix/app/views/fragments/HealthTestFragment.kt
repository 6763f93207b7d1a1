/*
 * Shows a fixed health-tests screen whose only action is a mark-as-done button, which just closes
 * the screen through the host activity's back handling. A Firebase screen_view event is logged
 * during setup and again on each resume. There is no view model or observed data, so getViewModel
 * returns null and observeProperties is empty.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentHealthTestBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity

class HealthTestFragment : BaseFragment<FragmentHealthTestBinding>(), View.OnClickListener {

    /**
     * Built lazily because requireContext only works once the fragment is attached, and calling it
     * earlier throws.
     */
    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHealthTestBinding {
        return FragmentHealthTestBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_health_test

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = "Health Tests - 1st Trimester"
        binding.btnMarkAsDone.setOnClickListener(this)
    }

    override fun onResume() {
        super.onResume()
        // Logging here as well as in init means every return to the screen records another screen
        // view.
        initAnalytics()
    }

    override fun observeProperties() {
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "HealthTest Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "HealthTestFragment")
        }
    }

    /**
     * Marking as done saves nothing and only pops back. The cast requires the host activity to be
     * a BaseAppCompactActivity and throws otherwise.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnMarkAsDone -> {
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }
        }
    }
}
