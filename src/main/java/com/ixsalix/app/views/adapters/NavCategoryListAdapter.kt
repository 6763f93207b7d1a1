/*
 * Renders navigation categories as rows showing a name, an icon and a nested list of
 * subcategories, which is expanded only when the category's mIsCheck flag is set. The fragment
 * supplies the context, resources and strings. A UserPrefsManager, created on the first bind,
 * decides whether the premium birth plan row is hidden. Binding also strips the upgrade birth plan
 * entry from the wellness studio's subcategories, changing the caller's Category objects in place.
 * Row clicks only report the bound position to the listener; this adapter never changes mIsCheck,
 * so the caller must update the flags and rebind to move the expansion.
 */
package com.ixsalix.app.views.adapters

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowNavCategoryListBinding
import com.ixsalix.app.repository.models.Category
import com.ixsalix.app.repository.preferences.UserPrefsManager

class NavCategoryListAdapter(
    internal var mFragment: Fragment,
    val mDataList: List<Category>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until setOnItemClickListener is called, and the safe call then drops any clicks.
     */
    private var mItemClickListener: OnItemClickListener? = null // clicking on specific item

    /**
     * First read happens inside the first bind, so the fragment must be attached by then because
     * requireContext throws otherwise.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(mFragment.requireContext()) }

    private inner class ListViewHolder(val binding: RowNavCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * itemPosition indexes mDataList directly for the subcategory cleanup and is the value
         * reported on click.
         */
        fun bindListView(category: Category, itemPosition: Int) {
            binding.tvName.text = category.name
            binding.ivIcon.setImageResource(category.icon)
            try {
                // The main view is hidden only for a logged-in premium user on the premium birth
                // plan row. For example, a non-premium user still sees that row and a premium user
                // does not; every other row is shown.
                if (mUserPrefsManager.getLoginedUser() != null) {
                    if (category.name == mFragment.resources.getString(R.string.st_premium_birth_plan)) {
                        if (mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                            binding.clMainView.visibility = View.GONE
                        } else {
                            binding.clMainView.visibility = View.VISIBLE
                        }
                    } else {
                        binding.clMainView.visibility = View.VISIBLE
                    }
                } else {
                    binding.clMainView.visibility = View.VISIBLE

                }
            } catch (e: Exception) {
                // A failed lookup is printed and binding continues, leaving whatever visibility
                // the recycled view last had.
                e.printStackTrace()
            }

            // ---------------------remove upgrade birth plan option  from wellness studio ----------------

            if (mDataList[itemPosition].name == mFragment.resources.getString(R.string.st_wellnes_studio)) {
                // walk backwards so removing an entry does not shift the indices still to be checked
                for (i in mDataList[itemPosition].mSubcategory!!.size - 1 downTo 0) {
                    if (mDataList[itemPosition].mSubcategory!![i].name == mFragment.resources.getString(
                            R.string.st_upgrade_birth_plan
                        )
                    ) {
                        // The removal edits the category's own mutable list, so it persists in
                        // mDataList and later binds of this row find nothing left to remove.
                        mDataList[itemPosition].mSubcategory!!.removeAt(i)
                    }
                }
            }


            // A fresh nested adapter is attached on each bind rather than reused when the row is
            // recycled.
            val adapter =
                NavSubcategoryListAdapter(mFragment, mDataList[itemPosition].mSubcategory)
            binding.rvSubCat.adapter = adapter

            // Checked rows are tinted white and expanded; all others are tinted with the disabled
            // color and collapsed.
            if (category.mIsCheck) {
                binding.tvName.setTextColor(mFragment.resources.getColor(R.color.colorWhite))
                binding.ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        mFragment.requireContext(),
                        R.color.colorWhite
                    ), PorterDuff.Mode.SRC_IN
                )
                val animation: Animation = AnimationUtils.loadAnimation(
                    mFragment.requireContext(),
                    R.anim.smoth_slide_down_anim
                )
                binding.rvSubCat.visibility = View.VISIBLE
                // The slide-down replays every time a checked row is rebound, not only when it
                // first becomes checked.
                binding.rvSubCat.startAnimation(animation)
            } else {
                binding.tvName.setTextColor(mFragment.resources.getColor(R.color.colorDisable_item))
                binding.ivIcon.setColorFilter(
                    ContextCompat.getColor(
                        mFragment.requireContext(),
                        R.color.colorDisable_item
                    ), PorterDuff.Mode.SRC_IN
                )
                binding.rvSubCat.visibility = View.GONE
            }

            // The position is captured at bind time, so a click reports the index the row had when
            // it was last bound.
            binding.root.setOnClickListener {
                mItemClickListener?.onItemClick(itemPosition)
            }
        }


    } // list view holder class...

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding = RowNavCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(itemBinding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * position selects the Category, while bindingAdapterPosition is passed as the index for
     * lookups and clicks. Any exception, including a failed holder cast, is printed and the row is
     * left as it was.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        try {
            (holder as ListViewHolder).bindListView(
                mDataList[position],
                holder.bindingAdapterPosition
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }

    } // onBindViewHolder close here....

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.mItemClickListener = listener
    }

    /**
     * <p>
     * Interface listener that will handle item or view clicks in the above {@link NavCategoryListAdapter}
     * </p>
     */
    interface OnItemClickListener {
        /**
         * @param position position of item that was clicked
         */
        fun onItemClick(position: Int)
    } // OnItemClickListener interface class close here......


} // mainClass close here......
