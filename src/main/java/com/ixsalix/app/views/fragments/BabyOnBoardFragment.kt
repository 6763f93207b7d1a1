/*
 * Asks the user to confirm a reset of delivery tracking. Tapping Yes shows a confirmation dialog,
 * and its OK button calls MoreViewModel.resetDelivery. When onResetDelivery then emits true, a
 * reset flag is saved through UserPrefsManager. The screen is then swapped for
 * EditInfoFragment(true) with isAddToBackStack = false. Tapping No goes back through the host
 * activity. Screen-view analytics are logged both in init and on each resume.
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
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBabyOnBoardBinding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

class BabyOnBoardFragment : BaseFragment<FragmentBabyOnBoardBinding>(), View.OnClickListener {
    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }
    /**
     * Lazy because requireContext needs the fragment to be attached.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBabyOnBoardBinding {
        return FragmentBabyOnBoardBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_baby_on_board
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.toolbar.title = "Delightful delivery "
        binding.tvYes.setOnClickListener(this)
        binding.tvNo.setOnClickListener(this)

    }

    override fun getViewModel(): BaseViewModel {
        return mMoreVieModel
    }

    override fun observeProperties() {

        // A null emission or a false emission does nothing. Only true saves the flag and
        // navigates.
        mMoreVieModel.onResetDelivery().observe(viewLifecycleOwner, {it->
            it?.let{
            if(it) {
                // The flag is stored before the transaction starts. Passing isAddToBackStack =
                // false keeps this transaction out of the back stack.
                mUserPrefsManager.saveRESETDelivery(true)

                (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                    containerViewId = R.id.flFragContainerHome,
                    fragment = EditInfoFragment.newInstance(true),
                    enterAnimation = R.animator.slide_right_in,
                    popExitAnimation = R.animator.slide_right_out,
                    isAddToBackStack = false
                )
            }
            }
        })


    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "BabyOnBoard Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "BabyOnBoardFragment")
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvYes -> {
                stopPregancy()
            }
            // The cast to BaseAppCompactActivity throws if the fragment is hosted by any other
            // activity.
            R.id.tvNo -> {
                (context as BaseAppCompactActivity<*>).onBackPressed()
            }
        }
    }

    /**
     * Nothing is reset until OK is pressed, and Cancel only dismisses the dialog. After OK, the
     * result comes back through onResetDelivery, which observeProperties handles.
     */
    fun stopPregancy() {
        AlertDialog.Builder(activityContext)
            .setMessage(R.string.stop_monitoring)
            .setPositiveButton(getString(R.string.ok)
            ) { dialog: DialogInterface, _: Int ->
                mMoreVieModel.resetDelivery()
                dialog.dismiss()
            }
            .setNegativeButton(getString(R.string.cancel)
            ) { dialog: DialogInterface, _: Int -> dialog.dismiss() }
            .create().show()
    }
}
