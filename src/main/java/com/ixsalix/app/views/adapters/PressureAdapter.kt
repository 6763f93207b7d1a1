/*
 * Displays Pressure records as rows showing min/max and date, and passes taps back to the hosting
 * fragment as delete requests. updateData replaces the list and redraws. The fragment must
 * implement the nested PressureListener and handle the removal itself, because a tap does not
 * change this adapter's list.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowPressureBinding
import com.ixsalix.app.repository.models.Pressure

class PressureAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowPressureBinding
    private var mDataList = mutableListOf<Pressure>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowPressureBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView()
    }

    private inner class ListViewHolder(private val binding: RowPressureBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click handler casts mFragment to PressureListener, which throws ClassCastException
         * if the fragment does not implement it.
         */
        fun bindListView() {
            with(binding) {
                // For min 80 and max 120 the row reads "80/120". Values are read through
                // adapterPosition rather than a captured item, so they follow the holder's current
                // position.
                tvPressure.text = mDataList[adapterPosition].min.toString() +
                        "/" + mDataList[adapterPosition].max

                tvTitle.text = mDataList[adapterPosition].date
                // The hosting fragment handles deletion of the tapped record
                root.setOnClickListener {
                    (mFragment as PressureListener).onDelete(
                        mDataList[adapterPosition]._id,
                        adapterPosition
                    )
                    // Redraws every row after the listener returns; the list itself changes only
                    // through updateData.
                    notifyDataSetChanged()
                }
            }
        }
    }

    fun updateData(mPressure: ArrayList<Pressure>) {
        mDataList.clear()
        mDataList.addAll(mPressure)
        notifyDataSetChanged()
    }

    interface PressureListener {
        fun onDelete(id: String, position: Int)
    }

}
