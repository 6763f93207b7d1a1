/*
 * A RecyclerView adapter that shows each Exercise either as an audio (meditation) card or as a
 * video card, chosen by which URL is non-empty. updateData replaces the list and redraws every
 * row, and each holder's bindListView reads its item from mDataList by adapterPosition. Premium
 * items show a lock overlay unless the logged-in user is premium. Clicks go back to the host
 * fragment through MindInterFace.
 */
package com.ixsalix.app.views.adapters

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.os.AsyncTask
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.ixsalix.app.databinding.RowMindExtraCategoryBinding
import com.ixsalix.app.repository.models.Exercise
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.interfaces.MindInterFace

/**
 * Every click listener casts mFragment to MindInterFace, so a host fragment that doesn't implement
 * it throws ClassCastException on the first tap.
 */
class MindExtraCategoryAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This only holds the binding most recently inflated; each ListViewHolder keeps its own
     * binding, which is the one it draws into.
     */
    private lateinit var binding: RowMindExtraCategoryBinding
    private val mDataList = ArrayList<Exercise>()

    /**
     * Built on first access through requireContext(), which throws if the fragment is not attached
     * when a premium row is first bound.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(mFragment.requireContext())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowMindExtraCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView()
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list show
     * up only after another updateData call. notifyDataSetChanged then rebinds all visible rows.
     */
    fun updateData(listing: List<Exercise>) {
        mDataList.clear()
        mDataList.addAll(listing)
        notifyDataSetChanged()
    }

    //Show Thumbnail
    private fun getThumbNail(videoUrl: String, sdvVideoImage: SimpleDraweeView) {
        // The frame is decoded on a background thread, and onPostExecute runs on the main thread,
        // where the view may be touched.
        object : AsyncTask<Void?, Void?, Bitmap?>() {

            override fun doInBackground(vararg p0: Void?): Bitmap? {
                var bitmap: Bitmap? = null
                var mediaMetadataRetriever: MediaMetadataRetriever? = null
                try {
                    mediaMetadataRetriever = MediaMetadataRetriever()
                    // Passing a header map makes the retriever treat videoUrl as a network source.
                    mediaMetadataRetriever.setDataSource(videoUrl, HashMap<String, String>())
                    // With no time given, the retriever picks a representative frame rather than
                    // one at an exact timestamp.
                    bitmap = mediaMetadataRetriever.frameAtTime

                } catch (e: Exception) {
                    e.printStackTrace()

                } finally {
                    // Runs on both success and failure, so the retriever's native resources are
                    // always freed.
                    mediaMetadataRetriever?.release()
                }
                return bitmap
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                super.onPostExecute(bitmap)
                // A failed extraction returns null and leaves whatever image the view already had.
                if (bitmap != null) {
                    sdvVideoImage.setImageBitmap(bitmap)
                }
            }
        }.execute()

    }

    private inner class ListViewHolder internal constructor(private val binding: RowMindExtraCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        internal fun bindListView() {
            // An item with both URLs passes this check and the video check below. The video branch
            // runs second, so the video card is what shows. An item with neither URL keeps
            // whatever the recycled row last displayed.
            if (mDataList[adapterPosition].audio_url.length > 0) {
                binding.clMeditationExtra.visibility = View.VISIBLE
                binding.clExcerciseExtra.visibility = View.GONE

                // A blank name leaves the previous text in place. That text can come from another
                // item when the row is recycled.
                if (mDataList[adapterPosition].name.isNotBlank()) {
                    binding.tvMeditation.text = mDataList[adapterPosition].name
                }
                if (mDataList[adapterPosition].forPremium) {
                    // The !! throws NullPointerException if no logged-in user is stored.
                    if (mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                        binding.bgLockView2.visibility = View.GONE
                        binding.tvLockText2.visibility = View.GONE
                        // adapterPosition is read when the row is tapped, not when it is bound, so
                        // the listener follows the row if items move.
                        binding.root.setOnClickListener {
                            (mFragment as MindInterFace).onAudioClick(mDataList[adapterPosition])
                        }
                    } else {
                        binding.bgLockView2.visibility = View.VISIBLE
                        binding.tvLockText2.visibility = View.VISIBLE
                        binding.root.setOnClickListener {
                            (mFragment as MindInterFace).onNotPremiumClick()
                        }
                    }
                } else {
                    binding.bgLockView2.visibility = View.GONE
                    binding.tvLockText2.visibility = View.GONE
                    binding.root.setOnClickListener {
                        (mFragment as MindInterFace).onAudioClick(mDataList[adapterPosition])
                    }
                }
            }

            if (mDataList[adapterPosition].video_url.length > 0) {
                binding.clExcerciseExtra.visibility = View.VISIBLE
                binding.clMeditationExtra.visibility = View.GONE

                binding.tvDescriptionVideo.text = mDataList[adapterPosition].description

                // The thumbnail is loaded by SimpleDraweeView from thumbUrl. A blank URL keeps the
                // recycled image.
                if (mDataList[adapterPosition].thumbUrl.isNotBlank()) {
                    binding.sdvVideoImage.setImageURI(mDataList[adapterPosition].thumbUrl)
                }
                if (!mDataList[adapterPosition].name.isBlank()) {
                    binding.tvTitleVideo.text = mDataList[adapterPosition].name
                }

                // This is the same lock rule as the audio card: only a premium user gets
                // onVideoClick for a premium item, and everyone else gets onNotPremiumClick.
                if (mDataList[adapterPosition].forPremium) {
                    if (mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                        binding.bgLockVideo.visibility = View.GONE
                        binding.tvLockTextVideo.visibility = View.GONE
                        binding.root.setOnClickListener {
                            (mFragment as MindInterFace).onVideoClick(mDataList[adapterPosition])
                        }
                    } else {
                        binding.bgLockVideo.visibility = View.VISIBLE
                        binding.tvLockTextVideo.visibility = View.VISIBLE
                        binding.root.setOnClickListener {
                            (mFragment as MindInterFace).onNotPremiumClick()
                        }
                    }
                } else {
                    // Free items hide the lock overlay explicitly, because a recycled row may
                    // still show it from an earlier premium item.
                    binding.bgLockVideo.visibility = View.GONE
                    binding.tvLockTextVideo.visibility = View.GONE
                    binding.root.setOnClickListener {
                        (mFragment as MindInterFace).onVideoClick(mDataList[adapterPosition])

                    }
                }
            }
        }
    }
}
