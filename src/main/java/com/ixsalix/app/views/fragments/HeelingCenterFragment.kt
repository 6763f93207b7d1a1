/*
 * Hosts a two-page ViewPager for the healing center, with two tab labels above it that stay in
 * step with the pages. Clicking a label only moves the pager. The pager's onPageSelected callback
 * then restyles the labels and their underline views, so the highlight follows the page rather
 * than the click. Page 0 pairs with tvMeals and page 1 with tvBookmarked. A Firebase screen_view
 * event is logged during setup and on each resume.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentHealingCenterBinding
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.adapters.HeelingPagerAdapter

class HeelingCenterFragment : BaseFragment<FragmentHealingCenterBinding>(), View.OnClickListener {

    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHealingCenterBinding {
        return FragmentHealingCenterBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_healing_center

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.healing_center)
        // The fragment itself handles both clicks, and onClick maps each label's id to a page
        // index.
        with(binding) {
            tvBookmarked.setOnClickListener(
                this@HeelingCenterFragment
            )
            tvMeals.setOnClickListener(
                this@HeelingCenterFragment
            )
        }
        setupViewPager()
    }

    private fun setupViewPager() {
        // The order of this list fixes the page order: blogs is page 0 and animation video is page
        // 1. Both pages are new ChildHeelingCenterFragment instances created without arguments.
        val tabs = mutableListOf<Tab>()
        tabs.add(
            Tab(
                ChildHeelingCenterFragment(),
                getString(R.string.st_blogs)
            )
        )
        tabs.add(
            Tab(
                ChildHeelingCenterFragment(),
                getString(R.string.st_animation_video)
            )
        )
        // childFragmentManager is used because the pages are nested inside this fragment, so their
        // lifecycle follows it.
        binding.viewPager.adapter = HeelingPagerAdapter(childFragmentManager, usersList = tabs)
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This fires only when the page changes, not for the page already showing when the
            // listener is attached. Until the first swipe or click, the labels keep whatever look
            // they started with. Positions other than 0 and 1 do nothing.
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
        })
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    override fun observeProperties() {
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "HeelingCenter Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "HeelingCenterFragment")
        }
    }

    /**
     * Styles the tabs for page 1. tvBookmarked and viewBookmarked take the accent color and
     * viewBookmarked is shown, while tvMeals and viewMeals grey out and viewMeals is hidden.
     */
    private fun onBookingAccepted() {
        with(binding) {
            binding.tvBookmarked.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
            tvMeals.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDisabledText
                )
            )
            viewMeals.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDisabledText
                )
            )
            viewBookmarked.visibility = View.VISIBLE
            viewMeals.visibility = View.GONE
            viewBookmarked.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        }
    }

    /**
     * Mirror of onBookingAccepted for page 0. Because each call sets both labels and both
     * underlines, the result never depends on the previous state.
     */
    private fun onBookingRequested() {
        with(binding) {
            tvBookmarked.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDisabledText
                )
            )
            tvMeals.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
            viewBookmarked.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDisabledText
                )
            )
            viewBookmarked.visibility = View.GONE
            viewMeals.visibility = View.VISIBLE
            viewMeals.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
        }
    }

    /**
     * Setting currentItem triggers onPageSelected only when the page actually changes, so clicking
     * the label of the page already shown changes nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvMeals -> {
                binding.viewPager.currentItem = 0
            }
            R.id.tvBookmarked -> {
                binding.viewPager.currentItem = 1
            }
        }
    }
}
