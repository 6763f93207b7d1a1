/*
 * Shows a list of strings, one per row, in the row's ivGlass text. updateData replaces the whole
 * list and redraws every row.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowWaterReminderBinding
import com.ixsalix.app.views.activities.WaterReminderActivity

class WaterReminderAdapter(internal var mFragment: WaterReminderActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The row count comes from this list, which is only replaced as a whole by updateData.
     */
    private val mListData: MutableList<String> = mutableListOf()
    private lateinit var binding: RowWaterReminderBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowWaterReminderBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mListData.size
    }

    fun updateData(list: List<String>) {
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged();
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only creates ListViewHolder instances.
        val list = holder as ListViewHolder
        list.bindListView()
    }

    private inner class ListViewHolder(private val binding: RowWaterReminderBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindListView() {
            // The text is looked up by adapterPosition rather than by the index onBindViewHolder
            // receives.
            binding.ivGlass.text = mListData[adapterPosition]
        }
    }
}
