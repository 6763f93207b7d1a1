/*
 * Lets the user log a pregnancy by picking either an expected due date (today up to 280 days
 * ahead) or a last period date (280 days back up to today) on the inline date picker, then submits
 * it as a PostOnboarding through LogPregnancyViewModel. The two selector panels flip isDueDate,
 * clear the other date string and re-bound the picker, so only the active mode's date is normally
 * filled at submit time. An exact "Your profile has been updated" reply triggers
 * MoreViewModel.getProfile(false), and the returned profile is saved to UserPrefsManager before
 * navigating to a fragment chosen by the screenKey argument.
 */
package com.ixsalix.app.views.fragments

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentLogPregnancyBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostOnboarding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LogPregnancyViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.DatePickerDialogFragment
import com.ixsalix.app.views.utils.CustomTypefaceSpan
import java.util.Calendar

/**
 * Serves as the click listener for the five views registered in init and dispatches every tap by
 * view id in onClick.
 */
@Suppress("unused", "UNUSED_CHANGED_VALUE")
class LogPregnancyFragment : BaseFragment<FragmentLogPregnancyBinding>(), View.OnClickListener {

    /**
     * Lazy because requireContext only succeeds once the fragment is attached.
     */
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Holds the screenKey argument; after the profile reload it is compared with three string
     * resources, and any other value, null included, leads to MoreFragment.
     */
    var homeFromExpected: String? = null
    var isGuestUser: Boolean = false
    /**
     * newInstance always stores false here; when true, the tvSkip branch fills postSignUp instead
     * of opening SignUpFragment.
     */
    var isGoogle = false
    var postSignUp: PostSignUp = PostSignUp()
    private var bookingDate: String = ""
    /**
     * init and the panel handlers store Calendar's zero-based month here, while onDateSetListener
     * stores month + 1.
     */
    private var dateYear: Int = 0
    private var dateMonth: Int = 0
    private var dateDay: Int = 0
    /**
     * Both strings are sent as-is in PostOnboarding; an empty string means that date was not
     * chosen.
     */
    private var mOptDate: String = ""
    private var mDueDate: String = ""
    /**
     * True selects due-date mode and decides which of mDueDate or mOptDate receives a picked date.
     */
    var isDueDate: Boolean = true
    var mPregencylist: List<String> = arrayListOf()

    companion object {
        const val BUNDLE_EXTRA_IS_GUEST_USER = "isGuestUser"
        const val IS_FROM_EXPECTED_DATE = "isfromexpectedDate"
        // Packs the guest flag, a fixed false isGoogle flag and the screen key into the arguments
        // that init reads back.
        fun newInstance(isGuestUser: Boolean, screenKey: String): LogPregnancyFragment {
            val logPregnancyFragment = LogPregnancyFragment()
            val args = Bundle()
            args.putBoolean(BUNDLE_EXTRA_IS_GUEST_USER, isGuestUser)
            args.putBoolean("isGoogle", false)
            args.putString("screenKey", screenKey)
            logPregnancyFragment.arguments = args
            return logPregnancyFragment
        }
    }

