/*
 * Shows the same category rows as NavCategoryListAdapter but keeps its own copy of the list and
 * tracks the single expanded row by index in mPosition instead of a per-item flag. updatedData
 * replaces the contents and selects the first row, and updatedPosition collapses every row. A
 * click is reported to the hosting fragment, which must implement HomeListener. Unless the clicked
 * row is already selected or is the premium birth plan, it then becomes the expanded row and the
 * whole list rebinds. Binding hides the premium birth plan for premium users and removes the
 * upgrade birth plan from the wellness studio, as the other adapter does.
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
import com.ixsalix.app.views.interfaces.HomeListener

class NavCategorySecondListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(mFragment.requireContext()) }
    /**
     * Holds the binding of the most recently inflated row; each holder keeps and uses its own.
     */
    private lateinit var binding: RowNavCategoryListBinding
    /**
     * Items are copied in by updatedData, so later changes to the caller's list are not seen,
     * though the Category objects themselves are shared.
     */
    private var mDataList: MutableList<Category> = ArrayList<Category>()
    /**
     * Index of the expanded row: 0 after updatedData, -1 for none.
     */
    private var mPosition = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowNavCategoryListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    fun updatedData(list: List<Category>) {
        this.mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()

        // notifyDataSetChanged only schedules a relayout, so the rows bind after this reset and
        // row 0 is expanded.
        mPosition = 0
    }

    /**
     * -1 matches no adapter position, so every row binds collapsed.
     */
    fun updatedPosition() {
        notifyDataSetChanged()
        mPosition = -1;
        notifyDataSetChanged()

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mDataList[position])

    } // onBindViewHolder close here....

    private inner class ListViewHolder(private val binding: RowNavCategoryListBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindListView(myKickX: Category) {
            // Row data is read through adapterPosition, which during a bind equals the position
            // passed to onBindViewHolder.
            binding.tvName.text = mDataList[adapterPosition].name
            binding.ivIcon.setImageResource(mDataList[adapterPosition].icon)
            // Because && short-circuits, the logged-in user is read only for the premium birth
            // plan row, and that read asserts a user is present.
            if (mDataList[adapterPosition].name == mFragment.resources.getString(R.string.st_premium_birth_plan) && mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                binding.clMainView.visibility = View.GONE
            } else {
                binding.clMainView.visibility = View.VISIBLE

            }

            // ---------------------remove upgrade birth plan option  from wellness studio ----------------

            if (mDataList[adapterPosition].name == mFragment.resources.getString(R.string.st_wellnes_studio)) {
                // walk backwards so removing an entry does not shift the indices still to be checked
                for (i in mDataList[adapterPosition].mSubcategory!!.size - 1 downTo 0) {
                    if (mDataList[adapterPosition].mSubcategory!![i].name == mFragment.resources.getString(
                            R.string.st_upgrade_birth_plan
                        )
                    ) {
                        // The removal edits the shared Category's list, so the caller sees the
                        // shortened list too.
                        mDataList[adapterPosition].mSubcategory!!.removeAt(i)
                    }
                }
            }



            // A fresh nested adapter is attached on each bind.
            val adapter =
                NavSubcategoryListAdapter(
                    mFragment,
                    mDataList[adapterPosition].mSubcategory
                )
            binding.rvSubCat.adapter = adapter

            // Only the row whose index equals mPosition is highlighted and expanded; all others
            // are greyed and collapsed.
            if (mPosition == adapterPosition) {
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


            // Clicks assume the fragment implements HomeListener; any other fragment fails the
            // cast.
            binding.root.setOnClickListener {
                (mFragment as HomeListener).onItemClick(
                    adapterPosition,
                    mDataList[adapterPosition].name
                )
                // For example, with row 0 expanded, tapping row 2 sets mPosition to 2 and rebinds,
                // collapsing 0 and expanding 2. Tapping row 2 again, or the premium birth plan
                // row, only reports the click.
                if (mPosition != adapterPosition && mDataList[adapterPosition].name != mFragment.resources.getString(
                        R.string.st_premium_birth_plan
                    )
                ) {
                    mPosition = adapterPosition
                    notifyDataSetChanged()
                }


            }
        }


    } // list view holder class...


}
