/*
 * Plays one video, whose URI string arrives in the launching intent, through an ExoPlayer instance
 * bound to the layout's player view, and offers an overlay panel with eight playback speeds. The
 * player is created lazily the first time `init` touches it. `init` then caches the speed labels,
 * routes every clickable control to this activity's `onClick`, builds a progressive media source
 * from the URI and starts playback. `onClick` opens or closes the speed panel, or applies one
 * speed and highlights its label. `onDestroy` stops the player, detaches the retained listener and
 * releases it, after which the player must not be touched again.
 */
package com.ixsalix.app.views.activities

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentYoutubeBinding

class VideoPlayerActivity : BaseAppCompactActivity<FragmentYoutubeBinding>(), View.OnClickListener {
    /**
     * Returns null, so this screen hands the base activity no navigation host.
     */
    override fun getNavHostFragment(): NavHostFragment? {
        return null
    }

    var durationSet = false


    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    /**
     * Intent extra key; callers must put the video URI string under this key, or `mVideoID` keeps
     * its empty default.
     */
    val BUNDLE_EXTRA_BLOG_VIDEO = "blogVideo"
    private var mVideoID = ""
    /**
     * Built on first access, which is inside `init`. After `onDestroy` releases it, the same
     * released instance is still what this property returns.
     */
    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this).build()
    }
    /**
     * Kept in a field so that `onDestroy` can remove exactly the instance that `init` added.
     */
    private val playbackStateListener: Player.EventListener = playbackStateListener()


    override fun inflateBinding(inflater: LayoutInflater?): FragmentYoutubeBinding {
        // A null inflater makes the `!!` throw a NullPointerException instead of returning a
        // binding.
        return inflater?.let { FragmentYoutubeBinding.inflate(it) }!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_youtube
    }

    override fun init() {

        // Speed labels are cached into the lateinit fields here. `onClick` reads them, so no speed
        // click may arrive before `init` has run.
        tvSpeed1 = binding!!.layoutPlayerSpeed.tvSpeed1
        tvSpeed2 = binding!!.layoutPlayerSpeed.tvSpeed2
        tvSpeed3 = binding!!.layoutPlayerSpeed.tvSpeed3
        tvSpeed4 = binding!!.layoutPlayerSpeed.tvSpeed4
        tvSpeed5 = binding!!.layoutPlayerSpeed.tvSpeed5
        tvSpeed6 = binding!!.layoutPlayerSpeed.tvSpeed6
        tvSpeed7 = binding!!.layoutPlayerSpeed.tvSpeed7
        tvSpeed8 = binding!!.layoutPlayerSpeed.tvSpeed8

        // Back arrow on the left and playback-speed icon on the right. The right icon opens the
        // speed panel through `onClick`.
        binding!!.toolbar1.toolbar.navigationIcon = resources.getDrawable(R.drawable.ic_back)
        binding!!.toolbar1.ivToolbarRightIcon.setBackgroundResource(R.drawable.ic_playback)

        binding!!.toolbar1.ivToolbarRightIcon.visibility = View.VISIBLE
        binding!!.toolbar1.ivToolbarRightIcon.setOnClickListener(this)

        tvSpeed1.setOnClickListener(this)
        tvSpeed2.setOnClickListener(this)
        tvSpeed3.setOnClickListener(this)
        tvSpeed4.setOnClickListener(this)
        tvSpeed5.setOnClickListener(this)
        tvSpeed6.setOnClickListener(this)
        tvSpeed7.setOnClickListener(this)
        tvSpeed8.setOnClickListener(this)
        binding!!.layoutPlayerSpeed.tvCancel.setOnClickListener(this)

        binding!!.toolbar1.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }

        // Keeps the display awake while this window is showing, so a long video is not interrupted
        // by screen timeout.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // The ID is overwritten only when the extra is present; otherwise the empty default string
        // is what gets parsed into the URI below.
        if (intent.getStringExtra(BUNDLE_EXTRA_BLOG_VIDEO) != null) {
            mVideoID = intent.getStringExtra(BUNDLE_EXTRA_BLOG_VIDEO)!!
        }

        // Produces DataSource instances through which media data is loaded.
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Util.getUserAgent(this, "mediaPlayerSample")
        )
