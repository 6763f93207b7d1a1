/*
 * Starts a rotation animation on the user image, then fills a bar chart with six hard-coded bars
 * and animates it. Nothing is loaded or observed, so there is no view model.
 */
package com.ixsalix.app.views.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentRotateBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import org.eazegraph.lib.models.BarModel

class ImageRotate : BaseFragment<FragmentRotateBinding>() {

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRotateBinding {
        return FragmentRotateBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_rotate

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    override fun init(savedInstanceState: Bundle?) {
        val animLeft = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate)
        // Fill-after keeps the final rotated state once the animation ends. REVERSE only takes
        // effect if the animation resource sets a repeat count.
        animLeft.setFillAfter(true)
        animLeft.setRepeatMode(Animation.REVERSE)
        binding.sdvUserImage.startAnimation(animLeft)
        // Values and colors are fixed, and bars appear in the order they are added.
        binding.mBarChart.addBar(BarModel(2.3f, -0xedcbaa))
        binding.mBarChart.addBar(BarModel(2.0f, -0xcbcbaa))
        binding.mBarChart.addBar(BarModel(3.3f, -0xa9cbaa))
        binding.mBarChart.addBar(BarModel(1.1f, -0x78c0aa))
        binding.mBarChart.addBar(BarModel(2.7f, -0xa9480f))
        binding.mBarChart.addBar(BarModel(2.0f, -0xcbcbaa))
        binding.mBarChart.startAnimation()
    }

    override fun observeProperties() {
    }
}
