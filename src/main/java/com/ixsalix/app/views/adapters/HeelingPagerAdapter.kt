/*
 * Supplies the pages of a tabbed pager. The page count comes from the size of usersList, but the
 * page content depends only on position and never on the Tab values themselves.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.views.fragments.AffirationVideosCenterFragment
import com.ixsalix.app.views.fragments.ChildHeelingCenterFragment

/**
 * Implementation of by View Pager Adapter For show ChildHeeling Tab And Affirmation Video Tab In Fragment.
 */
class HeelingPagerAdapter(fragmentManager: FragmentManager, behaviour: Int = 0, private val usersList: List<Tab>) :
    FragmentStatePagerAdapter(fragmentManager, behaviour) {
    /**
     * Position 0 builds a new ChildHeelingCenterFragment. Every other position builds an
     * AffirationVideosCenterFragment, for example positions 1 and 2 with a three-tab list.
     */
    override fun getItem(position: Int): Fragment = when (position) {
        0 -> {
            ChildHeelingCenterFragment()
        }
        else -> {
            AffirationVideosCenterFragment()
        }

    }

    override fun getCount(): Int {
        return usersList.size
    }
}
