/*
 * Shows a pregnancy-details edit screen where the user picks one of two pregnancy options, enters
 * a matching date, and submits both through SignUpViewModel.updateQuestions. init reads the
 * sign-up and question data from the arguments built by newInstance, preselects an option from
 * those arguments or from the stored user, and wires up click handling. onClick switches options,
 * opens a date picker with limited ranges, or validates and submits. The option flag, the selected
 * id list and the two formatted date strings are shared state: the option handlers and the picker
 * callback write them, and submission reads them. observeProperties reacts to a successful update
 * by opening HomeActivity.
 */
package com.ixsalix.app.views.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentEditInfo2Binding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Questionsdata
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.dialgofragments.DatePickerDialogFragment
import java.util.Calendar

/**
 * The class is its own View.OnClickListener, so all four clickable views go through one onClick
 * and are told apart by view id.
 */
class EditInfo2Fragment : BaseFragment<FragmentEditInfo2Binding>(), View.OnClickListener {
    var isGoogle: Boolean = false
    var pojoQuestional: Questionsdata = Questionsdata()
    /**
     * Request object passed to updateQuestions; its pregnancyIds and both date fields are
     * overwritten on submit.
     */
    private var postSignUp: PostSignUp = PostSignUp()

    /**
     * Sent as opted_date; written by onDateSet in year-month-day form and cleared when the
     * due-date option is chosen.
     */
    private var mOptDate: String = ""
    /**
     * Sent as due_date; written by onDateSet and cleared whenever the last-day option is chosen.
     */
    private var mDueDate: String = ""
    /**
     * Each handler clears this list before adding, so it holds at most one pregnancy id; on submit
     * the same list is assigned to postSignUp.pregnancyIds.
     */
    var mPregencylist: MutableList<String> = mutableListOf()
    /**
     * Created on first use; requireContext means it may only be touched while the fragment is
     * attached.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }
    var isUpdated = false
    /**
     * True while the due-date option is selected; it decides which date string onDateSet writes
     * and which range the picker allows.
     */
    private var isDueDate: Boolean = false
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * Scoped to this fragment by ViewModelProvider(this), so getViewModel and observeProperties
     * share one instance.
     */
    private val mSignViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditInfo2Binding {
        return FragmentEditInfo2Binding.inflate(inflater, container, false)

    }

    /**
     * Picker start values; set to today in init and before each last-day pick, then overwritten by
     * onDateSet with a one-based month.
     */
    private var dateDay: Int = 0

    private var dateMonth: Int = 0

