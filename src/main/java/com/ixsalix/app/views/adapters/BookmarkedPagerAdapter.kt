/*
 * Pager with one page per Tab in usersList, where the list only sets the page count. The page
 * content depends on position alone.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.views.fragments.BookmarkedExcerciseFragment
import com.ixsalix.app.views.fragments.ChildMealFragment

class BookmarkedPagerAdapter(fragmentManager: FragmentManager, behaviour: Int = FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
                             private val usersList: MutableList<Tab>) : FragmentStatePagerAdapter(fragmentManager, behaviour) {
    override fun getItem(position: Int): Fragment {
        // Page 0 is a ChildMealFragment created with the argument 2, and every later page is a
        // BookmarkedExcerciseFragment.
        return if (position == 0) ChildMealFragment.newInstance( 2) else BookmarkedExcerciseFragment()
    }

    override fun getCount(): Int {
        return usersList.size
    }
}
