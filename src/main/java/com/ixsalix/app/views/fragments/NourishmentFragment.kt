/*
 * Hosts a two-page pager: a meals tab and a bookmarked tab. It sits under a toolbar, with two text
 * labels that also switch pages and a renew button that opens the premium-plan screen. init wires
 * the click listeners, builds the pager and logs an "open_page" click action. A screen view is
 * logged there and again on every resume. The boolean passed to newInstance decides where the
 * toolbar's navigation icon leads. The back-press callback registered in observeProperties pops
 * the parent back stack.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentNourishmentBinding
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.repository.models.post.LogsPostUpdate
import com.ixsalix.app.repository.models.post.PostUpdateClickLogs
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.ClickActionViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.NourishmentPagerAdapter

class NourishmentFragment : BaseFragment<FragmentNourishmentBinding>(),View.OnClickListener {

    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"

        /**
         * Stores the flag under the "fromHome" key. initToolBar reads it back, so this is how the
         * fragment must be created.
         */
        fun newInstance(mFromNavigation: Boolean): NourishmentFragment {
            val fragment = NourishmentFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentNourishmentBinding {
        return FragmentNourishmentBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nourishment
    }

    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    private val mClickActionViewModell by lazy { ViewModelProvider(this)[ClickActionViewModel::class.java] }

    private val mUserPrefsManager  by lazy {  UserPrefsManager(requireContext()) }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        initToolBar()
        binding.tvRecipies.setOnClickListener(this)
        binding.tvMeals.setOnClickListener(this)
        binding.btnRenew.setOnClickListener(this)
        setupViewPager()
        callCTALogs("open_page")
    }

    /**
     * Enabled from creation. Because it is added with this fragment as lifecycle owner, the
     * dispatcher uses it only while the fragment is at least started.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    private fun initToolBar() {

        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_nourishment)

        val mFromNavigation = arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION)
        // Without arguments the !! throws, so a fragment built without newInstance fails here.
        // True sends navigation to the drawer screen; false goes back.
        if (mFromNavigation!!) {

            binding.toolbar.toolbar.setNavigationOnClickListener {

                doTransaction(NewNavigationDrawerFragment())
            }

        } else {
            binding.toolbar.toolbar.setNavigationOnClickListener {

                fragmentBack()
            }

        }


    }

    override fun getViewModel(): BaseViewModel? = null

    override fun observeProperties() {

        requireActivity().onBackPressedDispatcher.addCallback(
            this, backPressedCallback
        )
    }

    private fun setupViewPager() {

        val tabsList = ArrayList<Tab>()
        tabsList.add(
            Tab(
                ChildMealFragment(),
                getString(R.string.st_new_relish)
            )
        )
        tabsList.add(
            Tab(
                RelatedItemsOfLibraryListFragment(),
                getString(R.string.st_bookmarked)
            )
        )
        // Passing childFragmentManager makes the tab fragments children of this fragment rather
        // than of the activity.
        binding.viewPager.adapter =
            NourishmentPagerAdapter(childFragmentManager, usersList = tabsList)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Both swipes and label clicks end here, so the label highlight follows the page
            // whichever way it changed. Positions other than 0 and 1 do nothing.
            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        onBookingRequested()
                    }

                    1 -> {
                        onBookingAccepted()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * Page 1 state: tvRecipies gets the accent colour and its underline viewRecipes is shown.
     * tvMeals is greyed and viewMeals is hidden.
     */
    private fun onBookingAccepted() {
        binding.tvRecipies.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))
        binding.tvMeals.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDisabledText))

        binding.viewMeals.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDisabledText))
        binding.viewRecipes.visibility = View.VISIBLE
        binding.viewMeals.visibility = View.GONE

        binding.viewRecipes.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))

    }

    /**
     * Page 0 state, the mirror image: tvMeals is accented with viewMeals shown, and tvRecipies is
     * greyed with viewRecipes hidden.
     */
    private fun onBookingRequested() {
        binding.tvRecipies.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorDisabledText))
        binding.tvMeals.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))

        binding.viewRecipes.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorDisabledText))
        binding.viewRecipes.visibility = View.GONE
        binding.viewMeals.visibility = View.VISIBLE


        binding.viewMeals.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorAccent))

    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    /**
     * Logs a screen_view event with fixed screen name and class strings. It is called from init
     * and from onResume.
     */
    private fun initAnalytics(){
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME, "Nourish Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "NourishFragment")
        }
    }

    /**
     * A null view gives a null id, which matches no branch. tvMeals maps to page 0 and tvRecipies
     * to page 1, matching the highlight methods above.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tvMeals -> {
                binding.viewPager.currentItem = 0
            }
            R.id.tvRecipies -> {
                binding.viewPager.currentItem = 1
            }

            // Casts context to BaseAppCompactActivity, so a different host activity would throw
            // ClassCastException. The plan screen goes into flFragContainerHome with the
            // slide-right animations.
            R.id.btnRenew -> {

                (context as BaseAppCompactActivity<*>).doFragmentTransaction(
                    fragment = ChoosePremiumPlanFragment.newInstance(true, isUpgrade = false),
                    containerViewId = R.id.flFragContainerHome,
                    enterAnimation = R.animator.slide_right_in,
                    exitAnimation = R.animator.slide_right_out,
                )
            }
        }
    }

    /**
     * Same container and animations as the renew button, but the activity comes from
     * activityContext rather than context.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            fragment = mFragment,
            containerViewId = R.id.flFragContainerHome,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }

    /**
     * Builds a click log for this page with an empty request body. Logged-in users and guest users
     * are sent through the authenticated call. Everyone else goes through the unauthenticated one.
     */
    private fun callCTALogs(ctaName : String){

        val logs = PostUpdateClickLogs(
            request = LogsPostUpdate(""),
            ctaName =ctaName,
            pageName="Nourishment_Page",
            app="android"
        )
        if (mUserPrefsManager.isLogined() || mUserPrefsManager.isGuestUserLogined()) {
            mClickActionViewModell.clickAuthAction(logs)
        } else {
            mClickActionViewModell.clickUnAuthAction(logs)
        }



    }

}
