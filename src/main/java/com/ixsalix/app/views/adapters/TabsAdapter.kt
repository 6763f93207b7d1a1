/*
 * Feeds a pager's fragments and titles straight from a list of Tab entries, one page per entry.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ixsalix.app.repository.models.Tab

/**
 * Adapter used for all tabs.
 */
class TabsAdapter(fragmentManager: FragmentManager, behavior: Int = 0, private val tabsList: List<Tab>) : FragmentPagerAdapter(fragmentManager, behavior) {
    /**
     * Each Tab must carry a fragment; a null tabFragment fails here with a NullPointerException.
     */
    override fun getItem(position: Int): Fragment = tabsList[position].tabFragment!!

    override fun getCount(): Int = tabsList.size

    override fun getPageTitle(position: Int): CharSequence = tabsList[position].tabName

    /**
     * Returns the same stored fragment instance that getItem hands out for that index.
     */
    fun getCurrentVisibleFragment(currentPageIndex: Int): Fragment {
        return tabsList[currentPageIndex].tabFragment!!
    }
}
