/*
 * Plays a video from a string address passed as an argument, using ExoPlayer rather than a YouTube
 * player. init keeps the screen awake, builds a player, feeds it a progressive media source made
 * from the parsed address, and attaches it to the layout's player view. The player is kept in a
 * nullable field so onDestroyView can release it when the view goes away. This screen has no view
 * model, and it logs a screen-view event when first shown and on every resume.
 */
package com.ixsalix.app.views.fragments

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentYoutubeBinding
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity

class YouTubePlayerFragment: BaseFragment<FragmentYoutubeBinding>() {
    companion object {
        const val BUNDLE_EXTRA_BLOG_VIDEO = "blogVideo"
        fun newInstance(videoID: String): YouTubePlayerFragment {
            val fragment = YouTubePlayerFragment()
            val args = Bundle()
            args.putString(BUNDLE_EXTRA_BLOG_VIDEO, videoID)
            fragment.arguments = args
            return fragment
        }
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    private var mVideoID: String = ""
    /**
     * Non-null only between init and onDestroyView, so the player's life matches the view's life.
     */
    private var mPlayer: SimpleExoPlayer? = null
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentYoutubeBinding {
        return FragmentYoutubeBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_youtube
    }

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        (requireContext() as BaseAppCompactActivity<*>).window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )

        arguments?.apply {
            // The string is used directly as the media URI by Uri.parse below, so it must be a
            // full playable address and not a bare id.
            mVideoID = getString(BUNDLE_EXTRA_BLOG_VIDEO)!!
            val player = SimpleExoPlayer.Builder(requireContext()).build()
            mPlayer = player
            val dataSourceFactory = DefaultDataSourceFactory(requireContext(),
                    Util.getUserAgent(requireContext(), "mediaPlayerSample"))

            val mediaSource  = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(mVideoID))
            // Passing false twice asks ExoPlayer not to reset the position or state, and
            // setPlayWhenReady then starts playback as soon as enough media is buffered.
            player.prepare(mediaSource, false, false)
            player.setPlayWhenReady(true)
            // A transparent shutter lets the layout's background show through instead of black
            // before the first frame.
            binding.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
            binding.playerView.setPlayer(player)
            binding.playerView.requestFocus()
        }

    }

    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    override fun onDestroyView() {
        // Releasing frees the decoders and network resources, and clearing the field means a new
        // view builds a fresh player rather than reusing a released one.
        mPlayer?.release()
        mPlayer = null
        super.onDestroyView()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "VideoPlayer Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "VideoPlayerFragment")
        }
    }

    override fun getViewModel(): BaseViewModel? {
        // Returns null because this screen has no view model of its own, and observeProperties has
        // nothing to observe.
        return null
    }

    override fun observeProperties() {

    }

}
