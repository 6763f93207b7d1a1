/*
 * Shows a list of exercises handed in through the fragment arguments, with no loading or refresh
 * of its own. newInstance stores the list under ExcerciseVideoFragment's list key, and setData
 * reads it back, keeps it in excerciseList and passes it to the adapter. The adapter reports taps
 * to this fragment through OnExcerciseClickListener. onExcerciseData then opens
 * ExcerciseVideoFragment in the home container with the same list, the tapped position and the
 * bookmark icon turned on. A screen-view analytics event is logged in setData and on every resume.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentBaseRecyclerViewBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Listing
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.MindExcerciseAdapter
import com.ixsalix.app.views.interfaces.OnExcerciseClickListener

class ExcerciseListFragment :
    BaseRecyclerViewFragment<FragmentBaseRecyclerViewBinding>(), OnExcerciseClickListener {

    /**
     * Lazy, so getInstance runs only on first use, after the fragment is attached, because
     * requireContext throws before that.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * The adapter gets this fragment as its OnExcerciseClickListener, so its row taps come back to
     * onExcerciseClick and onExcerciseData below.
     */
    private val mMindExcerciseAdapter: MindExcerciseAdapter by lazy { MindExcerciseAdapter(this) }
    /**
     * Starts empty and is replaced in setData; onExcerciseData passes this list, not the adapter's
     * argument, to the video screen.
     */
    var excerciseList: List<Exercise> = ArrayList()

    companion object {

        // Uses the video fragment's key so both screens read the same list format from a Bundle.
        fun newInstance(excerciseListVideo: ArrayList<Exercise>): ExcerciseListFragment {
            val fragment = ExcerciseListFragment()
            val args = Bundle()
            args.putParcelableArrayList(
                ExcerciseVideoFragment.BUNDLE_EXTRA_EXCERCISE_VIDEO,
                excerciseListVideo
            )
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_base_recycler_view

    /**
     * The setters do nothing; each read goes through the current binding, so the views always
     * belong to the live layout.
     */
    override var swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.swipeRefreshLayout
        set(value) {}

    override var recyclerView: RecyclerView
        get() = binding.recyclerView
        set(value) {}

    override var tvNoData: TextView
        get() = binding.tvNoData
        set(value) {}

    override fun getRecyclerViewAdapter(): RecyclerView.Adapter<*> = mMindExcerciseAdapter

    /**
     * Returns null here and leaves the layout manager choice to the base class.
     */
    override fun getLayoutManager(): RecyclerView.LayoutManager? = null

    /**
     * There is no view model, because the list comes only from the arguments.
     */
    override fun getViewModel(): BaseViewModel? = null

    override fun isShowRecyclerViewDivider(): Boolean = false

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBaseRecyclerViewBinding {
        return FragmentBaseRecyclerViewBinding.inflate(inflater, container, false)
    }

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.st_prenatal_excercise)
        // If arguments exist, the list must be present under the key; the !! throws a
        // NullPointerException otherwise.
        arguments?.let {
            excerciseList =
                it.getParcelableArrayList<Exercise>(ExcerciseVideoFragment.BUNDLE_EXTRA_EXCERCISE_VIDEO)!!
            mMindExcerciseAdapter.updateData(excerciseList)
        }
    }

    override fun observeProperties() {

    }


    /**
     * Left empty, since there is no source to reload from besides the arguments.
     */
    override fun onPullDownToRefresh() {
    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {

        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "ExerciseList Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "ExerciseListFragment")
        }
    }

    override fun onExcerciseClick(listing: Listing, position: Int) {

    }

    override fun onExcerciseData(excerciseData: List<Exercise>, position: Int) {

        // Requires the host to be a BaseAppCompactActivity; any other host throws a
        // ClassCastException.
        val activity = context as BaseAppCompactActivity<*>
        // Tapping the third row gives position 2, so the video screen shows excerciseList[2]; true
        // turns its bookmark icon on.
        val fragment: ExcerciseVideoFragment = ExcerciseVideoFragment.newInstance(
            excerciseList as ArrayList<Exercise>, position,
            true
        )
        // Places the video screen in flFragContainerHome; slide_right_in plays on entry and
        // slide_right_out when it is popped.
        activity.doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = fragment,
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )

    }

}