    private var dateYear: Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_edit_info2
    override fun init(savedInstanceState: Bundle?) {

        initAnalytics()
        initAdMob()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_edit_prigrancy_detail)
        arguments?.let {
            // Both parcelables are force-unwrapped, so any non-null arguments bundle must carry
            // them, as newInstance does.
            postSignUp = it.getParcelable<PostSignUp>(BUNDLE_EXTRA_SIGNUP_DATA)!!
            pojoQuestional = it.getParcelable<Questionsdata>(BUNDLE_EXTRA_QUESTIONAL_DATA)!!
            isGoogle = it.getBoolean("isGoogle")
            isUpdated = it.getBoolean("isFrom")
            // pregnancy needs at least two entries; the handlers add index 0's id for the due-date
            // option and index 1's id for the last-day option.
            binding.tvTitle1.text = pojoQuestional.pregnancy[0].question
            binding.tvTitle2.text = pojoQuestional.pregnancy[1].question

            // In update mode the last-day option is preselected with an empty date, so ivNext
            // fails validation until a date is picked.
            if (isUpdated) {
                binding.tvDate.text = ""
                isDueDate = false
                mDueDate = ""
                mPregencylist.clear()
                mPregencylist.add(pojoQuestional.pregnancy[1]._id)
                binding.consLastDay.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.ivChecked1.visibility = View.VISIBLE
                binding.consDueDate.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked2.visibility = View.GONE
            } else {
                // Otherwise the stored logged-in user decides the preselection; with no logged-in
                // user nothing is selected and mPregencylist stays empty.
                if (mUserPrefsManager.isLogined()) {
                    mUserPrefsManager.getLoginedUser()?.let { user ->
                        // A stored due-date pregnancy id preselects the due-date option
                        if (user.pregnancyIds[0] == "5f88804e910e90393e835f29") {
                            // The shown text and the value kept for submission come from the same
                            // stored due_date and differ only in output pattern; a null due_date
                            // is passed as an empty string.
                            binding.tvDate.text = GeneralFunctions.changeDateFormat(
                                user.due_date ?: "",
                                "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                                "d MMM, yyyy"
                            )
                            mDueDate = GeneralFunctions.changeDateFormat(
                                user.due_date ?: "",
                                "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                                "yyyy-MM-d"
                            )
                            mPregencylist.clear()
                            isDueDate = true
                            mPregencylist.add(pojoQuestional.pregnancy[0]._id)
                            binding.consDueDate.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                            binding.ivChecked2.visibility = View.VISIBLE
                            binding.consLastDay.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_right)
                            binding.ivChecked1.visibility = View.GONE
                        } else {
                            // Any other first id selects the last-day option, filled from
                            // opted_date the same way.
                            binding.tvDate.text = GeneralFunctions.changeDateFormat(
                                user.opted_date ?: "",
                                "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                                "d MMM, yyyy"
                            )
                            mOptDate = GeneralFunctions.changeDateFormat(
                                user.opted_date ?: "", "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                                "yyyy-MM-d"
                            )
                            mPregencylist.clear()
                            mPregencylist.add(pojoQuestional.pregnancy[1]._id)
                            binding.consLastDay.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                            binding.ivChecked1.visibility = View.VISIBLE
                            binding.consDueDate.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_right)
                            binding.ivChecked2.visibility = View.GONE
                        }
                    }
                }
            }
        }
        // Today's date seeds the picker the first time it opens.
        val calendar = Calendar.getInstance()
        dateYear = calendar.get(Calendar.YEAR)
        dateMonth = calendar.get(Calendar.MONTH)
        dateDay = calendar.get(Calendar.DAY_OF_MONTH)
        binding.ivNext.setOnClickListener(this)
        binding.consLastDay.setOnClickListener(this)
        binding.consDueDate.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
    }

    override fun observeProperties() {
        // On success, HomeActivity is started and finishAffinity closes this activity and those
        // below it in the task, so back navigation cannot return here.
        mSignViewModel.onSignUpSuccess().observe(viewLifecycleOwner) {
            showMessage(
                R.layout.fragment_edit_info2,
                getString(R.string.profile_update_successfully)
            )
            startActivity(Intent(activityContext, HomeActivity::class.java))
            activity?.finishAffinity()
        }
    }

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "SignUpDatas"
        const val BUNDLE_EXTRA_QUESTIONAL_DATA = "questionalData"
        /**
         * Keys written here must match the ones init reads; isFrom carries the update flag.
         */
        fun newInstance(
            isGoogle: Boolean,
            pojoSignup: PostSignUp,
            pojoQuestional: Questionsdata, updated: Boolean
        ): EditInfo2Fragment {
            val fragment = EditInfo2Fragment()
            val bundle = Bundle()
            bundle.putBoolean("isGoogle", isGoogle)
            bundle.putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, pojoSignup)
            bundle.putParcelable(BUNDLE_EXTRA_QUESTIONAL_DATA, pojoQuestional)
            bundle.putBoolean("isFrom", updated)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen-view event again on every resume, not only when init runs.
        initAnalytics()
    }

    private fun initAnalytics() {
        val bundle = Bundle()
        bundle.putString(FirebaseAnalytics.Param.SCREEN_NAME, "EditInfo2 Screen")
        bundle.putString(FirebaseAnalytics.Param.SCREEN_CLASS, "EditInfo2Fragment")
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Initializes the Mobile Ads SDK with an empty completion listener and loads a fresh request
     * into the banner held by the adMob layout.
     */
    private fun initAdMob() {
        MobileAds.initialize(requireContext())
        {}

        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = getString(R.string.ad_mob_unit_id)
        binding.adMob.adView.loadAd(
            AdRequest.Builder().build()
        )
    }

    override fun getViewModel(): BaseViewModel = mSignViewModel

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivNext -> {

                // Checks run in order and only the first match acts: empty date text, then empty
                // selection, then submission, which runs only when isGoogle is true.
                when {
                    binding.tvDate.text.toString().isEmpty() -> {
                        showMessage(
                            R.layout.fragment_add_info2,
                            getString(R.string.empty_date)
                        )
                    }

                    mPregencylist.isEmpty() -> {
                        showMessage(
                            R.layout.fragment_add_info2,
                            getString(R.string.select_option)
                        )
                    }

                    isGoogle -> {
                        // The option handlers clear the other option's date, so after a pick at
                        // most one of opted_date and due_date is non-empty.
                        postSignUp.pregnancyIds = mPregencylist
                        postSignUp.opted_date = mOptDate
                        postSignUp.due_date = mDueDate
                        mSignViewModel.updateQuestions(postSignUp)
                    }
                }
            }

            // Choosing last-day also clears the shown date, because a date picked under the other
            // option lies in a different allowed range.
            R.id.consLastDay -> {
                binding.tvDate.text = ""
                isDueDate = false
                mDueDate = ""
                mPregencylist.clear()
                mPregencylist.add(pojoQuestional.pregnancy[1]._id)
                binding.consLastDay.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.ivChecked1.visibility = View.VISIBLE
                binding.consDueDate.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked2.visibility = View.GONE
            }

            // Mirrors the last-day handler: it clears the opted date and selects the pregnancy[0]
            // id.
            R.id.consDueDate -> {
                binding.tvDate.text = ""
                isDueDate = true
                mOptDate = ""
                mPregencylist.clear()
                mPregencylist.add(pojoQuestional.pregnancy[0]._id)
                binding.consDueDate.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_color_accent_round)
                binding.ivChecked2.visibility = View.VISIBLE
                binding.consLastDay.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked1.visibility = View.GONE
            }

            // Last-day mode starts on today and allows dates from 280 days ago up to today;
            // due-date mode starts on the fields' current values and allows yesterday up to 280
            // days ahead.
            R.id.tvDate -> {
                if (!isDueDate) {
                    val calendar = Calendar.getInstance()
                    dateYear = calendar.get(Calendar.YEAR)
                    dateMonth = calendar.get(Calendar.MONTH)
                    dateDay = calendar.get(Calendar.DAY_OF_MONTH)

                    val pastCalendar = Calendar.getInstance()
                    pastCalendar.add(Calendar.DAY_OF_MONTH, -280)
                    val futureCalendar = Calendar.getInstance()
                    showDatePicker(
                        dateYear,
                        dateMonth,
                        dateDay,
                        pastCalendar.timeInMillis,
                        futureCalendar.timeInMillis
                    )
                } else {
                    val pastCalendar = Calendar.getInstance()
                    pastCalendar.add(Calendar.DAY_OF_MONTH, -1)
                    val futureCalendar = Calendar.getInstance()
                    futureCalendar.add(Calendar.DAY_OF_MONTH, 280)
                    showDatePicker(
                        dateYear,
                        dateMonth,
                        dateDay,
                        pastCalendar.timeInMillis,
                        futureCalendar.timeInMillis
                    )
                }
            }
        }
    }

    /**
     * Passes the start date and bounds to DatePickerDialogFragment, registers onDateSetListener as
     * its callback and shows it on the child fragment manager under the tag datePicker.
     */
    private fun showDatePicker(
        dateYear: Int, dateMonth: Int, dateDay: Int,
        calenderMinDate: Long, calendarMaxDate: Long
    ) {
        val fragmentDialog =
            DatePickerDialogFragment.newInstance(
                dateYear,
                dateMonth,
                dateDay,
                calenderMinDate,
                calendarMaxDate
            )
        fragmentDialog.setCallBack(onDateSetListener)
        fragmentDialog.show(childFragmentManager, "datePicker")
    }

    /**
     * Stores the picked date in the field for the current option and updates the shown text.
     */
    private val onDateSetListener: DatePickerDialog.OnDateSetListener =
        object : DatePickerDialog.OnDateSetListener {
            override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
                dateYear = year
                // DatePicker months are zero-based, so one is added before any string is built.
                dateMonth = month + 1
                dateDay = dayOfMonth

                // Only the day is zero-padded: day 5 of month 3 is stored as year-3-05.
                var day = dateDay.toString()
                if (dateDay < 10) {
                    day = "0$dateDay"
                }
                if (isDueDate) {
                    mDueDate = "$dateYear-$dateMonth-$day"
                } else {
                    mOptDate = "$dateYear-$dateMonth-$day"
                }
                // The display string is built from the unpadded values, parsed with dd-MM-yyyy and
                // shown in d MMM, yyyy form.
                binding.tvDate.text = GeneralFunctions.changeDateFormat(
                    "$dateDay-$dateMonth-$dateYear",
                    "dd-MM-yyyy",
                    "d MMM, yyyy"
                )
            }
        }

}