// This is the MediaSource representing the media to be played.
        val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(Uri.parse(mVideoID))


        // Passing false for both reset flags keeps the player's current position and state.
        // Because `playWhenReady` is set straight after, playback starts as soon as enough media
        // has buffered.
        player.prepare(videoSource, false, false);
        player.playWhenReady  = true


        // A transparent shutter lets the view's background show through until the first frame is
        // drawn.
        binding!!.playerView.setShutterBackgroundColor(Color.TRANSPARENT)
        binding!!.playerView.player = player

        binding!!.playerView.requestFocus()
        // Both listeners are added after the view is bound, so events during initial buffering
        // reach them as well.
        player.addListener(VideoPlayerActivityEventListener())
        player.addListener(playbackStateListener)

    }

    /**
     * Polls once per second on a Handler. It runs only while the reported duration exceeds 30
     * whole seconds. It converts the current position to whole seconds; when that equals 30 it
     * starts another activity and finishes this one, and otherwise it schedules itself again. For
     * example, a position of 30450 ms gives 30 and triggers the switch, while 29900 ms gives 29
     * and reschedules. If the duration check fails, no new post is made and polling stops.
     */
    private fun getCurrentPosition(){
        var videoWatchedTime = 0L
        Handler().postDelayed({
            if(player.duration / 1000L > 30){
                videoWatchedTime = (player.currentPosition / 1000L)
                if(videoWatchedTime.toInt() == 30){
                    startActivity(Intent(this@VideoPlayerActivity,RazorPayActivity::class.java))
                    finish()
                }  else {

                    getCurrentPosition()
                }

            }

        },1000)

    }
    /**
     * Creates a new listener on every call; the field initializer is the only caller.
     */
    private fun playbackStateListener(): VideoPlayerActivityPlaybackStateListener {
        return VideoPlayerActivityPlaybackStateListener()

    }

    /**
     * Formats a millisecond count as minutes and zero-padded seconds. For example, 125000 ms gives
     * 125 s, which is 2 minutes and 5 seconds, so the result is "2:05". 754000 ms gives "12:34".
     * Seconds are always below 60 after the modulo, so the two-character substring keeps the whole
     * value.
     */
    private fun millisecondsToTime(milliseconds: Long): String {
        var seconds = milliseconds / 1000
        val minutes = seconds / 60
        seconds = seconds % 60
        val secondsStr = seconds.toString()
        return "$minutes:" + if (secondsStr.length >= 2) {
            secondsStr.substring(0, 2)
        } else {
            "0$secondsStr"
        }
    }

    /**
     * `super` finishes the activity first. `stop` then halts audio and video immediately, and
     * release is left to `onDestroy`.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        player.stop()
    }

    /**
     * The order is stop, then detach the retained listener, then release. Once released, the
     * player frees its decoders and cannot be prepared again.
     */
    override fun onDestroy() {
        super.onDestroy()
        player.stop()
        player.removeListener(playbackStateListener)
        player.release()
    }


    /**
     * Eight labels ordered from slowest to fastest. Each branch in `onClick` colors its own label
     * with the primary color and the other seven black, so exactly one label appears selected
     * after any speed pick.
     */
    private lateinit var tvSpeed1 : TextView
    private lateinit var tvSpeed2 : TextView
    private lateinit var tvSpeed3 : TextView
    private lateinit var tvSpeed4 : TextView
    private lateinit var tvSpeed5 : TextView
    private lateinit var tvSpeed6 : TextView
    private lateinit var tvSpeed7 : TextView
    private lateinit var tvSpeed8 : TextView

    /**
     * Dispatches on the clicked view's id. A null view or an unknown id matches no branch and does
     * nothing.
     */
    override fun onClick(p0: View?) {
        when (p0?.id) {
            // Shows the speed panel together with the `ivBg` backdrop. Both are hidden again by
            // cancel or by any speed choice.
            R.id.ivToolbarRightIcon -> {
                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.VISIBLE
                binding!!.ivBg.visibility = View.VISIBLE
            }
            // Closes the panel without changing the current speed or the label highlight.
            R.id.tvCancel -> {
                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            // The speeds step by 0.25 from this label to the last: 0.25, 0.5, 0.75, 1, 1.25, 1.5,
            // 1.75 and 2. Picking `tvSpeed6`, for instance, plays at 1.5 times normal speed.
            R.id.tvSpeed1 -> {
                val playbackParameters = PlaybackParameters(0.25f)
                player.setPlaybackParameters(playbackParameters)

                tvSpeed1.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            // Half speed. Apart from the value and the highlighted label, this branch matches the
            // others.
            R.id.tvSpeed2 -> {
                val playbackParameters = PlaybackParameters(0.5f)
                player.setPlaybackParameters(playbackParameters)
                tvSpeed2.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed3 -> {
                val playbackParameters = PlaybackParameters(0.75f)
                player.setPlaybackParameters(playbackParameters)


                tvSpeed3.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed4 -> {
                // Normal speed, for returning from any other choice.
                val playbackParameters = PlaybackParameters(1f)
                player.setPlaybackParameters(playbackParameters)

                tvSpeed4.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed5 -> {
                val playbackParameters = PlaybackParameters(1.25f)
                player.setPlaybackParameters(playbackParameters)


                tvSpeed5.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed6 -> {
                val playbackParameters = PlaybackParameters(1.5f)
                player.setPlaybackParameters(playbackParameters)

                tvSpeed6.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed7 -> {
                val playbackParameters = PlaybackParameters(1.75f)
                player.setPlaybackParameters(playbackParameters)

                tvSpeed7.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed8.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
            R.id.tvSpeed8 -> {
                // Fastest option, double speed. This branch then closes the panel in the same way
                // as every other speed branch.
                val playbackParameters = PlaybackParameters(2f)
                player.setPlaybackParameters(playbackParameters)

                tvSpeed8.setTextColor(resources.getColor(R.color.colorPrimary))
                tvSpeed1.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed2.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed3.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed4.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed5.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed6.setTextColor(resources.getColor(R.color.colorBlack))
                tvSpeed7.setTextColor(resources.getColor(R.color.colorBlack))

                binding!!.layoutPlayerSpeed.clPlayerSpeed.visibility = View.GONE
                binding!!.ivBg.visibility = View.GONE

            }
        }
    }
}
