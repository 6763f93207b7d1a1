/*
 * Shows hospital-bag categories as rows that expand, each holding a nested list of its items drawn
 * by HospitalTextAdapter. The open or closed state lives in each FirstTrimesterNew model's
 * isExpand. A tap flips that flag and redraws every row, and binding reads the flag back. Delete,
 * check and image-upload actions from the nested rows are relayed through an
 * OnDeleleTrimesterClick object to the fragment, which must implement TrimesterClickListener.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.databinding.RowHospitalCategoryListBinding
import com.ixsalix.app.repository.models.CategoryListing
import com.ixsalix.app.repository.models.FirstTrimesterNew
import com.ixsalix.app.repository.models.TrimesterCategory
import com.ixsalix.app.repository.models.TrimesterDataArray
import com.ixsalix.app.views.interfaces.OnDeleleTrimesterClick
import com.ixsalix.app.views.interfaces.TrimesterClickListener

class HospitalBagCategoryListAdapter(
    internal var mFragment: Fragment,
    var firstTrimester: List<FirstTrimesterNew>?,
    var mNewTask: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val list: List<TrimesterCategory> = ArrayList()
    var isExpand = false
    private var mDataList: List<CategoryListing> = ArrayList()
    private lateinit var binding: RowHospitalCategoryListBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowHospitalCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent,false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows instead of throwing.
        return if (firstTrimester != null) {
            firstTrimester!!.size
        } else
            0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A missing item falls back to 0, which then fails the cast
        (holder as ListViewHolder).bindListView((firstTrimester?.get(position) ?: 0) as FirstTrimesterNew)
    }

 /**
  * Declared inner so the holder can call the outer adapter's notifyDataSetChanged and reach
  * mFragment.
  */
 inner class ListViewHolder(var binding: RowHospitalCategoryListBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindListView(firstTrimesterNew: FirstTrimesterNew) {
            binding.tvCategoryName.text = firstTrimesterNew.categoryname
            // isExpand must be non-null on every item, since the !! throws otherwise. When
            // expanded, the nested list and ivExpandMore are shown; when collapsed, both are
            // hidden and ivExpandLess is shown.
            if (firstTrimesterNew.isExpand!!) {
                binding.rvList.visibility = View.VISIBLE
                binding.ivExpandLess.visibility = View.GONE
                binding.ivExpandMore.visibility = View.VISIBLE
            } else {
                binding.rvList.visibility = View.GONE
                binding.ivExpandLess.visibility = View.VISIBLE
                binding.ivExpandMore.visibility = View.GONE
            }
            // The state is kept on the model rather than in the views, so it survives recycling.
            // notifyDataSetChanged rebinds all rows so this row reads the new flag.
            binding.root.setOnClickListener {
                firstTrimesterNew.isExpand = !firstTrimesterNew.isExpand!!
                notifyDataSetChanged()
            }
            // A new nested adapter is built on every bind, including the full rebind after each
            // toggle. dataArray is cast to MutableList<TrimesterDataArray>, which throws if it is
            // null or not a MutableList.
            val mTextAdapter = HospitalTextAdapter(mFragment,firstTrimesterNew.dataArray as MutableList<TrimesterDataArray>,object :OnDeleleTrimesterClick{
                // Each callback forwards its arguments unchanged to the fragment, so the nested
                // rows never talk to the fragment directly.
                override fun onClick(id: String) {
                    (mFragment as TrimesterClickListener).onDeleteTrimester(id)
                }
                override fun onCheckTrimester(id: String, isCheck: Boolean) {
                    (mFragment as TrimesterClickListener).onTrimestercheck(id,isCheck)
                }

                override fun onUploadImage(mTrimesterCategory: TrimesterCategory) {
                    (mFragment as TrimesterClickListener).onUploadImage(mTrimesterCategory)
                }
            })
            binding.rvList.adapter = mTextAdapter
        }

    }
}
