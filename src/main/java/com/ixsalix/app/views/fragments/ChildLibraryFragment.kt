/*
 * Shows a two-column grid of library categories for a single type, loaded through
 * LibraryViewModel, and opens a detail list when a category is tapped. newInstance puts the type
 * into the arguments, and setData reads it back and asks the view model for that type's library.
 * observeProperties watches the view model's library data: it toggles the no-data text and fills
 * the adapter. Pull-to-refresh repeats the same request with the stored type.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentChildLibraryBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.LibraryListAdapter

class ChildLibraryFragment : BaseRecyclerViewFragment<FragmentChildLibraryBinding>(),
    LibraryListAdapter.LibraryListener {
    /**
     * Holds the type read in setData, and both refresh and item clicks reuse it, so it stays empty
     * until setData has run.
     */
    private var mType: String = ""
    private val mLibraryViewModel by lazy {
        ViewModelProvider(this).get(LibraryViewModel::class.java)
    }
    private val mLibraryListAdapter by lazy {
        LibraryListAdapter(this)
    }

    companion object {
        const val BUNDLE_MIND = "1"
        const val BUNDLE_BABY = "2"
        const val BUNDLE_MOM = "3"
        const val BUNDLE_NOURISH = "4"
        const val BUNDLE_TYPE = "type"

        /**
         * The type is kept in the fragment arguments under BUNDLE_TYPE, so setData can still read
         * it after the fragment is recreated.
         */
        fun newInstance(type: String): ChildLibraryFragment {
            val fragment = ChildLibraryFragment()
            val bundle = Bundle()
            bundle.putString(BUNDLE_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChildLibraryBinding {
        return FragmentChildLibraryBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_child_library

    // Views always come from the binding; assignments are ignored.
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}
    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}
    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun setData(savedInstanceState: Bundle?) {
        // If the argument is absent, getString gives null and toString() turns it into the text
        // "null", which is then sent as the type.
        mType = arguments?.getString(BUNDLE_TYPE).toString()
        Log.e("mType", "init: $mType")
        mLibraryViewModel.library(mType)
    }

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mLibraryListAdapter

    override fun getLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(requireContext(), 2)
    }
    override fun onPullDownToRefresh() {
        mLibraryViewModel.library(mType)
    }

    override fun getViewModel(): BaseViewModel = mLibraryViewModel

    override fun observeProperties() {
        // For an empty result only the no-data text is shown, and the adapter keeps whatever list
        // it already holds.
        mLibraryViewModel.onGetLibraryData().observe(this) { relatedItemsModel ->
            if (relatedItemsModel.isEmpty()) {
                tvNoData.visibility = View.VISIBLE
            } else {
                tvNoData.visibility = View.GONE
                mLibraryListAdapter.updateList(relatedItemsModel)
            }
        }
    }

    /**
     * Replaces the home container with the related-items list for the tapped category. The cast
     * requires the host activity to be a BaseAppCompactActivity.
     */
    override fun onItemClick(categoryName: String, categoryId: String) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = RelatedItemsOfLibraryListFragment.newInstance(
                mType,
                categoryName,
                0,
                categoryId
            ),
            enterAnimation = R.animator.slide_right_in, exitAnimation = R.animator.slide_right_out
        )

    }

    /**
     * Turns off the base class's recycler view divider for this grid.
     */
    override fun isShowRecyclerViewDivider(): Boolean {
        return false
    }

}
