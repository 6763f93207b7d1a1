/*
 * Shows blog entries from HeelingCenterViewModel in the shared recycler layout under a
 * healing-center title, and opens a blog's detail screen on tap. setData makes the toolbar visible
 * and calls blogs(). The observer registered in observeProperties then forwards each loaded list
 * to BlogAffimrationAdapter, whose clicks come back through onBlogClick. Pull-to-refresh repeats
 * the same request, since the fragment keeps no paging state.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBaseRecyclerViewBinding
import com.ixsalix.app.repository.models.BlogListing
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.HeelingCenterViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.BlogAffimrationAdapter
import com.ixsalix.app.views.interfaces.OnBlogClickListener

class ChildHeelingCenterFragment : BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>(), OnBlogClickListener {

    /**
     * Fragment-scoped and created on first use, so setData and pull-to-refresh share one instance
     * and one observed result.
     */
    private val mHeelingCenterViewModel by lazy { ViewModelProvider(this).get(HeelingCenterViewModel::class.java) }
    /**
     * Gets this fragment as its OnBlogClickListener.
     */
    private val mBlogAffimrationAdapter: BlogAffimrationAdapter by lazy { BlogAffimrationAdapter(this) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_base_recycler_view
    }

    override fun getViewModel(): BaseViewModel {
        return mHeelingCenterViewModel
    }

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override fun getLayoutManager(): RecyclerView.LayoutManager? {
        return null
    }

    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun setData(savedInstanceState: Bundle?) {
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.healing_center)

        mHeelingCenterViewModel.blogs()
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> {
        return mBlogAffimrationAdapter
    }

    /**
     * Repeats the initial request unchanged; no offset or page is passed.
     */
    override fun onPullDownToRefresh() {
        mHeelingCenterViewModel.blogs()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseRecyclerViewBinding {
        return FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun observeProperties() {
        // Bound to viewLifecycleOwner, so the observer is removed with the view and added again
        // for a new one. Each list is handed whole to updateList, and tvNoData is left untouched.
        mHeelingCenterViewModel.onBlogListSuccess().observe(viewLifecycleOwner, { blogList ->
            mBlogAffimrationAdapter.updateList(blogList)
        })
    }

    /**
     * Opens BlogDetailFragment by id with the "other" argument in flFragContainerHome; the host
     * activity must be a BaseAppCompactActivity for the cast to succeed.
     */
    override fun onBlogClick(blogListing: BlogListing) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = BlogDetailFragment.newInstance(blogListing._id, "other"), enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out)
    }
}
