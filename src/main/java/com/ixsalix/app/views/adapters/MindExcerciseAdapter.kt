/*
 * Shows a list of Exercise items as rows with a title, a description and an image, and reports row
 * taps to the hosting fragment. updateData replaces the whole list and redraws it, and each holder
 * reads its row from mDataList by adapterPosition. The image comes from thumbUrl through Glide
 * when that is not blank. Otherwise a background task takes a frame from video_url and sets it on
 * the main thread.
 */
package com.ixsalix.app.views.adapters

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowExceriseBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.views.interfaces.OnExcerciseClickListener

/**
 * mFragment scopes the Glide loads and receives the click callbacks, so it must implement
 * OnExcerciseClickListener.
 */
class MindExcerciseAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Holds the binding of the most recently inflated row; each holder binds through its own
     * binding, not this field.
     */
    lateinit var binding: RowExceriseBinding
    val mDataList: MutableList<Exercise> = ArrayList()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches the row itself.
        binding = RowExceriseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holderV: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast holds for all rows.
        val holder = holderV as ListViewHolder
        holder.bindListView()
    }


    /**
     * Copies listing into the adapter's own list, so later changes to the caller's list only show
     * after another call; an empty list empties the view.
     */
    fun updateData(listing: List<Exercise>) {
        mDataList.clear()
        mDataList.addAll(listing)
        notifyDataSetChanged()
    }

    inner class ListViewHolder(private val binding: RowExceriseBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindListView() {

            binding.tvTitle.text = mDataList[adapterPosition].name
            binding.tvDescription.text = mDataList[adapterPosition].description
            // An empty or whitespace-only thumbUrl falls through to the video frame path.
            if (mDataList[adapterPosition].thumbUrl.isNotBlank()) {
                // Glide ties the request to the fragment's lifecycle, and the placeholder shows
                // while the image loads.
                Glide.with(mFragment)
                    .load(mDataList[adapterPosition].thumbUrl)
                    .centerCrop()
                    .placeholder(R.drawable.ic_nutrition_home)
                    .into(binding.ivImage)
            } else {

                // No thumbnail: use a frame of the video as the image
                object : AsyncTask<Void, Void, Bitmap?>() {
                    override fun doInBackground(vararg params: Void?): Bitmap? {
                        var bImage: Bitmap? = null
                        var mediaMetadataRetriever: MediaMetadataRetriever? = null
                        try {
                            // The row is looked up by adapterPosition again, at the time the task
                            // runs on the worker thread.
                            val VideoPath = mDataList[adapterPosition].video_url
                            mediaMetadataRetriever = MediaMetadataRetriever()
                            // The map is empty, so no extra request headers are sent.
                            val headers: MutableMap<String, String> =
                                HashMap()
                            mediaMetadataRetriever.setDataSource(
                                VideoPath,
                                headers
                            )
                            bImage = mediaMetadataRetriever.frameAtTime
                        } catch (e: Exception) {
                            // Any failure leaves bImage null.
                            e.printStackTrace()
                        } finally {
                            // Releasing in finally frees the retriever whether or not decoding
                            // succeeded.
                            mediaMetadataRetriever?.release()
                        }


                        return bImage
                    }

                    override fun onPostExecute(bitmap: Bitmap?) {
                        super.onPostExecute(bitmap)
                        // A null bitmap leaves the view's current image in place.
                        if (null != bitmap) {
                            binding.ivImage.setImageBitmap(bitmap)
                        }
                    }
                }.execute()
            }

            // Passes the whole list plus the position, so the listener can look up the tapped
            // exercise itself.
            binding.root.setOnClickListener {
                (mFragment as OnExcerciseClickListener).onExcerciseData(
                    mDataList,
                    adapterPosition
                )
            }

        }

    }


    /**
     * Unlike the holder's task, this runs on the caller's thread and rethrows any failure as a
     * Throwable carrying the original message.
     */
    @Throws(Throwable::class)
    fun retriveVideoFrameFromVideo(videoPath: String?): Bitmap? {
        var bitmap: Bitmap? = null
        var retriever: MediaMetadataRetriever? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(videoPath, HashMap<String, String>())
            bitmap = retriever.frameAtTime
        } catch (e: Exception) {
            e.printStackTrace()
            throw Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.message)
        } finally {
            if (retriever != null) {
                retriever.release()
            }
        }
        return bitmap
    }
}
