/*
 * Lists the subcategories handed in by the caller, each with a name and an icon. The card for the
 * birth-plan upgrade entry is hidden when the logged-in user is premium. On every bind the lazily
 * created preferences manager is asked for the logged-in user. Taps pass both the position and the
 * subcategory name to the fragment, which must implement HomeListener.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowHomeSubListBinding
import com.ixsalix.app.repository.models.Subcategory
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.interfaces.HomeListener

class HomeSubcategoryListAdapter(
    internal var mFragment: Fragment,
    var mSubcategory: ArrayList<Subcategory>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private lateinit var binding: RowHomeSubListBinding
    /**
     * This is built on first bind rather than at construction, because requireContext throws if
     * the fragment is not attached to a context.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(
            mFragment.requireContext()
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowHomeSubListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // mSubcategory must be set before the RecyclerView asks for a count, since the !! throws
        // on null.
        return mSubcategory!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        (holder as ListViewHolder).bindListView(i)
    }

    private inner class ListViewHolder(var binding: RowHomeSubListBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(position: Int) {
            // The entry is matched by its display string from resources, so the comparison uses
            // the current locale's text for st_upgrade_birth_plan.
            if (mSubcategory!![position].name == mFragment.resources.getString(R.string.st_upgrade_birth_plan)) {
                if (mUserPrefsManager.getLoginedUser() != null) {
                    // Only a logged-in premium user has the upgrade card hidden, and a logged-in
                    // user who is not premium sees it.
                    if (mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                        binding.clCardView.visibility = View.GONE
                    } else {
                        binding.clCardView.visibility = View.VISIBLE
                    }
                }
            } else {
                // Every other entry is shown explicitly, so a recycled row that was hidden for the
                // upgrade entry becomes visible again.
                binding.clCardView.visibility = View.VISIBLE
            }
            binding.tvName.text = mSubcategory?.get(position)!!.name
            binding.ivImage.setImageResource(mSubcategory!![position].icon)
            // The click handler uses the position captured at bind time, not the holder's current
            // adapter position.
            binding.root.setOnClickListener {
                (mFragment as HomeListener).onItemClick(position, mSubcategory!![position].name)
            }
        }
    }
}
