/*
 * Runs a sign-up step where the user picks pregnancy-type options before moving to
 * AddInfo1Fragment. When it sets up, it requests questions from SignUpViewModel; the observer
 * marks the first option selected and sends the list to the adapter. The adapter reports the
 * current options back through onClick(List), which replaces specialList. Pressing Next collects
 * the ids of selected options into postSignUp and opens the next step. Skip opens the same step
 * without collecting anything.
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
import com.ixsalix.app.repository.models.Special
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.SelectPregnancyTypeAdapter
import com.ixsalix.app.views.interfaces.onQuestionsClick

class AddInfoFragment : BaseRecyclerViewFragment<FragmentAddInfoBinding>(), View.OnClickListener,
    onQuestionsClick {

    companion object {
        const val BUNDLE_EXTRA_IS_GOOGLE = "isGoogle"
        /**
         * The flag goes into the fragment arguments so it is restored when the fragment is
         * recreated; setData reads it back.
         */
        fun newInstance(isGoogle: Boolean): AddInfoFragment {
            val fragment = AddInfoFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_IS_GOOGLE, isGoogle)
            fragment.arguments = bundle
            return fragment
        }
    }

    var isGoogle = false
    /**
     * Lazy because requireContext only works once the fragment is attached; the first use is in
     * setData or onResume.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    var postSignUp: PostSignUp = PostSignUp()
    var specialList: MutableList<Special> = mutableListOf()
    var SelectedspecialList: MutableList<String> = mutableListOf()
    /**
     * Scoped to this fragment through ViewModelProvider(this), so the questions live only as long
     * as this screen does.
     */
    private val mSignViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this).get(SignUpViewModel::class.java)
    }

    private val mSelectPregnancyTypeAdapter: SelectPregnancyTypeAdapter by lazy {
        SelectPregnancyTypeAdapter(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentAddInfoBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_add_info

    override fun getViewModel(): BaseViewModel {
        return mSignViewModel
    }

    /**
     * These overrides give the base class the views from the binding. Each getter reads the
     * binding on every access, and any value assigned to them is discarded.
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

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.toolbar.progress?.progress = 25
        binding.toolbar.toolbar.setNavigationIcon(R.drawable.ic_baseline_keyboard_backspace_24)
        mSignViewModel.getQuestions()
        binding.tvTitle.text = getString(R.string.st_every_pregency)
        // If there are no arguments, isGoogle stays false and the view model is not told about it.
        arguments?.let {
            isGoogle = it.getBoolean(BUNDLE_EXTRA_IS_GOOGLE, false)
            mSignViewModel.isGoogle(isGoogle)
        }
        binding.ivNext.setOnClickListener(this)
        binding.toolbar.tvSkip.setOnClickListener(this)
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return mSelectPregnancyTypeAdapter
    }

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

    override fun observeProperties() {
        // Runs on each question result, including results from pull-to-refresh, and resets the
        // selection every time.
        mSignViewModel.onGetQuestional().observe(viewLifecycleOwner) { questionsdata ->
            for (i in 0 until questionsdata.special.size) {
                var special: Special = Special()
                // This is set before the bounds check, so every special is updated. Index 0
                // becomes selected and the rest become unselected. With three specials the flags
                // are true, false, false.
                questionsdata.special[i].isSelected = i == 0
                // Stops an out-of-range read when there are fewer interests than specials.
                if (i >= questionsdata.interests.size) continue
                special._id = questionsdata.interests[i]._id
                special.created_on = questionsdata.interests[i].created_on
                special.description = questionsdata.interests[i].description
                special.image_type = questionsdata.interests[i].image_type
                special.isBlocked = questionsdata.interests[i].isBlocked
                special.isDeleted = questionsdata.interests[i].isDeleted
                special.question = questionsdata.interests[i].question
            }
            mSelectPregnancyTypeAdapter.updatePregnancyList(questionsdata.special)
        }
    }


    /**
     * Fetches the questions again. The observer then replaces the adapter list and selects only
     * the first item.
     */
    override fun onPullDownToRefresh() {
        mSignViewModel.getQuestions()
    }

    /**
     * Logs a screen view every time the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "AddInfo Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AddInfoFragment")
        }
    }

    private fun initAdMob() {
        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(requireContext()) {}
        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = getString(R.string.ad_mob_unit_id)
        val adRequest: AdRequest = AdRequest.Builder().build()
        // The request is loaded into the banner from the fragment layout.
        binding.adMob.adView.loadAd(adRequest)
    }

    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.ivNext -> {
                // specialList is filled only by the adapter callback. Until that callback runs,
                // Next shows the select-option message even though the first item is marked
                // selected.
                if (specialList.size == 0)
                    showMessage(R.layout.fragment_add_info, getString(R.string.select_option))
                else {
                    // Clearing first stops ids from earlier presses from piling up. For example,
                    // pressing Next twice with two options selected still posts two ids, not four.
                    SelectedspecialList.clear()
                    for (i in 0 until specialList.size) {
                        if (specialList[i].isSelected) {
                            SelectedspecialList.add(specialList[i]._id)
                        }
                    }
                    if(SelectedspecialList.size == 0){
                        showMessage(R.layout.fragment_add_info, getString(R.string.select_option))

                    } else {
                        // This assigns the same list object, not a copy. The clear on a later
                        // press also empties postSignUp.specialIds until the ids are added again.
                        postSignUp.specialIds = SelectedspecialList
                        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                            containerViewId = R.id.flFragContainerMain,
                            fragment = AddInfo1Fragment.newInstance(isGoogle, postSignUp),
                            enterAnimation = R.animator.slide_right_in,
                            popExitAnimation = R.animator.slide_right_out
                        )
                    }
                }
            }

            // Skip passes postSignUp unchanged, so specialIds keeps whatever an earlier Next press
            // stored in it.
            R.id.tvSkip -> {
                (activityContext as BaseAppCompactActivity<*>)
                    .doFragmentTransaction(
                        containerViewId = R.id.flFragContainerMain,
                        fragment = AddInfo1Fragment.newInstance(isGoogle, postSignUp),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
            }
        }
    }

    /**
     * Replaces the contents but keeps the same list object. If the adapter reports four items and
     * two are selected, the next Next press posts those two ids.
     */
    override fun onClick(id: List<Special>) {
        this.specialList.clear()
        id.let {
            this.specialList.addAll(it)
        }
    }

    /**
     * Interest selections are ignored on this screen.
     */
    override fun onIntestedClick(id: List<Interest>) {

    }

}
