/*
 * Shows one day's mindfulness exercises, taken from the Extra passed in the arguments, in a list
 * whose adapter calls back into this fragment. An audio tap copies the exercise into a Meditation
 * and opens PlayerFragment. A video tap opens ExcerciseVideoFragment with a one-item list. A
 * non-premium tap starts RazorPayActivity. Create the fragment through newInstance so that init
 * can find its Extra.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMindExtraCategoryBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.models.Extra
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.MindExtraCategoryAdapter
import com.ixsalix.app.views.interfaces.MindInterFace

class MindExtraCategoryFragment : BaseFragment<FragmentMindExtraCategoryBinding>(), MindInterFace {

    /**
     * The adapter gets this fragment as its MindInterFace listener, so clicks in the list reach
     * the overrides below.
     */
    private val mMindmExtraCategoryAdapter: MindExtraCategoryAdapter by lazy { MindExtraCategoryAdapter(this) }
    private var mExtra: Extra? = null

    companion object {
        const val BUNDLE_EXTRA_DAY_CATEGORY = "dayCategory"

        /**
         * Stores the Extra under BUNDLE_EXTRA_DAY_CATEGORY. If that key is missing, the !! in init
         * throws.
         */
        fun newInstance(mExtra: Extra): MindExtraCategoryFragment {
            val fragment = MindExtraCategoryFragment()
            val args = Bundle()
            args.putParcelable(BUNDLE_EXTRA_DAY_CATEGORY, mExtra)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMindExtraCategoryBinding {
        return FragmentMindExtraCategoryBinding.inflate(inflater, container, false)
    }

    override fun init(savedInstanceState: Bundle?) {
        mExtra = arguments?.getParcelable(BUNDLE_EXTRA_DAY_CATEGORY)
        // The title comes from the Extra's _id: an _id of 3 gives "Day 3 Mindfulness".
        binding.toolbar.tvToolbarTitle.text = "Day " + mExtra!!._id + " Mindfulness"
        binding.rvCategoryList.adapter = mMindmExtraCategoryAdapter
        // The list rows come from the Extra's day field.
        mMindmExtraCategoryAdapter.updateData(mExtra!!.day)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mind_extra_category
    }

    override fun observeProperties() {
    }

    override fun onDayMoreClick(mList: Extra) {

    }

    /**
     * Only the gif, audio, id and bookmark fields are copied, because PlayerFragment takes a
     * Meditation rather than an Exercise.
     */
    override fun onAudioClick(mExercise: Exercise) {
        var meditationNew = Meditation()
        meditationNew.gif_url = mExercise.gif_url
        meditationNew.audio_url = mExercise.audio_url
        meditationNew._id = mExercise._id
        meditationNew.isBookmarkedNew = mExercise.isBookmarkedNew
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = PlayerFragment.newInstance(meditationNew),
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }

    /**
     * The tapped exercise is the only item in the list, so the start index 0 points to it.
     */
    override fun onVideoClick(mExercise: Exercise) {
        var exerciseList: ArrayList<Exercise> = ArrayList()
        exerciseList.add(mExercise)
        ((getContext() as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = ExcerciseVideoFragment.newInstance(exerciseList, 0, true),
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        ))
    }

    /**
     * Opens RazorPayActivity as a separate screen on top of this one.
     */
    override fun onNotPremiumClick() {
        startActivity(Intent(requireContext(), RazorPayActivity::class.java))
    }


}
