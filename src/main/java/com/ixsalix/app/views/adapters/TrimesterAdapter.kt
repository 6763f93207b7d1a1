/*
 * Shows exactly four fixed sections in a RecyclerView: three trimesters and a hospital bag. Each
 * row holds a nested RecyclerView whose adapter is built from the matching part of trimesterDatas.
 * updateData swaps in new data and the mNewTask flag, then rebinds all rows. Each nested adapter
 * is recreated on every bind and receives mNewTask. Report buttons pass the section's URL to the
 * fragment, which is cast to TrimesterClickListener.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowTrimesterBinding
import com.ixsalix.app.repository.models.FirstTrimester
import com.ixsalix.app.repository.models.FirstTrimesterNew
import com.ixsalix.app.repository.models.TrimesterDataNew
import com.ixsalix.app.views.interfaces.TrimesterClickListener

class TrimesterAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    private lateinit var binding: RowTrimesterBinding
    /**
     * Starts as an empty TrimesterDataNew until updateData supplies data.
     */
    var trimesterDatas : TrimesterDataNew = TrimesterDataNew()
    val list: List<FirstTrimester> = ArrayList()
    /**
     * Set only from updateData's mFromAdd and passed unchanged to every nested adapter.
     */
    var mNewTask = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        binding = RowTrimesterBinding.inflate(view, parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // Always four, whatever the data holds: positions 0–2 are the trimesters and 3 is the
        // hospital bag.
        return 4
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the bound holder's own binding, so this row is filled rather than the last inflated
        // one.
        binding = (holder as ListViewHolder).binding
        // Reset on every bind because a recycled row may come from position 3, where the button is
        // hidden.
        binding.btnCheckReport.visibility = View.VISIBLE
        when (position) {
            0 -> {
                binding.apply {
                    tvTreatmentLabel.text = "First Trimester"
                    btnCheckReport.setOnClickListener {
                        (mFragment as TrimesterClickListener).onOpenReports(trimesterDatas.First_TrimesterUrl!!)
                    }
                    // A new nested adapter is built on each bind, so the inner list always
                    // reflects the current trimesterDatas.
                    val adapter = TrimesterCategoryListAdapter(mFragment, trimesterDatas.First_Trimester as MutableList<FirstTrimesterNew>?, mNewTask)
                    recyclerView.adapter = adapter
                }
            }
            1 -> {
                binding.apply {
                    tvTreatmentLabel.text = "Second Trimester"
                    btnCheckReport.setOnClickListener {
                        (mFragment as TrimesterClickListener).onOpenReports(trimesterDatas.Second_TrimesterUrl!!)
                    }
                    val adapter = TrimesterCategoryListAdapter(mFragment, trimesterDatas.Second_Trimester as MutableList<FirstTrimesterNew>?, mNewTask)
                    recyclerView.adapter = adapter
                }
            }
            2 -> {
                binding.apply {
                    tvTreatmentLabel.text = "Third Trimester"
                    btnCheckReport.setOnClickListener {
                        (mFragment as TrimesterClickListener).onOpenReports(trimesterDatas.Third_TrimesterUrl!!)
                    }
                    val adapter = TrimesterCategoryListAdapter(mFragment, trimesterDatas.Third_Trimester as MutableList<FirstTrimesterNew>?, mNewTask)
                    recyclerView.adapter = adapter
                }
            }
            3 -> {
                binding.apply {
                    tvTreatmentLabel.text = "Hospital_bag"
                    // The button is hidden for this section, although its listener is still set.
                    btnCheckReport.visibility = View.GONE
                    btnCheckReport.setOnClickListener {
                        (mFragment as TrimesterClickListener).onOpenReports(trimesterDatas.Hospital_bagUrl!!)
                    }

                    // drop entries without an id
                    try{
                        // Walks from the end so removeAt does not shift indexes still to be
                        // visited. For example, with size 3 and index 1 lacking an id, it checks
                        // 2, removes 1, then checks 0 unchanged. This edits trimesterDatas in
                        // place. Any exception, such as Hospital_bag being null, is caught and
                        // ignored, and the list is left as is.
                        for (i in trimesterDatas.Hospital_bag!!.size - 1 downTo 0) {
                            if(trimesterDatas.Hospital_bag!![i]._id==null){
                                trimesterDatas.Hospital_bag!!.removeAt(i)
                            }
                        }
                    }catch (e:Exception){

                    }

                    // Receives Hospital_bag after the id-less entries have been removed.
                    val adapter = HospitalBagCategoryListAdapter(mFragment, trimesterDatas.Hospital_bag, mNewTask)
                    recyclerView.adapter = adapter
                }
            }
        }
    }

    private inner class ListViewHolder(val binding: RowTrimesterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(trimesterDatas: TrimesterDataNew) {

        }
    }

    /**
     * Replaces the data reference rather than copying it, so position 3's in-place removals change
     * the caller's object too.
     */
    fun updateData(trimesterData: TrimesterDataNew, mFromAdd: Boolean) {
        this.trimesterDatas = trimesterData
        this.mNewTask = mFromAdd
        notifyDataSetChanged()
    }
}
