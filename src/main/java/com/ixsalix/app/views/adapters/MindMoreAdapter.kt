/*
 * Fills a list of day rows from Extra items. Each row is labelled with its _id, and the first
 * entry of its day list decides whether the row opens the day or shows as locked. The fragment
 * supplies data through updateMealList. Taps go back to that fragment, which must implement
 * MindInterFace, or open a WeeklyRoutineAlertDialogFragment on its child fragment manager.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.MindMoreBinding
import com.ixsalix.app.repository.models.Extra
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.dialgofragments.WeeklyRoutineAlertDialogFragment
import com.ixsalix.app.views.interfaces.MindInterFace

class MindMoreAdapter constructor(
    internal var mFragment: Fragment,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: MindMoreBinding

    private var mMealList: MutableList<Extra> = mutableListOf()

    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(mFragment.requireContext()!!)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = MindMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mMealList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(position)
    }

    private inner class ListViewHolder(private val binding: MindMoreBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(position: Int) {
            binding.apply {

                tvDays.text = "Day " + mMealList[adapterPosition]._id

                // Only the first day entry decides the row's state. An item with an empty day list
                // gets no overlay, and its listener is set to null so a recycled view loses any
                // earlier click action.
                if (!mMealList[adapterPosition].day.isEmpty()) {
                    if(mMealList[adapterPosition].day[0].inWeek) {
                        bgDisableWeek.visibility =View.GONE
                        root.setOnClickListener {
                            (mFragment as MindInterFace).onDayMoreClick(
                                    mMealList[adapterPosition]
                            )
                        }
                    }
                    else{
                        // The overlay marks the week as locked, so tapping shows the alert for
                        // that entry's Week value instead of opening the day.
                        bgDisableWeek.visibility =View.VISIBLE
                        root.setOnClickListener {
                            WeeklyRoutineAlertDialogFragment
                                    .newInstance(mMealList[adapterPosition].day[0].Week)
                                    .show(mFragment.childFragmentManager, "")
                        }
                    }
                } else {
                    bgDisableWeek.visibility = View.GONE
                    root.setOnClickListener(null)
                }

            }
        }
    }

    /**
     * A null list throws through the !!. The old rows are cleared first, so the adapter shows
     * exactly the list passed.
     */
    fun updateMealList(it: List<Extra>?) {
        mMealList.clear()
        mMealList.addAll(it!!)
        notifyDataSetChanged()
    }


}
