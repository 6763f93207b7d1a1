/*
 * Shows a list of video entries, each row with a thumbnail, a title and a reformatted creation
 * date, and tapping a row opens VideoPlayerActivity with the entry's url in the "blogVideo" extra.
 * updateList replaces the whole backing list and redraws every row. When an entry has a thumbnail
 * URL, Glide loads it into the row's image view. When it has none, getThumbNail pulls a frame from
 * the video in a background AsyncTask. A tag on the image view, keyed by the view's own id,
 * records which video the view currently waits for, so that a late frame is dropped once a
 * recycled view shows another entry.
 */
package com.ixsalix.app.views.adapters

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.ixsalix.app.databinding.RowVideoAffrimationBinding
import com.ixsalix.app.repository.models.VideoListing
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.views.activities.VideoPlayerActivity

class VideoAffimrationAdapter (internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for the rows; it is only replaced as a whole by updateList, and holders read it
     * by adapterPosition.
     */
    private val mDataList:MutableList<VideoListing> = mutableListOf()

    private lateinit var binding : RowVideoAffrimationBinding

    var mIsFrom: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowVideoAffrimationBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder instances.
        val list = (holder as ListViewHolder)
        list.bindListView()
    }

    fun updateList(blogList: List<VideoListing>) {
        mDataList.clear()
        mDataList.addAll(blogList)
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(private val binding: RowVideoAffrimationBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bindListView() {

            // The url is read at bind time, so the click listener below opens the video this row
            // showed when it was bound.
            val videoId = mDataList[adapterPosition].url
            try {
                // An empty thumbUrl sends the row down the slower path that decodes a frame from
                // the video itself.
                if (mDataList[adapterPosition].thumbUrl.isEmpty()) {
                    getThumbNail(
                        mDataList[adapterPosition].url,
                        binding.ivThumbnails
                    )
                } else {
                    // Clearing the tag makes any frame task still running for this recycled view
                    // fail its tag check in onPostExecute, so it cannot overwrite the image Glide
                    // loads.
                    binding.ivThumbnails.setTag(binding.ivThumbnails.id, null)
                    Glide.with(mFragment).load(mDataList[adapterPosition].thumbUrl).into(binding.ivThumbnails)
                }
            } catch (e: Exception) {
                // A failure on either thumbnail path is only printed, and the title, date and
                // click listener are still set.
                e.printStackTrace()
            }
            binding.ivThumbnails.visibility = View.VISIBLE
            binding.ivPlay.visibility = View.VISIBLE

            binding.root.setOnClickListener {
                val intent =
                    Intent(mFragment.requireContext(), VideoPlayerActivity::class.java)
                intent.putExtra("blogVideo", videoId)
                mFragment.startActivity(intent)
            }
            binding.ivPlay.visibility = View.VISIBLE
            binding.tvTitle.text = mDataList[adapterPosition].name
            // created_on is converted from the server pattern to a short day, month and year form
            // such as "d MMM, yyyy".
            binding.tvDate.text = GeneralFunctions.changeDateFormat(
                mDataList[adapterPosition].created_on,
                "yyyy-MM-dd'T'HH:mm:sss.SSS'Z'",
                "d MMM, yyyy"
            )
        }
    }

    // Grabs a frame from the video in the background and shows it when no thumbnail URL is given.
    @SuppressLint("StaticFieldLeak")
    private fun getThumbNail(videoUrl: String, sdvVideoImage: SimpleDraweeView) {
        // The tag is set before the task starts, and onPostExecute compares it with videoUrl to
        // see whether the view still belongs to this video.
        sdvVideoImage.setTag(sdvVideoImage.id, videoUrl)
        object : AsyncTask<Void?, Void?, Bitmap?>() {

            @Deprecated("Deprecated in Java")
            override fun doInBackground(vararg p0: Void?): Bitmap? {
                var bitmap: Bitmap? = null
                var retriever: MediaMetadataRetriever? = null
                try {
                    retriever = MediaMetadataRetriever()
                    // The empty header map selects the overload that accepts a remote URL as well
                    // as a local path.
                    retriever.setDataSource(videoUrl, HashMap())
                    bitmap = retriever.frameAtTime
                } catch (e1: Exception) {
                    e1.printStackTrace()
                } finally {
                    // The retriever is released in finally, so it is freed even when setDataSource
                    // or frame extraction throws and the task returns null.
                    retriever?.release()
                }
                return bitmap
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                super.onPostExecute(bitmap)
                // A null bitmap from a failed extraction leaves the view unchanged.
                bitmap?.let {
                    if (sdvVideoImage.getTag(sdvVideoImage.id) == videoUrl) {
                        sdvVideoImage.setImageBitmap(it)
                    }
                }
            }
        }.execute()
    }

    /**
     * Does the same frame extraction on the caller's thread, but wraps any failure in a Throwable
     * whose message carries the original exception message.
     */
    @Throws(Throwable::class)
    fun retriveVideoFrameFromVideo(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath, HashMap())
            bitmap = retriever.getFrameAtTime()
        } catch (e1: Exception) {
            e1.printStackTrace()
            throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e1.message)
        } finally {
            retriever?.release()
        }
        return bitmap
    }
}
