/*
 * Collects how far along a pregnancy is during sign-up: the user picks one of two pregnancy
 * questions, then a date for it, and accepts the terms. init reads the sign-up and question data
 * from the arguments and selects the last-day option by default. onClick keeps isDueDate,
 * mPregencylist and the date strings in step. On Next, the choice is copied into postSignUp, which
 * goes to SignUpViewModel.updateQuestions when isGoogle is set and to SignUpFragment otherwise. A
 * successful update, seen in observeProperties, opens HomeActivity.
 */
package com.ixsalix.app.views.fragments

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Annotation
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentAddInfo2Binding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Questionsdata
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.DatePickerDialogFragment
import com.ixsalix.app.views.utils.CustomTypefaceSpan
import java.util.Calendar

class AddInfo2Fragment : BaseFragment<FragmentAddInfo2Binding>(), View.OnClickListener {

    /**
     * Scoped to this fragment, so its state lasts only as long as this screen.
     */
    private val mSignViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this).get(SignUpViewModel::class.java)
    }

    /**
     * True when the due-date option is selected. It picks the picker's date range and which of
     * mDueDate or mOptDate the chosen date fills.
     */
    var isDueDate = false
    var isGoogle = false

    /**
     * Last picked date. After a pick, dateMonth is 1-based; before the picker opens, it holds
     * Calendar's 0-based month.
     */
    private var dateDay = 0
    private var dateMonth = 0
    private var dateYear = 0

    var pojoQuestional = Questionsdata()
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    var postSignUp = PostSignUp()

    /**
     * Nothing in this class assigns bookingDate, so Skip sends it as an empty opted_date.
     */
    private var bookingDate = ""
    private var mOptDate = ""
    private var mDueDate = ""

    /**
     * Holds the _id of the selected pregnancy question. Each option click clears it first, so it
     * has one entry once init has run.
     */
    var mPregencylist = mutableListOf<String>()

    companion object {

        const val BUNDLE_EXTRA_SIGNUP_DATA = "SignUpDatas"
        const val BUNDLE_EXTRA_QUESTIONAL_DATA = "questionalData"

        // Arguments are read back in init with !!. Both parcelables must be present, and the
        // Questionsdata must have at least two pregnancy entries.
        fun newInstance(isGoogle: Boolean, pojoSignup: PostSignUp, pojoQuestional: Questionsdata): AddInfo2Fragment {
            val fragment = AddInfo2Fragment()
            val bundle = Bundle()
            bundle.putBoolean("isGoogle", isGoogle)
            bundle.putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, pojoSignup)
            bundle.putParcelable(BUNDLE_EXTRA_QUESTIONAL_DATA, pojoQuestional)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddInfo2Binding {
        return FragmentAddInfo2Binding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_add_info2
    }

    override fun init(savedInstanceState: Bundle?) {

        initAnalytics()
        initAdMob()
        binding.tvTitle.text = getString(R.string.st_tell_how_pregency);
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_backspace_24)
        // Safe call, because the toolbar layout may not include a progress view. 60 marks this
        // step of the sign-up flow.
        binding.toolbar.progress?.progress = 60
        arguments?.let {
            postSignUp = it.getParcelable(BUNDLE_EXTRA_SIGNUP_DATA)!!
            pojoQuestional = it.getParcelable(BUNDLE_EXTRA_QUESTIONAL_DATA)!!
            isGoogle = it.getBoolean("isGoogle", false)
            // pregnancy[0] is the due-date option and pregnancy[1] is the last-day option, as the
            // ids added in onClick show.
            binding.tvTitle1.text = pojoQuestional.pregnancy[0].question
            binding.tvTitle2.text = pojoQuestional.pregnancy[1].question
            // Tells the view model which sign-up path is in use before any update is sent.
            mSignViewModel.isGoogle(isGoogle)
        }

        binding.ivNext.setOnClickListener(this)
        binding.toolbar.tvSkip.setOnClickListener(this)
        binding.consLastDay.setOnClickListener(this)
        binding.consDueDate.setOnClickListener(this)
        binding.tvDate.setOnClickListener(this)
        binding.clTermsAndCondition.setOnClickListener(this)

        // Select the last day option by default
        isDueDate = false
        mDueDate = ""
        mPregencylist.clear()
        // Matches the consLastDay click branch, so Next can pass without the user tapping an
        // option.
        mPregencylist.add(pojoQuestional.pregnancy[1]._id)
        binding.consLastDay.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_color_accent_round)
        binding.ivChecked1.visibility = View.VISIBLE

        binding.consDueDate.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_accent_transparent_rounded_right)
        binding.ivChecked2.visibility = View.GONE
        urlLink()
    }

    override fun observeProperties() {
        // Any emission counts as success. It starts HomeActivity and finishes the host activity,
        // so Back cannot return to sign-up.
        mSignViewModel.onUpdaTEProfile().observe(viewLifecycleOwner, Observer {
            val mainIntent = Intent(activityContext, HomeActivity::class.java)
            startActivity(mainIntent)
            activity?.finish()
        })
    }

    override fun getViewModel(): BaseViewModel? {
        return mSignViewModel
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view each time the fragment resumes, not only when it is first shown.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "AddInfo2 Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AddInfo2Fragment")
        }
    }

    private fun initAdMob() {
        MobileAds.initialize(requireContext()) { }
        val adView = AdView(requireContext())
        adView.adSize = AdSize.BANNER
        adView.adUnitId = getString(R.string.ad_mob_unit_id)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The ad request is loaded into the banner from the layout binding.
        binding.adMob.adView.loadAd(adRequest)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivNext -> {
                when {
                    // Checks run in order, so only the first failing rule's message is shown. The
                    // date is checked through tvDate's text, which each option click clears.
                    binding.tvDate.text.isEmpty() -> {
                        showMessage(R.layout.fragment_add_info2, getString(R.string.empty_date));
                    }
                    mPregencylist.size == 0 -> {
                        showMessage(R.layout.fragment_add_info2, getString(R.string.select_option));
                    }
                    !binding.clTermsAndCondition.isChecked -> {
                        showMessage(R.layout.fragment_startup, getString(R.string.invalid_conformation));
                    }
                    isGoogle -> {
                        // Only the selected mode's date string is filled. Picking due date sets
                        // mOptDate to "", so opted_date goes out empty and due_date holds the
                        // date.
                        postSignUp.pregnancyIds = mPregencylist
                        postSignUp.opted_date = mOptDate
                        postSignUp.due_date = mDueDate
                        mSignViewModel.updateQuestions(postSignUp)
                    }
                    else -> {
                        postSignUp.pregnancyIds = mPregencylist
                        postSignUp.opted_date = mOptDate
                        postSignUp.due_date = mDueDate
                        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(fragment = SignUpFragment.newInstance(postSignUp), containerViewId = R.id.flFragContainerMain,
                                enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
                    }
                }
            }
            R.id.tvSkip -> {
                if (isGoogle) {
                    // Sends whatever is selected, which is the default last-day id if the user
                    // touched nothing. No due date is set here.
                    postSignUp.pregnancyIds = mPregencylist
                    postSignUp.opted_date = bookingDate
                    mSignViewModel.updateQuestions(postSignUp)
                } else {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(fragment = SignUpFragment.newInstance(postSignUp), containerViewId = R.id.flFragContainerMain,
                            enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
                }
            }

            R.id.consLastDay -> {
                isDueDate = false
                mDueDate = ""
                // Clearing the shown date forces a new pick, so a date chosen for the other option
                // cannot pass the Next check.
                binding.tvDate.text = ""
                mPregencylist.clear()
                mPregencylist.add(pojoQuestional.pregnancy[1]._id)
                binding.consLastDay.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_color_accent_round)
                binding.ivChecked1.visibility = View.VISIBLE

                binding.consDueDate.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked2.visibility = View.GONE
            }

            R.id.consDueDate -> {
                isDueDate = true
                mOptDate = ""
                binding.tvDate.text = ""
                mPregencylist.clear()
                mPregencylist.add(pojoQuestional.pregnancy[0]._id)
                binding.consDueDate.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_color_accent_round)
                binding.ivChecked2.visibility = View.VISIBLE

                binding.consLastDay.background = ContextCompat.getDrawable(activityContext!!, R.drawable.drawable_accent_transparent_rounded_right)
                binding.ivChecked1.visibility = View.GONE
            }

            R.id.tvDate -> {
                if (!isDueDate) {
                    val instance = Calendar.getInstance()
                    dateYear = instance.get(Calendar.YEAR)
                    dateMonth = instance.get(Calendar.MONTH)
                    dateDay = instance.get(Calendar.DAY_OF_MONTH)
                    val min = Calendar.getInstance()
                    // Last day mode: the range runs from 280 days before today up to today.
                    min.add(Calendar.DAY_OF_MONTH, -280)
                    val max = Calendar.getInstance()
                    showDatePicker(dateYear, dateMonth, dateDay, min.timeInMillis, max.timeInMillis)
                } else {
                    val instance = Calendar.getInstance()
                    dateYear = instance.get(Calendar.YEAR)
                    dateMonth = instance.get(Calendar.MONTH)
                    dateDay = instance.get(Calendar.DAY_OF_MONTH)
                    val min = Calendar.getInstance()
                    val max = Calendar.getInstance()
                    // Due date mode: the range runs from today up to 280 days ahead.
                    max.add(Calendar.DAY_OF_MONTH, 280)
                    showDatePicker(dateYear, dateMonth - 1, dateDay, min.timeInMillis, max.timeInMillis)
                }
            }

            R.id.clTermsAndCondition -> {
                binding.clTermsAndCondition.isChecked = !binding.clTermsAndCondition.isChecked
            }

        }
    }

    private fun showDatePicker(year: Int, month: Int, day: Int, calenderMinDate: Long, calendarMaxDate: Long) {
        val datePickerDialogFragment =
                DatePickerDialogFragment.newInstance(year, month, day, calenderMinDate, calendarMaxDate)
        // The dialog reports the chosen date through onDateSetListener.
        datePickerDialogFragment.setCallBack(onDateSetListener)
        datePickerDialogFragment.show(childFragmentManager, "datePicker")
    }

    private val onDateSetListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
        dateYear = year
        // The picker gives a 0-based month, so adding 1 makes it a calendar month. For example,
        // picker month 2, day 5 gives dateMonth 3.
        dateMonth = month + 1
        dateDay = dayOfMonth

        var strDay = ""
        // Only the day is padded to two digits; the month is not. With the example above, the
        // stored value is "Y-3-05" for year Y.
        if (dateDay < 10) strDay = "0$dateDay" else strDay = dayOfMonth.toString()
        if (isDueDate) {
            mDueDate = "$dateYear-$dateMonth-$strDay"
        } else {
            mOptDate = "$dateYear-$dateMonth-$strDay"
        }

        // The display string, "5-3-Y" in the example, is passed to
        // GeneralFunctions.changeDateFormat with the input pattern "dd-MM-yyyy" and the output
        // pattern "d MMM, yyyy".
        val df = "$dateDay-$dateMonth-$dateYear"
        binding.tvDate.text = GeneralFunctions.changeDateFormat(df, "dd-MM-yyyy", "d MMM, yyyy")
    }

    private fun urlLink() {
        try {
            // getText returns a SpannedString only when the string resource has markup. A plain
            // string makes this cast throw, which the catch below handles, leaving tvterms
            // unchanged.
            val text = getText(R.string.agree_to_terms_and_conditions) as SpannedString
            val spannableString = SpannableStringBuilder(text as CharSequence)
            // Each Annotation marks a span of text to become tappable. Start and end are read from
            // the builder, which copies the source spans.
            val annotations: Array<Annotation> = text.getSpans(0, text.length, Annotation::class.java)
            for (span in annotations) {
                val start = spannableString.getSpanStart(span)
                val end = spannableString.getSpanEnd(span)
                // The font span is added only on API 26 and up, because Resources.getFont needs
                // that level. On older devices the link span is still added.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    spannableString.setSpan(CustomTypefaceSpan(resources.getFont(R.font.font_avinir_semibold)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                // AddInfo2FragmentUrlLink receives the annotation and this fragment.
                spannableString.setSpan(AddInfo2FragmentUrlLink(span, this), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvterms.text = spannableString
            // LinkMovementMethod makes the TextView pass taps to the clickable spans set above.
            binding.tvterms.movementMethod = LinkMovementMethod()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
