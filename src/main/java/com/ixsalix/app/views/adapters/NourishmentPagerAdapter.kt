/*
 * Supplies pages to a fragment-state pager. The page count comes from the size of usersList, but
 * the Tab values themselves are never read. Position 0 is a ChildMealFragment, and every other
 * position gets a RelatedItemsOfLibraryListFragment built with fixed arguments.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.ixsalix.app.repository.models.Tab
import com.ixsalix.app.views.fragments.ChildMealFragment
import com.ixsalix.app.views.fragments.RelatedItemsOfLibraryListFragment

class NourishmentPagerAdapter(
    fragmentManager: FragmentManager,
    behaviour: Int = 0,
    private val usersList: List<Tab>
) :
    FragmentStatePagerAdapter(fragmentManager, behaviour)  {

    override fun getItem(position: Int): Fragment {

        // With three tabs, position 0 gets the meal page, and positions 1 and 2 get identical
        // library-list pages.
        return if (position == 0) {

            ChildMealFragment.newInstance(1)
        } else {
            RelatedItemsOfLibraryListFragment.newInstance(
                "1",
                "Nourishment",
                0,
                "60efc5fd0678fa6c7f5c107c"
            )

        }

    }

    /**
     * An empty usersList yields no pages at all.
     */
    override fun getCount(): Int {
        return usersList.size
    }

}
