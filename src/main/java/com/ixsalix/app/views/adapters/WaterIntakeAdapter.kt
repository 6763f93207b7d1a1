/*
 * Lists water intake history entries, showing each entry's update time in the device's time zone
 * and its amount as a count of 230 ml glasses. Edit and delete taps are forwarded to the hosting
 * fragment, which must implement OnWaterClickListener, because the cast happens only when a button
 * is tapped. updateData replaces the list and redraws every row.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowWaterIntakeBinding
import com.ixsalix.app.repository.models.WaterHistory
import com.ixsalix.app.views.interfaces.OnWaterClickListener
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.TimeZone

class WaterIntakeAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mDataList: MutableList<WaterHistory> = mutableListOf()
    private lateinit var binding: RowWaterIntakeBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowWaterIntakeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * The item is taken by the bound index and passed to the holder, so the click listeners
     * capture this exact WaterHistory object.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    fun updateData(history: MutableList<WaterHistory>) {
        mDataList.clear()
        mDataList.addAll(history)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowWaterIntakeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindListView(waterHistory: WaterHistory) {

            // updatedAt is parsed as UTC, since the pattern's trailing 'Z' is matched as a literal
            // and carries no zone.
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:sss.SSS'Z'")
            simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
            try {
                // If parsing fails, the trace is printed and tvTime keeps whatever text the
                // recycled row last had.
                val time = simpleDateFormat.parse(waterHistory.updatedAt)
                val timeFormat = SimpleDateFormat("hh:mm a")
                // The parsed instant is shown in the device's default zone in 12-hour form with AM
                // or PM.
                timeFormat.timeZone = TimeZone.getDefault()
                val formattedTime = timeFormat.format(time)
                binding.tvTime.text = formattedTime
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // Number of 230 ml glasses
            val glass = waterHistory.quantity / 230

            // Integer division drops the remainder: a quantity of 500 gives 2 and shows "230x2
            // ml", while 150 gives 0 and falls back to "150ml".
            if (glass != 0) {
                binding.tvWater.text = "230x$glass ml"
            } else {
                binding.tvWater.text = "${waterHistory.quantity}ml"
            }

            binding.ivEdit.setOnClickListener {
                (mFragment as OnWaterClickListener).onEditWater(waterHistory)
            }

            // Delete passes both the entry's own _id and its intakeWaterId, so the listener can
            // identify the record in both forms.
            binding.ivDelete.setOnClickListener {
                (mFragment as OnWaterClickListener).onDeleteWater(
                    waterHistory._id,
                    waterHistory.intakeWaterId
                )
            }
        }
    }
}
