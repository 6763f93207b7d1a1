/*
 * Runs the interests step of a sign-up flow. It receives a PostSignUp and a Google flag through
 * its arguments, asks SignUpViewModel for questions, and shows the returned interests in a list.
 * The adapter reports the current interests back through onIntestedClick. Next collects the ids of
 * the selected interests into the sign-up data and opens AddInfo2Fragment with that data and the
 * questions; Skip opens the same screen without setting ids from this step. The screen also logs a
 * screen-view analytics event and loads a banner ad.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentAddInfoBinding
import com.ixsalix.app.repository.models.Interest
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Questionsdata
import com.ixsalix.app.repository.models.Special
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.YourInterestAdapter
import com.ixsalix.app.views.interfaces.onQuestionsClick

class AddInfo1Fragment : BaseRecyclerViewFragment<FragmentAddInfoBinding>(), View.OnClickListener,
    onQuestionsClick {
    /**
     * The view model is created lazily and scoped to this fragment, so it exists only once the
     * fragment first reads it.
     */
    private val mSignViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    /**
     * isGoogle, postSignUp and pojoQuestional are filled from the arguments and the questions
     * response, then forwarded unchanged to the next screen.
     */
    var isGoogle = false
    var postSignUp = PostSignUp()
    var pojoQuestional = Questionsdata()
    /**
     * Holds the list the adapter last reported through onIntestedClick; it stays empty until the
     * adapter calls back, so Next shows the select-option message before any callback.
     */
    private val mInterestList = ArrayList<Interest>()
    private val mSelectedInterestList = ArrayList<String>()
    private val mYourInterestAdapter by lazy {
        YourInterestAdapter(this)
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAddInfoBinding {
        return FragmentAddInfoBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_info

    override fun getViewModel(): BaseViewModel = mSignViewModel

    /**
     * The setters ignore assigned values; each getter always returns the view from the binding.
     */
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> =
        mYourInterestAdapter

    override fun getLayoutManager(): RecyclerView.LayoutManager? = null

    /**
     * A pull-down refresh only hides the loader; it does not fetch the questions again.
     */
    override fun onPullDownToRefresh() {
        mSignViewModel.hideLoader()
    }

    override fun isShowRecyclerViewDivider(): Boolean = false

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.tvTitle.text = getString(R.string.care_intersts)
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_backspace_24)
        // progress is nullable in the toolbar binding, so the safe call skips it when that view is
        // absent.
        binding.toolbar.progress?.progress = 40
        arguments?.let { bundle ->
            postSignUp = bundle.getParcelable<PostSignUp>(BUNDLE_EXTRA_SIGNUP_DATA) as PostSignUp
            isGoogle = bundle.getBoolean("isGoogle", false)
            // The flag is passed to the view model before getQuestions runs.
            mSignViewModel.isGoogle(isGoogle)
        }
        // The response arrives asynchronously through the observer registered in
        // observeProperties.
        mSignViewModel.getQuestions()
        binding.run {
            ivNext.setOnClickListener(this@AddInfo1Fragment)
            toolbar.tvSkip.setOnClickListener(this@AddInfo1Fragment)
        }
    }

    override fun observeProperties() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        mSignViewModel.onGetQuestional().observe(viewLifecycleOwner) {
            it.interests.let { list ->
                list.forEachIndexed { index, data ->
                    Interest().apply {
                        // The isSelected flag is written onto the received items, so only the
                        // first starts selected; three interests get true, false, false.
                        data.isSelected = index == 0
                        this._id = data._id
                        this.created_on = data.created_on
                        this.description = data.description
                        this.image_type = data.image_type
                        this.isBlocked = data.isBlocked
                        this.isDeleted = data.isDeleted
                        this.question = data.question
                    }
                }
            }
            // The adapter receives the same items whose flags were just set, and the whole
            // response is kept for forwarding.
            mYourInterestAdapter.updatePregnancyList(it.interests)
            pojoQuestional = it
        }
    }

    override fun onResume() {
        super.onResume()
        // The screen view is logged in setData and logged again on each resume.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "AddInfo1 Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AddInfo1Fragment")
        }
    }

    private fun initAdMob() {
        MobileAds.initialize(requireContext()) {}
        AdView(requireContext()).apply {
            this.setAdSize(AdSize.BANNER)
            this.adUnitId = getString(R.string.ad_mob_unit_id)
            // The ad request is loaded into the banner view from the layout binding.
            binding.adMob.adView.run {
                val adRequest = AdRequest.Builder().build()
                loadAd(adRequest)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivNext -> {
                when {
                    // If the adapter has not yet reported a list, a message asks the user to pick
                    // an option.
                    mInterestList.size == 0 -> {
                        showMessage(
                            R.layout.fragment_add_info,
                            getString(R.string.select_option)
                        )
                    }
                    else -> {
                        // The list is cleared first so that repeated Next taps do not add
                        // duplicate ids.
                        mSelectedInterestList.clear()
                        // Only selected items contribute; for A selected, B not selected and C
                        // selected, the result is the ids of A and C.
                        for (i in 0 until (mInterestList.size)) {
                            if (mInterestList[i].isSelected) {
                                mSelectedInterestList.add(mInterestList[i]._id)
                            }
                        }
                        when {
                            // A reported list in which nothing is selected gets the same prompt.
                            mSelectedInterestList.size == 0 -> {
                                showMessage(
                                    R.layout.fragment_add_info,
                                    getString(R.string.select_option)
                                )
                            }
                            else -> {
                                postSignUp.apply {
                                    interestIds = mSelectedInterestList
                                }
                                (activityContext as BaseAppCompactActivity<*>).apply {
                                    // AddInfo2Fragment goes into flFragContainerMain with slide
                                    // animations.
                                    doFragmentTransaction(
                                        containerViewId = R.id.flFragContainerMain,
                                        fragment = AddInfo2Fragment.newInstance(
                                            isGoogle = isGoogle,
                                            pojoSignup = postSignUp,
                                            pojoQuestional = pojoQuestional
                                        ),
                                        enterAnimation = R.animator.slide_right_in,
                                        popExitAnimation = R.animator.slide_right_out
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Skip forwards postSignUp as it is; interestIds from this screen are not set.
            R.id.tvSkip -> {
                (activityContext as BaseAppCompactActivity<*>).apply {
                    doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = AddInfo2Fragment.newInstance(
                            isGoogle = isGoogle,
                            pojoSignup = postSignUp,
                            pojoQuestional = pojoQuestional
                        ),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
                }
            }
        }
    }

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "signUpData"

        /**
         * The keys used here must match the ones read in setData: "isGoogle" and
         * BUNDLE_EXTRA_SIGNUP_DATA.
         */
        fun newInstance(isGoogle: Boolean, postSignup: PostSignUp) =
            AddInfo1Fragment().apply {
                this.arguments = Bundle().apply {
                    this.putBoolean("isGoogle", isGoogle)
                    this.putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, postSignup)

                }
            }
    }

    /**
     * Each callback replaces the whole list, and Next later reads isSelected from these objects.
     */
    override fun onIntestedClick(interest: List<Interest>) {
        mInterestList.apply {
            clear()
            addAll(interest)
        }
    }

    /**
     * This callback for special items does nothing on this screen.
     */
    override fun onClick(list: List<Special>) {

    }
}
