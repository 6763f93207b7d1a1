package com.ixsalix.app.views.fragments

import android.app.TimePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentToDoWorkBinding
import com.ixsalix.app.repository.models.Todo
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ToDoViewModel
import com.ixsalix.app.views.activities.HomeActivity
import java.util.Calendar

class ToFoWorkFragment : BaseFragment<FragmentToDoWorkBinding>(), View.OnClickListener {

    /**
     * The item being edited, read from the arguments in init. setTodo and the update click
     * dereference it with !!, so it must be non-null by then.
     */
    private var mTodo: Todo? = null
    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }
    private val mToDoViewModel: ToDoViewModel by lazy {
        ViewModelProvider(this)[ToDoViewModel::class.java]
    }
    /**
     * Set from the item's _id only when the update button is pressed.
     */
    private var mTODOid: String = ""
    /**
     * The last picker choice in 24-hour "HH:mm" form, used as input to the 12-hour label
     * conversion.
     */
    var time: String = ""
    private var mDate: String = ""

    companion object {
        const val BUNDLE_EXTRA_TO_DO_DATA: String = "todoData"
        const val BUNDLE_EXTRA_DATE: String = "date"
        fun newInstance(date: String, mTodo: Todo): ToFoWorkFragment {
            val toFoWorkFragment = ToFoWorkFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_EXTRA_DATE, date)
            bundle.putParcelable(BUNDLE_EXTRA_TO_DO_DATA, mTodo)
            toFoWorkFragment.arguments = bundle
            return toFoWorkFragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentToDoWorkBinding {
        return FragmentToDoWorkBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_to_do_work
    }


    override fun init(savedInstanceState: Bundle?) {
        // Initialize Firebase Analytics
        initAnalytics()
        // If the arguments are missing, setTodo is skipped entirely. If the date is missing, the
        // !! throws.
        arguments?.apply {
            mDate = this.getString(BUNDLE_EXTRA_DATE)!!
            mTodo = this.getParcelable(BUNDLE_EXTRA_TO_DO_DATA)
            setTodo()
        }

        binding.tvToDoDone.setOnClickListener(this)
        binding.btnUpdate.setOnClickListener(this)
    }

    private fun setTodo() {
        // Blank text, such as "" or only spaces, is treated as a new entry and gets the add title;
        // any other text gets the update title.
        if (mTodo!!.text!!.isBlank()) {
            binding.toolbar.tvToolbarTitle.text = getString(R.string.add_your_todo_work)
        } else {
            binding.toolbar.tvToolbarTitle.text = getString(R.string.update_your_todo_work)
        }
        binding.etToDoDesc.setText(mTodo!!.text)
        binding.tvToDoDone.setText(mTodo!!.time)
    }

    override fun getViewModel(): BaseViewModel {
        return mToDoViewModel
    }

    override fun observeProperties() {
        // The cast assumes the host is HomeActivity. Observing with the view lifecycle owner stops
        // the callback once the view is destroyed.
        mToDoViewModel.onUpdateTODOSuccess().observe(viewLifecycleOwner) {
            (context as HomeActivity).onBackPressed()
            LocalBroadcastManager.getInstance(activityContext)
                .sendBroadcast(Intent("updateInfo").putExtra("updateData", "3"))
        }
    }

    /**
     * Logs the screen-view event again on every resume, in addition to the one logged from init.
     */
    override fun onResume() {
        super.onResume()
        // Initialize Firebase Analytics
        initAnalytics()
    }

    private fun initAnalytics() {
        val bundleEventParams = Bundle()
        bundleEventParams.putString(FirebaseAnalytics.Param.SCREEN_NAME, "ToDoWork Screen")
        bundleEventParams.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "ToDoWorkFragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundleEventParams)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tvToDoDone -> {
                val calendar = Calendar.getInstance()
                val hour = calendar[Calendar.HOUR_OF_DAY]
                val minute = calendar[Calendar.MINUTE]
                // The picker starts at the current clock time, and false selects the 12-hour dial.
                // Example: choosing 9:05 stores "09:05", which is then converted from the "HH:mm"
                // pattern to the "hh:mm a" pattern for the label.
                TimePickerDialog(
                    requireActivity(),
                    { _, hourOfDay, minute ->
                        time = String.format(
                            "%02d:%02d", hourOfDay, minute
                        )
                        binding.tvToDoDone.text =
                            GeneralFunctions.changeDateFormat(time, "HH:mm", "hh:mm a")
                    },
                    hour,
                    minute,
                    false
                ).show()
            }
            R.id.btnUpdate -> {
                hideSoftKeyboard()
                // Throws if the item has no _id. The time sent is the label text: the converted
                // picker choice or, if the picker was never used, the item's original time.
                mTODOid = mTodo!!._id!!
                mToDoViewModel.updateWeight(
                    mTODOid,
                    binding.etToDoDesc.text.toString().trim(),
                    binding.tvToDoDone.text.toString().trim(),
                    mDate
                )
            }
        }
    }
}
