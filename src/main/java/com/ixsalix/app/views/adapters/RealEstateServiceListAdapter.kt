/*
 * Shows carousel items as rows that either loop a video or show an image, each with a caption.
 * updatedData replaces the whole list and redraws it, and each holder made by onCreateViewHolder
 * owns one player for its lifetime. bindListView chooses video or image by whether video_url is
 * empty. The attach, detach and recycle callbacks then set that holder's playWhenReady, but only
 * while the row's view reports isShown. Attach also stores the holder's player in the public
 * player field.
 */
package com.ixsalix.app.views.adapters

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowRealServiceListBinding
import com.ixsalix.app.repository.models.CarouselItem
import com.ixsalix.app.views.interfaces.OnServicesClickListener

class RealEstateServiceListAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Reassigned on every inflation, so it refers to the most recently created row; each holder
     * keeps its own binding.
     */
    private lateinit var binding: RowRealServiceListBinding
    private var mDataList: MutableList<CarouselItem> = ArrayList()
    /**
     * Null until the first row attaches to the window.
     */
    var player: SimpleExoPlayer? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowRealServiceListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Clears and copies, so later changes to the caller's list do not reach the adapter; an empty
     * list leaves no rows.
     */
    fun updatedData(list: List<CarouselItem>) {
        mDataList.clear()
        mDataList.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * Every holder comes from onCreateViewHolder, so the cast to ListViewHolder holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(mDataList[i])
    }

    /**
     * Created in onCreateViewHolder, so requireContext needs the fragment attached to a context at
     * that moment.
     */
    private inner class ListViewHolder(private val binding: RowRealServiceListBinding) : RecyclerView.ViewHolder(binding.root) {
        // Each row plays its own clip; the adapter's player is the one of the row last shown
        val player: SimpleExoPlayer = SimpleExoPlayer.Builder(mFragment.requireContext()).build()

        /**
         * The item is read from mDataList at the holder's current adapterPosition rather than from
         * the parameter.
         */
        fun bindListView(myKickX: CarouselItem) {
            if (!mDataList[adapterPosition].video_url.isNullOrEmpty()) {
                try {
                    binding.imageView.visibility = View.GONE
                    binding.exoPlayer.visibility = View.VISIBLE
                    // The position is read when the click happens, and the fragment is cast to
                    // OnServicesClickListener only then; image rows get no listener here.
                    binding.root.setOnClickListener { (mFragment as OnServicesClickListener).onServicesClick(adapterPosition) }
                    binding.exoPlayer.player = player
                    binding.exoPlayer.useController = false
                    binding.exoPlayer.setShutterBackgroundColor(Color.TRANSPARENT)
                    binding.exoPlayer.setKeepContentOnPlayerReset(true)
                    // Hides the controller whenever it becomes visible, so the row stays a plain
                    // looping clip.
                    binding.exoPlayer.setControllerVisibilityListener {
                        binding.exoPlayer.hideController()
                    }
                    // Reads the URL with a user agent built from the context and the given name.
                    val dataSourceFactory = DefaultDataSourceFactory(
                            mFragment.requireContext(), Util.getUserAgent(mFragment.requireContext(), "mediaPlayerSample"))
                    // This is the MediaSource representing the media to be played.
                    val videoSource: MediaSource = ProgressiveMediaSource.Factory(dataSourceFactory)
                            .createMediaSource(Uri.parse(mDataList[adapterPosition].video_url))
                    // Prepare the player with the source.
                    player.playWhenReady = true
                    player.playbackState
                    // Loops the single clip; with playWhenReady already true, playback starts once
                    // prepare has buffered enough.
                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.prepare(videoSource)
                } catch (e: Exception) {
                    // Any exception during video setup falls back to showing the image view with
                    // the placeholder.
                    Log.d("Video Error", e.toString())
                    binding.exoPlayer.visibility = View.GONE
                    binding.imageView.visibility = View.VISIBLE
                    Glide.with(mFragment)
                            .load("")
                            .centerCrop()
                            .placeholder(R.drawable.ic_nutrition_home)
                            .into(binding.imageView)
                    if (player != null && player.isPlaying()) {
                        player.setPlayWhenReady(false)
                        player.getPlaybackState()
                    }
                }
            } else {
                // A non-video row shows image_url, with the placeholder shown while it loads.
                val imgSm =  mDataList[adapterPosition].image_url
                Glide.with(mFragment)
                        .load(imgSm)
                        .centerCrop()
                        .placeholder(R.drawable.ic_nutrition_home)
                        .into(binding.imageView)
                binding.exoPlayer.visibility = View.GONE
                binding.imageView.visibility = View.VISIBLE
                // A holder reused from a video row would otherwise keep playing audio behind the
                // image.
                if (player != null && player.isPlaying()) {
                    player.setPlayWhenReady(false)
                    player.getPlaybackState()
                }
            }
            // Null or empty descriptions show the fixed fallback text.
            if (!mDataList[adapterPosition].description.isNullOrEmpty()) {
                binding.tvName.text = mDataList[adapterPosition].description
            } else {
                binding.tvName.text = "Not Available"
            }

        }

    }
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        val player = (holder as ListViewHolder).player
        this.player = player
        // isShown is true only if the view and all its ancestors are visible and attached, so
        // hidden rows do not start playing.
        if (holder.itemView.isShown) {
            player.playWhenReady = true
            player.playbackState
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        val player = (holder as ListViewHolder).player
        // Pauses playback but keeps the prepared source, so a row that attaches again can resume.
        if (holder.itemView.isShown) {
            player.playWhenReady = false
            player.playbackState
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
    }

    /**
     * Method call when your viewHolder is recycled
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        val player = (holder as ListViewHolder).player
        // Uses the same isShown check as attach and detach before setting playWhenReady.
        if (holder.itemView.isShown) {
            player.playWhenReady = true
            player.playbackState
            player.repeatMode = Player.REPEAT_MODE_ALL
        }
    }
}
