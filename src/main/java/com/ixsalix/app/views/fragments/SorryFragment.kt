/*
 * Shows a screen with two actions. One opens AffirationVideosCenterFragment in the home container.
 * The other asks for confirmation and then calls resetDelivery on a fragment-scoped MoreViewModel.
 * The result comes back through the onResetDelivery LiveData, whose observer stores the reset flag
 * in UserPrefsManager before navigating to the main activity, so the flag is written before the
 * screen changes. A screen-view analytics event is logged from init and again on every resume.
 */
package com.ixsalix.app.views.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentSorryBinding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

class SorryFragment : BaseFragment<FragmentSorryBinding>(), View.OnClickListener {

    /**
     * ViewModelProvider(this) scopes this to the fragment, so it survives configuration changes
     * but is not shared with the activity. Lazy delays creation until first use.
     */
    private val mMoreVieModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }

    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    protected val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSorryBinding {
        return FragmentSorryBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_sorry
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getText(R.string.st_no_longer_pragnent)

        binding.btnUnFollowPregnancy.setOnClickListener(this)
        binding.btnHealingCenter.setOnClickListener(this)

    }

    override fun getViewModel(): BaseViewModel {
        return mMoreVieModel
    }

    /**
     * Runs once per emission of onResetDelivery and ignores the emitted value. It is tied to the
     * view lifecycle, so no callback runs after the view is destroyed.
     */
    override fun observeProperties() {
        mMoreVieModel.onResetDelivery().observe(viewLifecycleOwner) {
            mUserPrefsManager.saveRESETDelivery(true)
            navigateToMainActivity()
        }
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        val params = ParametersBuilder()
        params.param(FirebaseAnalytics.Param.SCREEN_NAME, "Sorry Screen")
        params.param(FirebaseAnalytics.Param.SCREEN_CLASS, "SorryFragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, params.bundle)
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when(view?.id) {
            R.id.btnHealingCenter -> {
                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = AffirationVideosCenterFragment(), containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out
                )
            }

            R.id.btnUnFollowPregnancy -> {
                // Cancel only dismisses the dialog. OK starts the reset, and its completion is
                // handled by the observer in observeProperties, not here.
                AlertDialog.Builder(activityContext)
                    .setMessage(R.string.stop_monitoring)
                    .setPositiveButton(getString(R.string.ok), DialogInterface.OnClickListener { dialog, which ->
                        mMoreVieModel.resetDelivery()
                        dialog.dismiss()
                    })
                    .setNegativeButton(getString(R.string.cancel), DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                    })
                    .create()
                    .show()
            }
        }
    }
}
