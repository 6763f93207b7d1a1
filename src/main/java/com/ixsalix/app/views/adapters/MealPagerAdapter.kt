/*
 * Supplies ViewPager pages: the page count is the size of usersList, page 0 is
 * ChildMealFragment.newInstance(1) and every later page is newInstance(2).
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.views.fragments.ChildMealFragment

class MealPagerAdapter(
    fragmentManager: FragmentManager,
    behaviour: Int = 0,
    private val usersList: List<Tab>
) :
    FragmentStatePagerAdapter(fragmentManager, behaviour) {

    override fun getItem(position: Int): Fragment {
        return if (position == 0)
            ChildMealFragment.newInstance(1)
        else
            ChildMealFragment.newInstance(2)
    }

    override fun getCount(): Int {
        return usersList.size
    }


}
