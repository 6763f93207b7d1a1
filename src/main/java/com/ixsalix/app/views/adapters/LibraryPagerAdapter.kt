/*
 * Supplies ChildLibraryFragment pages to a tab pager, with one page per Tab in usersList.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.views.fragments.ChildLibraryFragment

/**
 * Adapter for child library....
 */
class LibraryPagerAdapter(fragmentManager: FragmentManager, behaviour: Int = 0, private val usersList: List<Tab>) :
        FragmentStatePagerAdapter(fragmentManager, behaviour) {

    override fun getItem(position: Int): Fragment {
        // Positions 0 to 2 map to "1" to "3", and every later position gets "4", so position 5
        // also builds a "4" page. The Tab contents are not read here.
        return when (position) {
            0 -> ChildLibraryFragment.newInstance("1")
            1 -> ChildLibraryFragment.newInstance("2")
            2 -> ChildLibraryFragment.newInstance("3")
            else -> ChildLibraryFragment.newInstance("4")
        }
    }

    /**
     * The page count follows the size of the tab list.
     */
    override fun getCount(): Int {
        return usersList.size
    }


}
