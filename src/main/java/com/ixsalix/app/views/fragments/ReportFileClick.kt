/*
 * Callback that opens the detail fragment for a tapped day-wise report in the home container,
 * sliding in from the right. The owning fragment must be attached and its activity must be a
 * BaseAppCompactActivity, or else requireActivity or the cast throws.
 */
package com.ixsalix.app.views.fragments

import com.ixsalix.app.R
import com.ixsalix.app.repository.models.DayWiseCategoryList
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction

internal class ReportFileClick constructor(private val filesFragment: FilesAllPagerFragment) :
    Function1<DayWiseCategoryList, Unit> {
    override fun invoke(daywise: DayWiseCategoryList) {

        val currentFragment = FilesPageDetailFragment.newInstance(
            daywise
        )
        (filesFragment.requireActivity() as BaseAppCompactActivity<*>)
            .doFragmentTransaction(
                containerViewId = R.id.flFragContainerHome,
                fragment = currentFragment,
                enterAnimation = R.animator.slide_right_in,
                popExitAnimation = R.animator.slide_right_out
            )

    }
}
