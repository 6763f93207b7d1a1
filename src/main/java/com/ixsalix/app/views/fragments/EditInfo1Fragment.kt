/*
 * Shows the interests from the questionnaire loaded by SignUpViewModel as a selectable list, then
 * passes the chosen interest ids on to the next edit step. setData reads the launch arguments and
 * requests the questions. The observer in observeProperties fills both the adapter and
 * mInterestList, and the adapter reports later selection changes back through onIntestedClick.
 * Tapping Next reads the isSelected flags from mInterestList into postSignUp and opens
 * EditInfo2Fragment. The same postSignUp and pojoQuestional are handed to that fragment along with
 * the flags.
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
import com.ixsalix.app.databinding.FragmentEditInfoBinding
import com.ixsalix.app.repository.models.Interest
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Questionsdata
import com.ixsalix.app.repository.models.Special
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.EditInterestAdapter
import com.ixsalix.app.views.interfaces.onQuestionsClick

class EditInfo1Fragment : BaseRecyclerViewFragment<FragmentEditInfoBinding>(), View.OnClickListener,
    onQuestionsClick {

    /**
     * Scoped to this fragment through ViewModelProvider(this), and also returned by getViewModel
     * to the base class.
     */
    private val mSignViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this)[SignUpViewModel::class.java]
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * Replaced in setData by the parcel from the arguments; onClick writes interestIds into it
     * before forwarding it.
     */
    var postSignUp: PostSignUp = PostSignUp()
    /**
     * Stays an empty default until the questions observer first fires, and is then forwarded whole
     * to EditInfo2Fragment.
     */
    var pojoQuestional: Questionsdata = Questionsdata()
    /**
     * Holds the interests together with their isSelected flags. Both the observer and
     * onIntestedClick replace its contents, and onClick reads the flags from it.
     */
    private var mInterestList: MutableList<Interest> = mutableListOf()
    /**
     * Rebuilt from scratch on every Next tap, so earlier taps leave no stale ids.
     */
    private var mSelectedInterestList: MutableList<String> = mutableListOf()
    private val mEditInterestAdapter: EditInterestAdapter by lazy {
        EditInterestAdapter(this)
    }
    var isGoogle: Boolean = false
    var isUpdated: Boolean = false

    companion object {
        const val BUNDLE_EXTRA_SIGNUP_DATA = "signUpData"
        /**
         * The "isGoogle" and "isFrom" keys must match the ones setData reads; "isFrom" carries the
         * updated flag.
         */
        fun newInstance(isGoogle: Boolean, postSignup: PostSignUp, updated: Boolean): EditInfo1Fragment {
            val fragment = EditInfo1Fragment()
            val bundle = Bundle()
            bundle.putBoolean("isGoogle", isGoogle)
            bundle.putParcelable(BUNDLE_EXTRA_SIGNUP_DATA, postSignup)
            bundle.putBoolean("isFrom", updated)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentEditInfoBinding = FragmentEditInfoBinding.inflate(inflater, container, false)

    override fun getLayoutId(): Int = R.layout.fragment_edit_info

    override fun getViewModel(): BaseViewModel = mSignViewModel

    // Views always come from the binding; assigned values are ignored
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    /**
     * The !! on the parcel means the arguments must contain BUNDLE_EXTRA_SIGNUP_DATA, as
     * newInstance guarantees. isUpdated reaches the view model before getQuestions is called.
     */
    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_edit_prigrancy_detail)
        binding.tvTitle.text = getString(R.string.care_intersts)
        arguments?.let {
            postSignUp = it.getParcelable(BUNDLE_EXTRA_SIGNUP_DATA)!!
            isGoogle = it.getBoolean("isGoogle", false)
            isUpdated = it.getBoolean("isFrom",false)
            mSignViewModel.isUpdated(isUpdated)
        }
        mSignViewModel.getQuestions()
        binding.ivNext.setOnClickListener(this)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mEditInterestAdapter

    override fun observeProperties() {
        // Each emission replaces the adapter data and mInterestList, so any selection made before
        // it is lost. The lambda parameter shadows the field, so the assignment below needs the
        // qualified this.
        mSignViewModel.onGetQuestional().observe(viewLifecycleOwner) { pojoQuestional ->
            mEditInterestAdapter.updatePregnancyList(pojoQuestional.interests)
            mInterestList.clear()
            mInterestList.addAll(pojoQuestional.interests)
            this@EditInfo1Fragment.pojoQuestional = pojoQuestional
        }
    }

    /**
     * A pull-down only hides the loader; it does not request the questions again.
     */
    override fun onPullDownToRefresh() {
        mSignViewModel.hideLoader()
    }

    /**
     * Together with the call in setData, a screen view is logged on creation and again on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "EditInfo1 Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "EditInfo1Fragment")
        }
    }

    private fun initAdMob() {
        MobileAds.initialize(requireContext()) {}
        val adView = AdView(requireContext())
        adView.setAdSize(AdSize.BANNER)
        adView.adUnitId = getString(R.string.ad_mob_unit_id)
        val mAdView = binding.adMob.adView
        mAdView.loadAd(AdRequest.Builder().build())
    }

    /**
     * Example: with interests A, B and C where B and C are selected, a Next tap collects the ids
     * of B and C in list order.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.ivNext -> {
                mSelectedInterestList.clear()
                for (i in mInterestList.indices) {
                    if (mInterestList[i].isSelected) mSelectedInterestList.add(mInterestList[i]._id)
                }
                // With nothing selected, the message is shown and postSignUp and navigation are
                // left untouched.
                if (mSelectedInterestList.size == 0) {
                    showMessage(
                        R.layout.fragment_add_info,
                        getString(R.string.select_option)
                    )
                } else {
                    postSignUp.interestIds = mSelectedInterestList
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = EditInfo2Fragment.newInstance(isGoogle, postSignUp, this.pojoQuestional,isUpdated),
                        enterAnimation = R.animator.slide_right_in,
                        popExitAnimation = R.animator.slide_right_out
                    )
                }
            }
        }
    }

    /**
     * Adapter callback that hands over its current list, so the isSelected flags onClick reads
     * match what the user toggled.
     */
    override fun onIntestedClick(interest: List<Interest>) {
        mInterestList.clear()
        mInterestList.addAll(interest)
    }

    override fun onClick(id: List<Special>) {
    }

    /**
     * The list is drawn without dividers.
     */
    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

}
