/*
 * Plays a meditation's audio from its URL with ExoPlayer while showing its GIF and a spinning
 * circle, and lets the user pause, resume, step playback speed and toggle a bookmark. newInstance
 * packs the Meditation into the arguments, and init reads it back, builds and starts the player,
 * and wires each control to onClick. onClick checks whether the player was built, switches speed
 * through the speedLimit index mPosition, and sends bookmark toggles to LibraryViewModel, whose
 * result observeProperties turns into a local "refreshVideo" broadcast. onDestroy releases the
 * player.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentPlayerBinding
import com.ixsalix.app.repository.models.Meditation
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel

class PlayerFragment : BaseFragment<FragmentPlayerBinding>(), View.OnClickListener {

    /**
     * Enabled from creation and registered in init with the fragment as lifecycle owner, so system
     * back pops this fragment off the parent back stack, the same as the toolbar navigation icon.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    private var exoPlayer: ExoPlayer? = null
    /**
     * Assigned only in init when loading the arguments throws no exception; onClick and onDestroy
     * check isInitialized before touching it.
     */
    private lateinit var player: ExoPlayer
    /**
     * Local bookmark state mirrored in the toolbar icon; seeded from isBookmarkedNew in init and
     * flipped on each icon tap before the view model is called.
     */
    private var mBookmark = false
    private val mFirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }
    private val mCategoryViewModel: LibraryViewModel by lazy {
        ViewModelProvider(this).get(LibraryViewModel::class.java)
    }

    /**
     * Playback speeds stepped through by the forward and backward buttons; index 3 holds 1.0f,
     * which the label shows as Normal.
     */
    var speedLimit = mutableListOf(0.25f, 0.5f, 0.75f, 1.0f, 1.25f, 1.5f, 1.75f, 2.0f)
    /**
     * Index into speedLimit, starting at normal speed; the bounds checks in onClick keep it within
     * 0..7.
     */
    private var mPosition = 3
    var sampleUrl: String = ""
    var meditration = Meditation()

    companion object {
        const val BUNDLE_EXTRA_AUDIO_DATA = "audioData"
        fun newInstance(meditration: Meditation): PlayerFragment {
            val fragment = PlayerFragment()
            val args = Bundle()
            // Stored under BUNDLE_EXTRA_AUDIO_DATA so init can read the same Meditation back with
            // getParcelable.
            args.putParcelable(BUNDLE_EXTRA_AUDIO_DATA, meditration)
            fragment.arguments = args
            return fragment
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) = FragmentPlayerBinding.inflate(inflater, container, false)

    private var mediaPlayer: MediaPlayer = MediaPlayer()

    override fun getLayoutId() = R.layout.fragment_player

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        // Runs before the arguments block, so the default bookmark icon it sets is then replaced
        // by the one matching the meditation's saved state.
        setUpViewOfToolbar()
        binding.run {
            val amongUs = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_360)
            // Keeps the circle at its final rotation once the animation ends.
            amongUs.fillAfter = true
            ivCircle.startAnimation(amongUs)
            arguments?.let { b ->
                try {
                    // Any exception in this block, such as missing arguments or a null audio URL,
                    // is swallowed by the catch and leaves player unassigned, the case that
                    // onClick and onDestroy check for.
                    meditration = b.getParcelable(BUNDLE_EXTRA_AUDIO_DATA)!!
                    sampleUrl = meditration.audio_url!!
                    player = SimpleExoPlayer.Builder(requireContext()).build()
                    val dataSourceFactory = DefaultDataSourceFactory(requireContext(), Util.getUserAgent(requireContext(), "exoPlayerSample"))
                    val mediaSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(Uri.parse(sampleUrl))
                    player.prepare(mediaSource)
                    // Starts playback as soon as enough is buffered, without a tap on play.
                    player.playWhenReady = true
                    Glide.with(requireContext())
                        .load(meditration.gif_url)
                        .into(binding.gif)
                } catch (ignore: Exception) {}
                if (meditration.isBookmarkedNew!!) {
                    binding.toolbar.ivToolbarRightIcon.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark_active)
                    mBookmark = true
                } else {
                    binding.toolbar.ivToolbarRightIcon.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_bookmark)
                    mBookmark = false
                }
            }
            ivPause.setOnClickListener(this@PlayerFragment)
            ivPlay.setOnClickListener(this@PlayerFragment)
            ivForward.setOnClickListener(this@PlayerFragment)
            ivBackward.setOnClickListener(this@PlayerFragment)
            toolbar.ivToolbarRightIcon.setOnClickListener(this@PlayerFragment)
            toolbar.toolbar.setNavigationOnClickListener {
                parentFragmentManager.popBackStack()
            }
            requireActivity().onBackPressedDispatcher.addCallback(
                this@PlayerFragment,
                backPressedCallback
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The player is missing when the arguments could not be loaded
        if (::player.isInitialized) player.release()
    }

    override fun getViewModel(): BaseViewModel = mCategoryViewModel

    override fun observeProperties() {
        // Every bookmark result from the view model, whatever its value, sends a local
        // refreshVideo broadcast to receivers registered for that action.
        mCategoryViewModel.onBookmark().observe(this, { b ->
            val i = Intent("refreshVideo")
            LocalBroadcastManager.getInstance(activityContext).sendBroadcast(i)
        })
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view again on each resume, in addition to the call in init.
        initAnalytics()
    }

    private fun setUpViewOfToolbar() {
        binding.run {
            toolbar.tvToolbarTitle.text = getString(R.string.st_meditrations)
            toolbar.ivToolbarRightIcon.visibility = View.VISIBLE
            toolbar.ivToolbarRightIcon.background = resources.getDrawable(R.drawable.ic_bookmark)
        }
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "AudioPlayer Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "AudioPlayerFragment")
        }
    }

    override fun onClick(view: View?) {
        // Without a built player only the bookmark icon still responds; every other tap returns
        // here.
        if (!::player.isInitialized && view?.id != R.id.ivToolbarRightIcon) return
        when (view?.id) {
            R.id.ivPlay -> {
                binding.ivPlay.visibility = View.GONE
                binding.ivPause.visibility = View.VISIBLE
                player.playWhenReady = true
            }
            R.id.ivPause -> {
                binding.ivPlay.visibility = View.VISIBLE
                binding.ivPause.visibility = View.GONE
                player.playWhenReady = false
            }
            R.id.ivForward -> {
                // Steps up one speed unless already at index 7; for example, from 3 a tap moves to
                // 4, shows 1.25x and sets the speed to 1.25f.
                if (mPosition < 7) {
                    mPosition++
                    binding.tvSpeed.visibility = View.VISIBLE
                    if (mPosition == 3) binding.tvSpeed.text = "Normal"
                    else binding.tvSpeed.text = speedLimit[mPosition].toString() + "x"
                    val pg = PlaybackParameters(speedLimit[mPosition])
                    player.playbackParameters = pg
                }
            }
            R.id.ivBackward -> {
                // Steps down unless already at index 0; for example, from 1 a tap moves to 0 and
                // shows 0.25x, while from 4 it returns to 3 and shows Normal.
                if (mPosition >= 1) {
                    mPosition--
                    binding.tvSpeed.visibility = View.VISIBLE
                    if (mPosition == 3) binding.tvSpeed.text = "Normal"
                    else binding.tvSpeed.text = speedLimit[mPosition].toString() + "x"
                    val pg = PlaybackParameters(speedLimit[mPosition])
                    player.playbackParameters = pg
                }
            }
            R.id.ivToolbarRightIcon -> {
                if (mBookmark) {
                    binding.toolbar.ivToolbarRightIcon.background = resources.getDrawable(R.drawable.ic_bookmark)
                    mBookmark = false
                } else {
                    binding.toolbar.ivToolbarRightIcon.background = resources.getDrawable(R.drawable.ic_bookmark_active)
                    mBookmark = true
                }
                // The icon and flag flip first, then the view model is asked to toggle this
                // meditation's bookmark by its id, and its result reaches observeProperties.
                mCategoryViewModel.categoryBookMark(meditration._id!!)
            }
        }
    }


}