    /**
     * Builds "year-month-day" with the month shifted to one-based and only the day zero-padded,
     * e.g. month index 2 and day 7 give "-3-07", month index 11 and day 15 give "-12-15".
     */
    private val onDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
        dateYear = year
        dateMonth = (monthOfYear + 1)
        dateDay = dayOfMonth
        var selectedDay = dateDay.toString()
        if (dateDay < 10)
            selectedDay = "0$dateDay"
        if (isDueDate)
            mDueDate = "$dateYear-$dateMonth-$selectedDay"
        else
            mOptDate = "$dateYear-$dateMonth-$selectedDay"
    }

    /**
     * Scoped to this fragment, so the observers in observeProperties see the same instance that
     * onClick calls.
     */
    private val mLogPregnancyViewModel by lazy {
        ViewModelProvider(this).get(LogPregnancyViewModel::class.java)
    }
    protected val mUserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }
    private val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentLogPregnancyBinding {
        return FragmentLogPregnancyBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_log_pregnancy
    }

    /**
     * Reads the arguments, wires the click listeners and starts in due-date mode with the future
     * range and the first check mark shown.
     */
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        // Without arguments the fields keep their defaults: not Google, not guest, no screen key.
        if (arguments != null) {
            isGoogle = requireArguments().getBoolean("isGoogle", false)
            isGuestUser = requireArguments().getBoolean(BUNDLE_EXTRA_IS_GUEST_USER)
            homeFromExpected = arguments?.getString("screenKey")
        }


        binding.ivBackLogPregnancy.setOnClickListener(this)
        binding.ivSkipLogPregnancy.setOnClickListener(this)
        binding.consLastDayLogPregnancy.setOnClickListener(this)
        binding.consDueDateLogPregnancy.setOnClickListener(this)
        binding.btnLogPregnancy.setOnClickListener(this)

        // Seeds the date fields from today; the month stays zero-based here.
        val calender = Calendar.getInstance()
        dateYear = calender[Calendar.YEAR]
        dateMonth = calender[Calendar.MONTH]
        dateDay = calender[Calendar.DAY_OF_MONTH]

        val currentDate = Calendar.getInstance()
        val nextDate = Calendar.getInstance()
        // Upper bound is 280 days after now; the lower bound is the current moment, so past days
        // cannot be picked in this mode.
        nextDate.add(Calendar.DAY_OF_MONTH, 280)

        binding.datePicker1.minDate = currentDate.timeInMillis
        binding.datePicker1.maxDate = nextDate.timeInMillis
        mOptDate = ""
        binding.ivChecked1LogPregnancy.visibility = View.VISIBLE
        binding.ivChecked2LogPregnancy.visibility = View.GONE
        // Runs inside a try block, so a failure in building the terms text is only printed and
        // init still completes.
        urlLink()
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun observeProperties() {
        // Only this exact message counts as success; any other message, null included, is passed
        // to showMessage.
        mLogPregnancyViewModel.onOnboardingSuccess().observe(viewLifecycleOwner, Observer {
            if (it?.message == "Your profile has been updated") {
                mMoreVieModel.getProfile(false)
            } else {
                showMessage(R.layout.fragment_log_pregnancy, it?.message ?: null)
            }
        })

        mLogPregnancyViewModel.onUpdateQuestionsSuccess().observe(viewLifecycleOwner, Observer {
            it!!
        })

        // Saves the profile as a logged-in user or as a guest; if neither flag is set nothing is
        // saved, but navigation still happens.
        mMoreVieModel.onGettingProfileData().observe(viewLifecycleOwner, Observer {
            if (mUserPrefsManager.isLogined()) {
                mUserPrefsManager.saveUserData(true, false, it)
            } else if (mUserPrefsManager.isGuestUserLogined()) {
                mUserPrefsManager.saveUserData(false, true, it)
            }


            // Each destination is created with newInstance(false, true) and placed in
            // flFragContainerHome by doTransaction.
            if (homeFromExpected == getString(R.string.st_today_wellness)) {
                doTransaction(MindFragment.newInstance(false, true))
            } else if (homeFromExpected == getString(R.string.st_baby_todays)) {
                doTransaction(BabyFragment.newInstance(false, true))
            } else if (homeFromExpected == getString(R.string.st_weekly_vitals)) {
                doTransaction(MomFragment.newInstance(false, true))
            } else {
                doTransaction(MoreFragment.newInstance(false, true))
            }

        })
    }

    override fun getViewModel(): BaseViewModel {
        return mLogPregnancyViewModel
    }

    override fun onResume() {
        super.onResume()
        // The screen-view event is logged from init and again on every resume.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "LogPregnancy Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "LogPregnancyFragment")
        }
    }

    /**
     * A null view or an id not listed below does nothing.
     */
    override fun onClick(view: View?) {


        when (view?.id) {
            // Assumes the host context is a BaseAppCompactActivity; any other host makes the cast
            // throw.
            R.id.ivBackLogPregnancy -> (context as BaseAppCompactActivity<*>).onBackPressed()
            R.id.ivSkipLogPregnancy -> {
                // Skipping submits empty strings for both dates, which still goes through the same
                // success observer and navigation.
                val mPostOnboarding = PostOnboarding("", "")
                mLogPregnancyViewModel.updateOnboarding(mPostOnboarding)
            }
            R.id.btnLogPregnancy -> {
                // Reads the inline picker directly rather than the dialog fields; nothing is
                // zero-padded here, so month index 0 and day 5 give "-1-5".
                var selectedDay = binding.datePicker1.dayOfMonth.toString()
                var selectedMonth = (binding.datePicker1.month + 1).toString()
                val selectedYear = binding.datePicker1.year.toString()
                var selectedDate3 = "$selectedYear-$selectedMonth-$selectedDay"
                // Shows the assembled date string before the request is sent.
                showMessage(R.layout.fragment_log_pregnancy, "Submit Onboarding $selectedDate3")
                if (isDueDate)
                    mDueDate = selectedDate3
                else
                    mOptDate = selectedDate3
                // Constructor order is last period date first, due date second.
                val mPostOnboarding = PostOnboarding(mOptDate, mDueDate)
                mLogPregnancyViewModel.updateOnboarding(mPostOnboarding)
            }

            // This panel switches to due-date mode: picker limited to today through 280 days
            // ahead, mOptDate cleared, its own panel highlighted and first check mark shown.
            R.id.consLastDayLogPregnancy -> {
                val calender = Calendar.getInstance()
                dateYear = calender[Calendar.YEAR]
                dateMonth = calender[Calendar.MONTH]
                dateDay = calender[Calendar.DAY_OF_MONTH]

                val currentDate = Calendar.getInstance()
                val nextDate = Calendar.getInstance()
                nextDate.add(Calendar.DAY_OF_MONTH, 280)
                binding.datePicker1.minDate = currentDate.timeInMillis
                binding.datePicker1.maxDate = nextDate.timeInMillis
                isDueDate = true
                mOptDate = ""
                binding.lnrExpectedDate.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.log_on))
                binding.tvTitle1.setTextColor(ContextCompat.getColor(activityContext, R.color.colorWhite))
                binding.lnrLastPeriodDate.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.log_off))
                binding.tvTitle2.setTextColor(ContextCompat.getColor(activityContext, R.color.colorText))
                binding.consLastDayLogPregnancy.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_rounded_corners_log_date)
                binding.ivChecked1LogPregnancy.visibility = View.VISIBLE
                binding.consDueDateLogPregnancy.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_full)
                binding.ivChecked2LogPregnancy.visibility = View.GONE
            }
            // This panel switches to last-period mode: picker limited to 280 days ago through
            // today, mDueDate cleared, highlights and check marks swapped.
            R.id.consDueDateLogPregnancy -> {

                val calender = Calendar.getInstance()
                dateYear = calender[Calendar.YEAR]
                dateMonth = calender[Calendar.MONTH]
                dateDay = calender[Calendar.DAY_OF_MONTH]

                val currentDate = Calendar.getInstance()
                val nextDate = Calendar.getInstance()
                nextDate.add(Calendar.DAY_OF_MONTH, -280)
                binding.datePicker1.minDate = nextDate.timeInMillis
                binding.datePicker1.maxDate = currentDate.timeInMillis
                isDueDate = false
                mDueDate = ""
                binding.lnrLastPeriodDate.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.log_on))
                binding.tvTitle2.setTextColor(ContextCompat.getColor(activityContext, R.color.colorWhite))
                binding.lnrExpectedDate.setBackgroundColor(ContextCompat.getColor(activityContext, R.color.log_off))
                binding.tvTitle1.setTextColor(ContextCompat.getColor(activityContext, R.color.colorText))
                binding.consDueDateLogPregnancy.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_rounded_corners_log_date)
                binding.ivChecked2LogPregnancy.visibility = View.VISIBLE
                binding.consLastDayLogPregnancy.background = ContextCompat.getDrawable(activityContext, R.drawable.drawable_accent_transparent_rounded_full)
                binding.ivChecked1LogPregnancy.visibility = View.GONE
            }
            // For Google sign-ups the collected pregnancy ids and bookingDate are copied into
            // postSignUp; otherwise postSignUp is passed to SignUpFragment in the main container.
            R.id.tvSkip -> {
                if (isGoogle) {
                    postSignUp.pregnancyIds = mPregencylist
                    postSignUp.opted_date = bookingDate
                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = SignUpFragment.newInstance(postSignUp),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
                }
            }
        }
    }

    /**
     * This Function is used to show datePickerAlert Dialog.
     */
    private fun showDatePicker(year: Int, month: Int, day: Int, calenderMinDate: Long, calendarMaxDate: Long) {
        // The dialog reports through onDateSetListener, which writes into mDueDate or mOptDate
        // according to isDueDate at the moment of picking.
        val newFragment = DatePickerDialogFragment.newInstance(year, month, day, calenderMinDate, calendarMaxDate)
        newFragment.setCallBack(onDateSetListener)
        newFragment.show(childFragmentManager, "datePicker")
    }


    /**
     * Copies the terms string, then gives each Annotation span a semibold font and a
     * LogPregnancyFragmentUrlLink click span over the same character range.
     */
    private fun urlLink() {
        try {
            // getText returns a plain String when the resource has no markup, so this cast then
            // throws and is caught below.
            val text = this.getText(R.string.agree_to_terms_and_conditions) as SpannedString
            val spannableString = SpannableStringBuilder(text)
            val annotations = text.getSpans(0, text.length, Annotation::class.java)
            for (annot in annotations) {
                val textStart = spannableString.getSpanStart(annot)
                val textEnd = spannableString.getSpanEnd(annot)

                // Resources.getFont needs API 26, so older devices get only the link span without
                // the font change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    spannableString.setSpan(CustomTypefaceSpan(resources.getFont(R.font.font_avinir_semibold)), textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link.
                spannableString.setSpan(LogPregnancyFragmentUrlLink(annot, this), textStart, textEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }

        } catch (e: Exception) {
            // Any failure is printed and otherwise ignored, leaving the screen usable without the
            // styled text.
            e.printStackTrace()
        }
    }

    /**
     * Replaces the home container, unlike the sign-up path in onClick, which uses the main
     * container; shares the same slide-in and slide-out animations.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }

}
