package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowTodoBinding
import com.ixsalix.app.repository.models.Todo
import com.ixsalix.app.views.interfaces.onTodoClickListener

class TodoAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder call, so it refers only to the most recently inflated
     * row; each ListViewHolder keeps its own binding.
     */
    private lateinit var binding: RowTodoBinding
    // data source
    private val mDataList: MutableList<Todo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
        binding = RowTodoBinding.inflate(view, parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = mDataList[position]
        (holder as ListViewHolder).bindListView(item)
    }

    private inner class ListViewHolder(private val binding: RowTodoBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(todo: Todo) {
            binding.clTodo.isChecked = todo.isMarked
            // The colour follows the checked state: marked rows get colorDivider and unmarked rows
            // get colorBlack.
            if (binding.clTodo.isChecked) {
                binding.tvTitle.setTextColor(mFragment.resources.getColor(R.color.colorDivider))
            } else {
                binding.tvTitle.setTextColor(mFragment.resources.getColor(R.color.colorBlack))
            }

            binding.apply {

                this.ivEdit.setOnClickListener {
                    (mFragment as onTodoClickListener).onMoreClick(mDataList[adapterPosition])
                }
                this.clTodo.setOnClickListener {
                    if (todo.isMarked) (mFragment as onTodoClickListener).onClick(todo._id!!, false)
                    else (mFragment as onTodoClickListener).onClick(todo._id!!, true)
                }
                this.clTodo.setOnLongClickListener {
                    (mFragment as onTodoClickListener).onDeleteTodo(todo._id!!)
                    true
                }
                this.tvTitle.text = todo.text
                this.tvTime.text = todo.time
            }
        }
    }

    /**
     * addAll copies the elements into mDataList, so later changes to the passed list are not seen
     * until the next call.
     */
    fun updateList(blogList: List<Todo>) {
        mDataList.clear()
        mDataList.addAll(blogList)
        notifyDataSetChanged()
    }
}
