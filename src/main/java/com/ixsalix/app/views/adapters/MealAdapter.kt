/*
 * Shows meal rows in a RecyclerView inside a fragment that must implement OnMealClickListener,
 * because every row click is cast to it. The host passes data through updateMealList. That call
 * replaces the list and stores the meal type and the extra flag, which bindListView reads later.
 * Each bind loads a picture with Glide. It then uses the type, the extra flag, the row's
 * forPremium value and the stored user's premium status to decide whether the lock views show and
 * which listener method a click calls.
 */
package com.ixsalix.app.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ixsalix.app.R
import com.ixsalix.app.databinding.RowMealBinding
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.interfaces.OnMealClickListener

class MealAdapter(internal var mFragment: Fragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The contents are replaced in place, so getItemCount always reports the size of the last list
     * passed in.
     */
    private var mMealList = mutableListOf<MealDataListing>()
    /**
     * Holds only the most recently inflated row; each holder keeps its own binding, and that is
     * what bind writes to.
     */
    private lateinit var binding: RowMealBinding
    /**
     * Meal type set by updateMealList; the value 2 turns on the premium check in bind.
     */
    private var mType = 0
    private var mFromExtra = false
    /**
     * Created on first use from the fragment's context, so the fragment must be attached when a
     * row first reaches the premium check.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {  UserPrefsManager(mFragment.requireContext()) }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = RowMealBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return mMealList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ListViewHolder).bindListView(mMealList[position])
    }

    /**
     * The list must not be null, since !! throws on null; an empty list leaves zero rows. The type
     * and the flag apply to every row, and notifyDataSetChanged rebinds them all.
     */
    fun updateMealList(it: List<MealDataListing>?, mMealType: Int, mIsFromExtra: Boolean) {
        mMealList.clear()
        mMealList.addAll(it!!)
        mType = mMealType
        mFromExtra = mIsFromExtra
        notifyDataSetChanged()
    }

    private inner class ListViewHolder(val binding: RowMealBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindListView(mealDataListing: MealDataListing) {
            binding.tvMealTitle.text = mealDataListing.name
            binding.tvIngredients.text = "${mealDataListing.ingredients.size} Ingredients"
            binding.tvCookingTime.text = "${mealDataListing.duration} time to cook"

            // Category entries load recipe_url and others load image; both show ic_nutrition_home
            // until the picture arrives.
            if(mealDataListing.isCategory) {

                val builder = Glide.with(mFragment)
                    .load(mealDataListing.recipe_url)
                    .centerCrop()
                    .placeholder(R.drawable.ic_nutrition_home)

                builder.into(binding.sdvFood)
            }
            else {
                val builder = Glide.with(mFragment)
                    .load(mealDataListing.image)
                    .centerCrop()
                    .placeholder(R.drawable.ic_nutrition_home)

                builder.into(binding.sdvFood)
            }


            // The lock applies only when the type is 2 or the flag is true; type 1 with the flag
            // false always unlocks and opens the meal. Every branch sets both lock views and the
            // click listener, because a recycled holder would otherwise keep the previous row's
            // state.
            if (mType == 2 || mFromExtra) {
                if (mMealList[adapterPosition].forPremium) {
                    // Throws if no logged-in user is stored; a user who is not premium gets the
                    // lock, and clicks go to onNotPremium.
                    if (mUserPrefsManager.getLoginedUser()!!.isPremiumUser) {
                        binding.sdvFoodLock.visibility = View.GONE
                        binding.tvLockTex.visibility = View.GONE
                        binding.root.setOnClickListener { (mFragment as OnMealClickListener).onMealClick(mealDataListing) }

                    } else {
                        binding.sdvFoodLock.visibility = View.VISIBLE
                        binding.tvLockTex.visibility = View.VISIBLE
                        binding.root.setOnClickListener { (mFragment as OnMealClickListener).onNotPremium() }

                    }
                } else {
                    binding.sdvFoodLock.visibility = View.GONE
                    binding.tvLockTex.visibility = View.GONE
                    binding.root.setOnClickListener { (mFragment as OnMealClickListener).onMealClick(mealDataListing) }
                }
            } else {
                binding.sdvFoodLock.visibility = View.GONE
                binding.tvLockTex.visibility = View.GONE
                binding.root.setOnClickListener { (mFragment as OnMealClickListener).onMealClick(mealDataListing) }
            }

        }
    }
}
