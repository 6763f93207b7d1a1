/*
 * Draws the top level of a navigation menu as an accordion of Category rows, each showing its name
 * and icon. Only the row whose index equals mPosition is tinted white and shows its subcategories
 * in a nested list. A tap reports the position and name to the fragment, which must implement
 * HomeListener, then moves mPosition to that row and redraws every row so the old one collapses.
 * The premium birth plan row is hidden for premium users and never expands, and the wellness
 * studio row loses its upgrade birth plan subcategory during binding.
 */
package com.ixsalix.app.views.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowNavCategoryListBinding
import com.ixsalix.app.repository.models.Category
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.interfaces.HomeListener

class NavCategoryFirstListAdapter constructor(
    internal var mFragment: Fragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RowNavCategoryListBinding
    private var mDataList: MutableList<Category> = mutableListOf()

    /**
     * Index of the expanded row. 0 opens the first row after new data, and -1 matches no row, so
     * every row is collapsed.
     */
    private var mPosition = 0

    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(mFragment.requireContext()!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding =
            RowNavCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun updatedData(list: List<Category>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
        // This is set after the notify call, but the rebind runs on the next layout pass, so it
        // still sees the first row expanded.
        mPosition = 0
    }

    /**
     * Collapses every row, because with mPosition at -1 no adapterPosition matches during bind.
     */
    fun updatedPosition() {
        notifyDataSetChanged()
        mPosition = -1
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])
    }

    private inner class ListViewHolder(val binding: RowNavCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: Category) {
            binding.apply {

                tvName.text = mDataList[adapterPosition].name
                ivIcon.setImageResource(mDataList[adapterPosition].icon)

                /**
                 * Hide Premium birth plan when user is premium
                 */
                if (mDataList[adapterPosition].name == mFragment.resources.getString(R.string.st_premium_birth_plan)) {
                    // getLoginedUser must return a user here, since a null result throws through
                    // the !!.
                    val loginedUser = mUserPrefsManager.getLoginedUser()
                    if (loginedUser!!.isPremiumUser) {
                        clMainView.visibility = View.GONE
                    } else {
                        clMainView.visibility = View.VISIBLE
                    }
                } else {
                    clMainView.visibility = View.VISIBLE
                }

                /**
                 * Hide premium birth plan item from Wellness Studio
                 */
                if (mDataList[adapterPosition].name == mFragment.resources.getString(R.string.st_wellnes_studio)) {
                    // Walk backwards so removals don't shift the indices still to be visited
                    for (i in mDataList[adapterPosition].mSubcategory!!.size - 1 downTo 0) {
                        if (mDataList[adapterPosition].mSubcategory!![i].name == mFragment.resources.getString(
                                R.string.st_upgrade_birth_plan
                            )
                        ) {
                            // This removes the item from the Category's own subcategory list, so
                            // it stays gone for later binds and for any other holder of that list.
                            mDataList[adapterPosition].mSubcategory!!.removeAt(i)
                        }
                    }
                }
                // A new nested adapter is made on every bind, after the removal above, so it only
                // sees the filtered subcategories.
                val mAdapter = NavSubcategoryListAdapter(
                    mFragment,
                    mDataList[adapterPosition].mSubcategory
                )
                rvSubCat.adapter = mAdapter


                if (mPosition == adapterPosition) {
                    tvName.setTextColor(mFragment.resources.getColor(R.color.colorWhite))
                    ivIcon.setColorFilter(
                        ContextCompat.getColor(mFragment.requireContext(), R.color.colorWhite),
                        PorterDuff.Mode.SRC_IN
                    );

                    // Each tap calls notifyDataSetChanged, so the expanded row is rebound and this
                    // slide-down animation plays on it again.
                    val anim = AnimationUtils.loadAnimation(
                        mFragment.requireContext(),
                        R.anim.smoth_slide_down_anim
                    )
                    rvSubCat.visibility = View.VISIBLE
                    rvSubCat.startAnimation(anim)

                } else {
                    tvName.setTextColor(mFragment.resources.getColor(R.color.colorDisable_item))
                    ivIcon.setColorFilter(
                        ContextCompat.getColor(
                            mFragment.requireContext(),
                            R.color.colorDisable_item
                        ),
                        PorterDuff.Mode.SRC_IN
                    );
                    rvSubCat.visibility = View.GONE
                }

                // Example: with mPosition 0, tapping row 2 reports (2, its name), sets mPosition
                // to 2 and redraws, so row 0 collapses and row 2 opens. Tapping row 2 again only
                // reports the click and leaves the row open.
                root.setOnClickListener {
                    (mFragment as HomeListener).onItemClick(
                        adapterPosition,
                        mDataList[adapterPosition].name
                    )

                    /**
                     * Expand the clicked category, except the premium birth plan
                     */
                    if (mPosition != adapterPosition && mDataList[adapterPosition].name != mFragment.resources.getString(
                            R.string.st_premium_birth_plan
                        )
                    ) {
                        mPosition = adapterPosition
                        notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
