/*
 * Pager adapter that creates one ImageFragment per ImagePreview in imagesList, built on demand
 * from the page position. The page count follows the list size, and FragmentStatePagerAdapter may
 * destroy off-screen pages while keeping their saved state.
 */
package com.ixsalix.app.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ixsalix.app.repository.models.ImagePreview
import com.ixsalix.app.views.fragments.ImageFragment

class ImagePreviewAdatper(
    fragmentManager: FragmentManager,
    behaviour: Int = FragmentStatePagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT,
    private val imagesList: ArrayList<ImagePreview>
) :
    FragmentStatePagerAdapter(fragmentManager, behaviour) {

    override fun getItem(position: Int): Fragment {
        return ImageFragment.newInstance(imagesList[position])
    }

    override fun getCount(): Int {
        return imagesList.size
    }
}
