/*
 * Draws Listing items as exercise rows with a title, a description and a Glide thumbnail, and
 * sends taps to different places depending on premium access. Free items, and premium items when
 * the stored user is premium, call the fragment's OnExcerciseClickListener with the item and its
 * position. Premium items for any other user show a lock overlay and open RazorPayActivity. The
 * hosting fragment must implement OnExcerciseClickListener. updateData replaces the contents and
 * rebinds every row.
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
import com.makeramen.roundedimageview.RoundedImageView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowExceriseBinding
import com.ixsalix.app.repository.models.Listing
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.interfaces.OnExcerciseClickListener

class ExcerciseAdapter(internal var mFragment: Fragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mDataList = ArrayList<Listing>()

    /**
     * Created on first access through requireContext, which needs the fragment to be attached when
     * the first premium row is bound.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(mFragment.requireContext())
    }

    private lateinit var binding: RowExceriseBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
         binding = RowExceriseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView()
    }

    fun updateData(listing: List<Listing>) {
        mDataList.clear()
        mDataList.addAll(listing)
        notifyDataSetChanged()
    }


    private inner class ListViewHolder(private val binding: RowExceriseBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindListView() {

            binding.tvTitle.text = mDataList[adapterPosition].name
            binding.tvDescription.text = mDataList[adapterPosition].description

            // thumbUrl must be non-null here, because the !! throws otherwise. An empty string
            // skips the Glide load.
            var videoUrl = mDataList[adapterPosition].thumbUrl!!

            if (videoUrl.length>0){
                Glide.with(mFragment)
                    .load(mDataList[adapterPosition].thumbUrl)
                    .centerCrop()
                    .placeholder(R.color.colorPlaceHolderImage)
                    .into(binding.ivImage);
            }

            if (mDataList[adapterPosition].forPremium){
                // Requires a logged-in user stored in preferences. It is read again on every bind
                // of a premium row, so a change in premium status shows on the next redraw.
                var user = mUserPrefsManager.getLoginedUser()!!
                if (user.isPremiumUser){
                    binding.sdVideoLock.visibility = View.GONE
                    binding.tvVideoTex.visibility = View.GONE
                    // itemView is binding.root, so every branch sets the single click listener on
                    // the same view. Rebinding therefore replaces the listener left by the row's
                    // previous item.
                    itemView.setOnClickListener {
                        (mFragment as OnExcerciseClickListener).onExcerciseClick(mDataList[adapterPosition] , adapterPosition)
                    }
                }else{
                    binding.sdVideoLock.visibility = View.VISIBLE
                    binding.tvVideoTex.visibility = View.VISIBLE
                    binding.root.setOnClickListener {
                    // The payment screen gets no extras, so it does not learn which exercise was
                    // tapped.
                    var intent = Intent(mFragment.requireContext() , RazorPayActivity::class.java)
                    mFragment.requireContext().startActivity(intent)
                    }
                }

            }else{
                // The lock views are hidden explicitly, because a recycled row may have shown them
                // for a premium item.
                binding.sdVideoLock.visibility = View.GONE
                binding.tvVideoTex.visibility = View.GONE
                binding.root.setOnClickListener {
                    (mFragment as OnExcerciseClickListener).onExcerciseClick(mDataList[adapterPosition] , adapterPosition)
                }
            }

        }
    }

    private fun getThumbNail(videoUrl:String , sdvVideoImage: RoundedImageView) {
        @SuppressLint("StaticFieldLeak")
        val retriever = object : AsyncTask<Void?, Void?, Bitmap?>() {
            override fun doInBackground(vararg params: Void?): Bitmap? {
                var mediaMetadataRetriever: MediaMetadataRetriever? = null
                var frame: Bitmap? = null
                try {
                    mediaMetadataRetriever = MediaMetadataRetriever()
                    mediaMetadataRetriever.setDataSource(videoUrl, HashMap())
                    frame = mediaMetadataRetriever.frameAtTime
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    mediaMetadataRetriever?.release()
                }
                return frame
            }

            override fun onPostExecute(bitmap: Bitmap?) {
                super.onPostExecute(bitmap)
                if (bitmap != null) {
                    sdvVideoImage.setImageBitmap(bitmap)
                }
            }
        }
        retriever.execute()
    }



}
