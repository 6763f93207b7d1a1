/*
 * Shows a two-page pager of meal and bookmarked-exercise lists, with two header labels acting as
 * tabs. Tapping a label sets the pager's current page. Each page change restyles the labels and
 * their underline views so the chosen one uses the accent color. The screen has no view model and
 * logs a Firebase screen view on setup and on every resume.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBookmarkedBinding
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.adapters.BookmarkedPagerAdapter

class BookMarkedFragment : BaseFragment<FragmentBookmarkedBinding>(),View.OnClickListener {

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentBookmarkedBinding {
        return FragmentBookmarkedBinding.inflate(inflater, container,false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_bookmarked
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text =  getString(R.string.st_bookmarked)
        binding.tvBookmarked.setOnClickListener(this)
        binding.tvMeals.setOnClickListener(this)

        setupViewPager()
    }

    /**
     * List order sets page positions: ChildMealFragment is page 0 and BookmarkedExcerciseFragment
     * is page 1, matching the indexes used in onPageSelected and onClick.
     */
    private fun setupViewPager(){
        val tabList = ArrayList<Tab>()
        tabList.add(Tab(tabFragment = ChildMealFragment(), tabName = getString(R.string.st_new_relish)))
        tabList.add(Tab(tabFragment = BookmarkedExcerciseFragment(), tabName = getString(R.string.st_bookmarked)))

        // Pages are managed by the child fragment manager, so they belong to this fragment rather
        // than the activity.
        binding.viewPager.adapter = BookmarkedPagerAdapter(childFragmentManager, usersList = tabList)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(py: Int) {
            }
            // Fires only when the page changes, not when the listener is added, so the starting
            // look of page 0 comes from the layout.
            override fun onPageSelected(position: Int) {
                when(position){
                    0 -> onBookingRequested()
                    1 -> onBookingAccepted()
                }
            }

        })

    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private fun initAnalytics(){
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "BookMarkedFragment Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "BookMarkedFragment")
        }
    }

    /**
     * Styles page 1: tvBookmarked and its underline get the accent color, and the meals underline
     * is hidden.
     */
    private fun onBookingAccepted(){
        binding.tvBookmarked.setTextColor(resources.getColor(R.color.colorAccent, null))
        binding.tvMeals.setTextColor(resources.getColor(R.color.colorDisabledText, null))
        binding.viewMeals.setBackgroundColor(resources.getColor(R.color.colorDisabledText, null))
        binding.viewBookmarked.visibility =View.VISIBLE
        binding.viewMeals.visibility =View.GONE
        binding.viewBookmarked.setBackgroundColor(resources.getColor(R.color.colorAccent, null))
    }

    /**
     * Styles page 0: the mirror of onBookingAccepted, with tvMeals and its underline highlighted.
     */
    private fun onBookingRequested(){
        binding.tvBookmarked.setTextColor(resources.getColor(R.color.colorDisabledText, null))
        binding.tvMeals.setTextColor(resources.getColor(R.color.colorAccent,null))
        binding.viewBookmarked.setBackgroundColor(resources.getColor(R.color.colorDisabledText, null))
        binding.viewBookmarked.visibility =View.GONE
        binding.viewMeals.visibility =View.VISIBLE
        binding.viewMeals.setBackgroundColor(resources.getColor(R.color.colorAccent, null))
    }

    /**
     * Null because the screen fetches nothing itself, which is also why observeProperties is
     * empty.
     */
    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun observeProperties() {

    }

    /**
     * Only moves the pager; the color change follows through onPageSelected, so tapping the label
     * of the page already shown changes nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvMeals -> {
                binding.viewPager.currentItem = 0
            }
            R.id.tvBookmarked -> {
                binding.viewPager.currentItem = 1
            }

        }
    }
}
