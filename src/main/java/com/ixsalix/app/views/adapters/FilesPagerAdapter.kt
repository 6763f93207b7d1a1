/*
 * Feeds a ViewPager prebuilt fragments and tab titles, paired by index. The page count comes from
 * wishList, so fragmentList needs at least as many entries. Only the current page's fragment is
 * resumed.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class FilesPagerAdapter(
        fm: FragmentManager,
        private val wishList: List<String>,
        private val fragmentList: List<Fragment>) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return wishList[position]
    }

    override fun getCount(): Int {
        return wishList.size
    }
}
