/*
 * Shows a list of pregnancy-related "special" options loaded through SignUpViewModel and forwards
 * the chosen ids to EditInfo1Fragment. setData reads the launch flag, passes it to the view model
 * and requests the questions. observeProperties hands the loaded specials to
 * EditPregnancyTypeAdapter. The adapter reports the user's current list back through
 * onClick(List<Special>), and tapping ivNext filters that list into postSignUp before navigating.
 * Screen-view analytics and a banner ad are set up alongside.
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
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentEditInfoBinding
import com.ixsalix.app.repository.models.Interest
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.Special
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.SignUpViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.EditPregnancyTypeAdapter
import com.ixsalix.app.views.interfaces.onQuestionsClick

class EditInfoFragment : BaseRecyclerViewFragment<FragmentEditInfoBinding>(), View.OnClickListener ,onQuestionsClick{
    /**
     * Created on first access and scoped to this fragment; getViewModel hands the same instance to
     * the base class.
     */
    private val mSignViewModel: SignUpViewModel by lazy {
        ViewModelProvider(this).get(SignUpViewModel::class.java)
    }
    private val mEditPregnancyTypeAdapter: EditPregnancyTypeAdapter by lazy {
        EditPregnancyTypeAdapter(this)
    }
    /**
     * Passed unchanged to EditInfo1Fragment; nothing in this class assigns it, so it stays true.
     */
    var isGoogle:Boolean=true
    /**
     * Holds the last list the adapter reported. It stays empty until the adapter calls back, and
     * in that case Next only shows the select-option message.
     */
    var specialList : MutableList<Special> = mutableListOf()
    /**
     * Rebuilt on every Next tap from the entries of specialList that are selected.
     */
    var SelectedspecialList : MutableList<String> = mutableListOf()
    /**
     * Carries the selected ids forward to the next screen in the flow.
     */
    var postSignUp: PostSignUp = PostSignUp()
    /**
     * Read from the BUNDLE_EXTRA_IS_FRom argument in setData, then forwarded to both the view
     * model and EditInfo1Fragment.
     */
    var isUpdated:Boolean=false
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentEditInfoBinding {
        return FragmentEditInfoBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_edit_info
    }

    override fun getViewModel(): BaseViewModel {
        return mSignViewModel

    }

    /**
     * These three overrides have empty setters, so each getter always returns the view from the
     * current binding.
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

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        initAdMob()
        binding.toolbar.tvToolbarTitle.text=getString(R.string.st_edit_prigrancy_detail)
        binding.tvTitle.text=getString(R.string.st_every_pregency)
        arguments?.apply {
            // Defaults to false when the fragment was created without that argument.
            isUpdated=getBoolean(BUNDLE_EXTRA_IS_FRom,false)
            mSignViewModel.isUpdated(isUpdated )
        }
        // The result arrives later through onGetQuestional, which observeProperties observes.
        mSignViewModel.getQuestions()

        binding.ivNext.setOnClickListener(this)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return mEditPregnancyTypeAdapter
    }

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun observeProperties() {
        // Observing with viewLifecycleOwner ties updates to the view's lifetime, so the adapter is
        // not touched after the view is destroyed.
        mSignViewModel.onGetQuestional().observe(viewLifecycleOwner) { questionsdata ->
            // Builds a Special from each interest; the built objects are not used afterwards
            for(i in 0 until questionsdata.interests.size){
                val special=Special()
                special._id=questionsdata.interests.get(i)._id
                special.created_on=questionsdata.interests.get(i).created_on
                special.description=questionsdata.interests.get(i).description
                special.image_type=questionsdata.interests.get(i).image_type
                special.isBlocked=questionsdata.interests.get(i).isBlocked
                special.isDeleted=questionsdata.interests.get(i).isDeleted
                special.question=questionsdata.interests.get(i).question

            }
            // Only the special list reaches the adapter; the interests are not shown on this
            // screen.
            mEditPregnancyTypeAdapter.updatePregnancyList(questionsdata.special)
        }
    }

    override fun onPullDownToRefresh() {
        // Pull-to-refresh only hides the loader and does not request the questions again.
        mSignViewModel.hideLoader()
    }
    override fun onResume() {
        super.onResume()
        // Logs a screen_view event each time the fragment resumes.
        initAnalytics()
    }
    private fun initAnalytics() {
        val screenName = "EditInfo Screen"
        val screenClass = "EditInfoFragment"

        val argParams = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            param(FirebaseAnalytics.Param.SCREEN_CLASS, screenClass)
        }

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, argParams.bundle)
    }
    private fun initAdMob() {
        MobileAds.initialize(requireContext()) {}
        val adView = AdView(requireContext())
        adView.adSize = AdSize.BANNER
        adView.adUnitId = getString(R.string.ad_mob_unit_id)

        // The request is loaded into the banner view that comes from the layout binding.
        binding.adMob.adView.loadAd(AdRequest.Builder().build())
    }
    companion object {
        const val BUNDLE_EXTRA_IS_FRom= "isFrom"
        /**
         * Stores the flag under BUNDLE_EXTRA_IS_FRom, and setData reads that key back into
         * isUpdated.
         */
        fun newInstance(isGoogle: Boolean): EditInfoFragment {
            val fragment = EditInfoFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_IS_FRom, isGoogle)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onClick(v: View?) {
       if(v?.id== R.id.ivNext){
           // Clearing first stops repeated taps from adding the same ids twice.
           SelectedspecialList.clear()

           if(specialList.size==0) {
               showMessage(R.layout.fragment_add_info, getString(R.string.select_option))
           }else {
               // Example: with three specials where only the second and third are selected,
               // SelectedspecialList becomes [id2, id3].
               for (indexs in specialList.indices) {
                   if (specialList[indexs].isSelected) {
                       SelectedspecialList.add(specialList.get(indexs)._id)
                   }
               }
               // Handles the case where the adapter reported items but none of them is selected.
               if (SelectedspecialList.size == 0) {
                   showMessage(R.layout.fragment_add_info,
                       getString(R.string.select_option))
               } else {
                   // Assigns the list object itself, so postSignUp.specialIds and
                   // SelectedspecialList are the same list.
                   postSignUp.specialIds = SelectedspecialList

                   (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                       fragment = EditInfo1Fragment.newInstance(isGoogle, postSignUp,isUpdated),
                       containerViewId = R.id.flFragContainerHome,
                       enterAnimation = R.animator.slide_right_in,
                       exitAnimation = R.animator.slide_right_out
                   )
               }
           }
        }

    }

    /**
     * Replaces the stored list's contents with the adapter's latest list. The Special objects are
     * shared with the adapter, so their isSelected flags reflect what the adapter set.
     */
    override fun onClick(id: List<Special>) {
        specialList.clear()
        specialList.addAll(id)
    }
    override fun onIntestedClick(id: List<Interest>) {

    }
}
