/*
 * Lists report document names as rows. Tapping a row opens WebViewDialogFragment in the fragment's
 * child fragment manager, at a viewer address built by appending the name to a fixed prefix.
 * updateDocList replaces the names and redraws the list.
 */
package com.ixsalix.app.views.adapters

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.views.activities.inflate
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment

class ReportDocAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each entry is appended to the URL exactly as stored, with no encoding.
     */
    val docList: MutableList<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ListViewHolder(parent.inflate(R.layout.row_doc_images))
    }

    override fun getItemCount(): Int {
        return docList.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(docList[i])
    }

    private inner class ListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {


        fun bindListView(s: String) {
            // Binding only attaches the tap handler; the row's content comes from the
            // row_doc_images layout as inflated.
            itemView.setOnClickListener {
                WebViewDialogFragment.newInstance("","https://docs.google.com/viewer?url=https://storage.example/report_images/"+s,"").show(mFragment.childFragmentManager,"")
            }
        }
    }

    /**
     * The names are copied in, so later changes to the caller's list do not reach the adapter. If
     * docList itself is passed, clear empties it first and the adapter ends up empty.
     */
    fun updateDocList(mDocList: MutableList<String>){
        this.docList.clear()
        this.docList.addAll(mDocList)
        notifyDataSetChanged()
    }


}
