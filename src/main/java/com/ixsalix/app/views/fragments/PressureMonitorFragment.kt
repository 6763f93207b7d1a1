/*
 * Shows a list of blood pressure readings passed in as fragment arguments, with the latest
 * reading's max/min and advice text, and lets the user submit a new reading or delete one.
 * newInstance stores the list and date in the arguments, and init reads them back. Submissions and
 * deletions go through PressureViewModel. When an update succeeds, observeProperties sends a local
 * "updateData" broadcast and closes the screen, unless the isDelete flag shows that the last
 * action was a delete.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentPressureMonitorBinding
import com.ixsalix.app.repository.models.Pressure
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.PressureViewModel
import com.ixsalix.app.views.adapters.PressureAdapter

class PressureMonitorFragment : BaseFragment<FragmentPressureMonitorBinding>(),
    View.OnClickListener,
    PressureAdapter.PressureListener {
    companion object {
        const val BUNDLE_EXTRA_PRESSURE_DATA = "pressuredata"
        const val BUNDLE_EXTRA_DATE = "date"
        /**
         * The keys written here must match the ones init reads; init casts the list and
         * force-unwraps the date, so both must be present.
         */
        fun newInstance(pressure: ArrayList<Pressure>, date: String): PressureMonitorFragment {
            val fragment = PressureMonitorFragment()
            val args = Bundle()
            args.apply {
                putParcelableArrayList(BUNDLE_EXTRA_PRESSURE_DATA, pressure)
                putString(BUNDLE_EXTRA_DATE, date)
            }
            fragment.arguments = args
            return fragment
        }
    }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    private val mPressureAdapter by lazy { PressureAdapter(this) }
    private val mPressureViewModel by lazy { ViewModelProvider(this)[PressureViewModel::class.java] }
    /**
     * Starts as an empty ArrayList and is replaced by the list from the arguments. onDelete
     * depends on it staying a mutable ArrayList when it casts it.
     */
    private var mPressure: List<Pressure> = ArrayList()
    var date = ""
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentPressureMonitorBinding {
        return FragmentPressureMonitorBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_pressure_monitor
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.blood_pressure)
        binding.recyclerView.adapter = mPressureAdapter

        // With no arguments, the list stays empty, date stays "", and the adapter is never filled.
        arguments?.let {
            mPressure =
                it.getParcelableArrayList<Pressure>(BUNDLE_EXTRA_PRESSURE_DATA) as ArrayList<Pressure>
            date = it.getString(BUNDLE_EXTRA_DATE)!!
            // The last element is treated as the latest reading. With three readings, index 2
            // fills the summary as "max/min" along with its advice text.
            if (mPressure.size != 0) {
                binding.tvTummySize.text =
                    "${mPressure[mPressure.size - 1].max}/${mPressure[mPressure.size - 1].min}"
                binding.tvAvgKicks.text = mPressure[mPressure.size - 1].adviceText
                mPressureAdapter.updateData(mPressure as ArrayList<Pressure>)
            }
        }
        binding.btnUpdate.setOnClickListener(this)
        binding.clParent.setOnClickListener(this)
    }

    override fun getViewModel(): BaseViewModel {
        return mPressureViewModel
    }

    override fun observeProperties() {
        mPressureViewModel.onUpdatePressureSuccess().observe(viewLifecycleOwner) {
            if (it) {
                // activityContext!! throws if no context is attached when the success value
                // arrives.
                LocalBroadcastManager.getInstance(activityContext!!)
                    .sendBroadcast(Intent("updateData").putExtra("updateData", "1"))
                // isDelete is false after btnUpdate, so a successful submission pops this
                // fragment. After a confirmed delete it is true, so the user stays on the list.
                if (!isDelete) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A screen-view event is logged on every resume, in addition to the one logged in init.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "PressureMonitor Screen"
            )
            param(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                "PressureMonitorFragment"
            )
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnUpdate -> {
                isDelete = false
                // Arguments go in the order min, max, date, and the text is trimmed but not
                // validated here.
                mPressureViewModel.updatePressure(
                    binding.etPressureMin.text.trim().toString(),
                    binding.etPressureMax.text.trim().toString(),
                    date
                )
            }
            R.id.clParent -> hideSoftKeyboard()
            else -> {
            }
        }
    }

    /**
     * The item is removed locally as soon as the user confirms, without waiting for deletePressure
     * to succeed. Position must still be a valid index into mPressure.
     */
    override fun onDelete(id: String, position: Int) {
        AlertDialog.Builder(activityContext!!)
            .setMessage(getString(R.string.st_delete_todo))
            .setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                mPressureViewModel.deletePressure(id.toString())
                mPressure = (mPressure as MutableList<Pressure>).apply {
                    removeAt(position)
                }
                mPressureAdapter.updateData(mPressure as ArrayList<Pressure>)
                isDelete = true
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                dialog.dismiss()
            }
            .create()
            .show()
    }
    /**
     * Shared between onClick, onDelete and the update-success observer to decide whether a success
     * closes the screen.
     */
    private var isDelete = false
}
