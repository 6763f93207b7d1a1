/*
 * Lists the meals of one meal type, fetched from MealsViewModel one page at a time. init reads the
 * type from the arguments, wires the two adapters, the scroll and refresh listeners, and asks for
 * the first page; loadMeals sends the current offset; the observers in observeProperties then
 * apply the answer or undo the offset after an error. mSkip, mIsLoading, mNoMoreMeals and mMeals
 * are shared between these steps. Type 1 keeps the first page's meals and feeds every page's extra
 * days to MealMoreAdapter, while other types append each page and load the next one when the list
 * reaches its bottom.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.Extra1
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MealsViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.MealAdapter
import com.ixsalix.app.views.adapters.MealMoreAdapter
import com.ixsalix.app.views.interfaces.OnMealClickListener

/**
 * Meals of one type: type 1 is today's day-wise meals with the other days of the programme
 * (MealMoreAdapter), other types are all meals of that type, loaded page by page (skip/limit).
 */
class ChildMealFragment : BaseFragment<ViewBinding>(), OnMealClickListener {

    /**
     * Both adapters report clicks and load-more back to this fragment as its OnMealClickListener.
     */
    private val mMealsViewModel: MealsViewModel by lazy { ViewModelProvider(this).get(MealsViewModel::class.java) }
    private val mMealAdapter: MealAdapter by lazy { MealAdapter(this) }
    private val mMealMoreAdapter: MealMoreAdapter by lazy { MealMoreAdapter(this) }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var rvMealMore: RecyclerView
    private lateinit var tvNoData: TextView

    /**
     * Meal type from the arguments; 1 selects the day-wise mode with the extra-days list.
     */
    private var mType: Int = 1
    private var mDate: String = ""
    /**
     * Item offset of the page being asked for, moved in steps of MealMoreAdapter.LIMIT; 0 means
     * the first page.
     */
    private var mSkip: Int = 0
    /**
     * Set while a request is in flight; onLoadMore does nothing while it is true, and the error
     * observer uses it to tell whether an offset has to be undone.
     */
    private var mIsLoading = false
    /**
     * Set only for types other than 1, when a page comes back shorter than LIMIT; it stops the
     * scroll listener from asking for more.
     */
    private var mNoMoreMeals = false
    private val mMeals = ArrayList<MealDataListing>()

    companion object {
        const val BUNDLE_EXTRA_MEAL_TYPE = "mealType"

        fun newInstance(type: Int): ChildMealFragment {
            val fragment = ChildMealFragment()
            val bundle = Bundle()
            bundle.putInt(BUNDLE_EXTRA_MEAL_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val view = inflater.inflate(R.layout.fragment_child_meal, container, false)
        // ViewBinding has a single method, so this lambda gives the inflated layout as its root.
        return ViewBinding { view }
    }

    override fun getLayoutId(): Int = R.layout.fragment_child_meal

    override fun getViewModel(): BaseViewModel = mMealsViewModel

    override fun init(savedInstanceState: Bundle?) {
        val root = binding.root
        swipeRefreshLayout = root.findViewById(R.id.swipeRefreshLayout)
        recyclerView = root.findViewById(R.id.recyclerView)
        rvMealMore = root.findViewById(R.id.rvMealMore)
        tvNoData = root.findViewById(R.id.tvNoData)

        // A missing argument falls back to type 1.
        mType = arguments?.getInt(BUNDLE_EXTRA_MEAL_TYPE, 1) ?: 1
        // The date is taken once here; refreshes and later pages all reuse it.
        mDate = GeneralFunctions.getCurrentDate()

        recyclerView.adapter = mMealAdapter
        rvMealMore.adapter = mMealMoreAdapter
        rvMealMore.visibility = if (mType == 1) View.VISIBLE else View.GONE
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // A further page is asked for only when the type is not 1, the list is moving
                // down, it cannot scroll down any further (the bottom is reached) and the last
                // page was full.
                if (mType != 1 && dy > 0 && !recyclerView.canScrollVertically(1) && !mNoMoreMeals) {
                    onLoadMore()
                }
            }
        })
        // A refresh restarts at the first page; mMeals is only cleared when that page arrives, so
        // the old list stays on screen until then.
        swipeRefreshLayout.setOnRefreshListener {
            mSkip = 0
            loadMeals()
        }

        mSkip = 0
        loadMeals()
    }

    private fun loadMeals() {
        mIsLoading = true
        // The first page is sent with an empty skip value instead of "0".
        mMealsViewModel.meals(mType, mDate, if (mSkip == 0) "" else mSkip.toString())
    }

    override fun observeProperties() {
        mMealsViewModel.isShowSwipeRefreshLayout.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
        }
        mMealsViewModel.retrofitErrorMessage.observe(viewLifecycleOwner) {
            // Undoes the step taken by onLoadMore, so the failed page is asked for again next
            // time; for example with mSkip at LIMIT, a failure sets it back to 0. An error on the
            // first page leaves mSkip at 0.
            if (mIsLoading && mSkip > 0) mSkip -= MealMoreAdapter.LIMIT
            mIsLoading = false
            swipeRefreshLayout.isRefreshing = false
        }
        mMealsViewModel.onMealListSuccess().observe(viewLifecycleOwner) { data ->
            mIsLoading = false
            if (mType == 1) {
                // today's meals come with the first page; later pages only add days
                if (mSkip == 0) {
                    mMeals.clear()
                    mMeals.addAll(data.listing)
                    mMealAdapter.updateMealList(mMeals, mType, false)
                }
                // Every page's extra days go to MealMoreAdapter together with the offset they were
                // fetched at.
                mMealMoreAdapter.updateMealList(data.extra, mSkip)
            } else {
                if (mSkip == 0) mMeals.clear()
                mMeals.addAll(data.listing)
                // A page shorter than LIMIT, empty ones included, is taken as the last page.
                mNoMoreMeals = data.listing.size < MealMoreAdapter.LIMIT
                mMealAdapter.updateMealList(mMeals, mType, false)
            }
            // The "no data" text shows only when both the meals and the extra days are empty.
            tvNoData.visibility = if (mMeals.isEmpty() && data.extra.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    override fun onMealClick(mealDataListing: MealDataListing) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = MealDetailFragment.newInstance(mealDataListing, mealDataListing.isCategory),
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }

    override fun onMealExtraClick(mExtra1: Extra1) {
        // the meals of the chosen day of the programme
        mMealAdapter.updateMealList(mExtra1.day, mType, true)
        // Only the chosen day decides the empty state here; mMeals stays as it was, so a refresh
        // brings back today's meals.
        tvNoData.visibility = if (mExtra1.day.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onMorePosition(position: Int) {
    }

    /**
     * A meal that needs premium opens the payment screen.
     */
    override fun onNotPremium() {
        startActivity(Intent(requireContext(), RazorPayActivity::class.java))
    }

    /**
     * Each call moves the offset one page forward; when the request fails, the error observer
     * moves it back.
     */
    override fun onLoadMore() {
        if (mIsLoading) return
        mSkip += MealMoreAdapter.LIMIT
        loadMeals()
    }
}
