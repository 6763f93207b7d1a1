/*
 * Shows one meal's details and lets the user bookmark it, rate it and open the payment screen. The
 * meal arrives as a parcelable in the fragment arguments built by newInstance. init reads it,
 * fills the views through setData, sets up the two ingredient grids and registers the click and
 * back handlers. Taps on the bookmark icons and the three rating labels send the meal id to the
 * library or meals view model and update the views straight away, without waiting for a reply.
 * Bookmark results observed from the library view model are rebroadcast locally as "refreshVideo",
 * and ingredient lists sent from the adapters replace the have grid.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMealDetailsBinding
import com.ixsalix.app.repository.models.MealDataListing
import com.ixsalix.app.repository.models.PojoIntgredents
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.LibraryViewModel
import com.ixsalix.app.viewmodels.MealsViewModel
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.adapters.IHaveMealAdapter
import com.ixsalix.app.views.adapters.IngredientsAdapter
import com.ixsalix.app.views.interfaces.OnIngredientsClick

class MealDetailFragment : BaseFragment<FragmentMealDetailsBinding>(),
    View.OnClickListener, OnIngredientsClick {
    /**
     * Enabled from creation; once registered in init, a back press pops the parent fragment
     * manager's back stack instead of reaching the activity's default handling.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }
    /**
     * Created on first use because requireContext only works while the fragment is attached; both
     * init and onResume log through it.
     */
    private val mFirebaseAnalytics: FirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }

    /**
     * Returns a respective SharedPreference.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(
            requireContext()
        )
    }
    /**
     * Starts as an empty listing and is replaced in init when arguments are present; the
     * ingredient grids are set up from whichever value it holds at that point.
     */
    var mealDataListing: MealDataListing = MealDataListing()

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMealDetailsBinding {
        return FragmentMealDetailsBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_meal_details
    }

    /**
     * Both adapters get this fragment as their OnIngredientsClick listener, so their list
     * callbacks arrive at onClick(list).
     */
    private val mIngredientsAdapter: IngredientsAdapter by lazy {
        IngredientsAdapter(
            this
        )
    }
    private val mIHaveAdapter: IHaveMealAdapter by lazy {
        IHaveMealAdapter(
            this
        )
    }
    /**
     * Scoped to this fragment, so each fragment instance gets its own view models; the meals model
     * is the one handed to the base class through getViewModel.
     */
    private val mMealsViewModel: MealsViewModel by lazy { ViewModelProvider(this).get(MealsViewModel::class.java) }
    private val mCategoryViewModel: LibraryViewModel by lazy {
        ViewModelProvider(this).get(
            LibraryViewModel::class.java
        )
    }
    /**
     * Filled from the listing's _id in setData and sent with every bookmark and rating call; it
     * stays empty if no arguments were supplied.
     */
    private var mMealID: String = ""
    private var isCategory: Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.tvToolbarTitle.text = getString(R.string.meal)

        arguments?.let {
            // The double-bang turns a null result into an exception, so arguments without the meal
            // parcelable fail here.
            mealDataListing = it.getParcelable(BUNDLE_EXTRA_MEAL_DATA)!!
            setData(mealDataListing)
            isCategory = it.getBoolean(BUNDLE_EXTRA_IS_CATEGORY)
        }

        setIngredientsAdapter(mealDataListing.ingredients)
        binding.tvLovedIt.setOnClickListener(this)
        binding.tvLikeIt.setOnClickListener(this)
        binding.tvNotGreat.setOnClickListener(this)
        binding.ivBookmarkedActive.setOnClickListener(this)
        binding.ivBookmarked.setOnClickListener(this)
        binding.btnRenew.setOnClickListener(this)
        // Passing the fragment as lifecycle owner removes the callback automatically when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }
    private var isbookmarked = false
    /**
     * Copies the listing into the views and fields. Category listings load recipe_url into ivFood
     * and other listings load image into ivFoodMeal, so only one of the two image views is loaded.
     */
    private fun setData(mealDataListing: MealDataListing) {
        mMealID = mealDataListing._id
        mIsCategory = mealDataListing.isCategory
        if (mealDataListing.isCategory) {
            Glide.with(requireContext())
                .load(mealDataListing.recipe_url)
                .into(binding.ivFood)
        } else {
            Glide.with(requireContext())
                .load(mealDataListing.image)
                .into(binding.ivFoodMeal)
        }
        binding.tvMealTitle.text = mealDataListing.name
        binding.tvMealDescription.text = mealDataListing.description
        // A listing with 5 ingredients shows "5 " followed by the Ingredients string.
        binding.tvIngredients.text =
            mealDataListing.ingredients.size.toString() + " " + getString(R.string.Ingredients)
        // The duration is written to tvKcal followed by the cooking time label, so a duration of
        // 30 shows "30 " plus that label.
        binding.tvKcal.text = mealDataListing.duration.toString() + " " + getString(
            R.string.cookingTime
        )

        // Exactly one of the two bookmark icons ends up visible, matching isBookmarkedNew; onClick
        // swaps them on each tap, so the visible icon is always the next action.
        if (mealDataListing.isBookmarkedNew) {
            isbookmarked = mealDataListing.isBookmarkedNew
            binding.ivBookmarkedActive.visibility = View.VISIBLE
            binding.ivBookmarked.visibility = View.GONE
        } else {
            isbookmarked = mealDataListing.isBookmarkedNew
            binding.ivBookmarkedActive.visibility = View.GONE
            binding.ivBookmarked.visibility = View.VISIBLE
        }

        // The needed grid is filled with the raw ingredient strings here; the have grid only
        // receives items through onClick(list).
        mIngredientsAdapter.updateList(mealDataListing.ingredients)
    }

    /**
     * Both grids use two columns. Nested scrolling is off so the lists move with their enclosing
     * layout instead of scrolling on their own.
     */
    private fun setIngredientsAdapter(ingredients: List<String>) {
        /**
         * Meal I have
         */
        binding.recyclerIHave.apply {
            adapter = mIHaveAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            itemAnimator = DefaultItemAnimator()
            adapter = mIHaveAdapter
            isNestedScrollingEnabled = false
        }


        /**
         * Meal I need
         */
        binding.recyclerINeed.apply {
            adapter = mIngredientsAdapter
            layoutManager = GridLayoutManager(requireContext(), 2)
            itemAnimator = DefaultItemAnimator()
            adapter = mIngredientsAdapter
            isNestedScrollingEnabled = false
        }
    }

    override fun getViewModel(): BaseViewModel {
        return mMealsViewModel
    }

    override fun observeProperties() {
        // Observed with the fragment as lifecycle owner, so each bookmark result delivered while
        // the fragment is active sends a local "refreshVideo" broadcast to receivers registered
        // for that action.
        mCategoryViewModel.onBookmark().observe(this) {
            val intent =
                Intent("refreshVideo")
            LocalBroadcastManager.getInstance(activityContext).sendBroadcast(intent)
        }
    }


    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen logs a fresh screen view event.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "MealDetail Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MealDetailFragment")
        }
    }

    companion object {
        const val BUNDLE_EXTRA_MEAL_DATA: String = "mealData"
        const val BUNDLE_EXTRA_IS_CATEGORY: String = "fromCategory"


        /**
         * Builds the fragment with the listing and the category flag in its arguments; init reads
         * them back under the same keys.
         */
        fun newInstance(postSignup: MealDataListing, isCategory: Boolean): MealDetailFragment {
            return MealDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(BUNDLE_EXTRA_MEAL_DATA, postSignup)
                    putBoolean(BUNDLE_EXTRA_IS_CATEGORY, isCategory)
                }
            }
        }
    }

    private var mIsCategory: Boolean = false

    /**
     * Dispatches on the clicked view's id; a null view or an id not listed here does nothing.
     */
    override fun onClick(view: View?) {
        with(binding) {
            when (view?.id) {
                // Both icons make the same categoryBookMark call, and the icon swap alone shows
                // whether the tap added or removed the bookmark; the views change before any reply
                // comes back from the view model.
                R.id.ivBookmarked -> {
                    mCategoryViewModel.categoryBookMark(mMealID)
                    ivBookmarkedActive.visibility = View.VISIBLE
                    ivBookmarked.visibility = View.GONE
                }
                R.id.ivBookmarkedActive -> {
                    mCategoryViewModel.categoryBookMark(mMealID)
                    ivBookmarkedActive.visibility = View.GONE
                    ivBookmarked.visibility = View.VISIBLE
                }
                R.id.tvLovedIt -> {
                    // Ratings are sent as 1 for loved, 2 for liked and 3 for not great. The chosen
                    // label gets the primary text color and the other two get the disabled color,
                    // so only one looks selected.
                    mMealsViewModel.likeUnlike(mMealID, 1)
                    tvLovedIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimaryText
                        )
                    )
                    tvLikeIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                    tvNotGreat.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                }
                R.id.tvLikeIt -> {
                    mMealsViewModel.likeUnlike(mMealID, 2)
                    tvLovedIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                    tvLikeIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimaryText
                        )
                    )
                    tvNotGreat.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                }
                R.id.tvNotGreat -> {
                    mMealsViewModel.likeUnlike(mMealID, 3)
                    tvLovedIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                    tvLikeIt.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorDisabledText
                        )
                    )
                    tvNotGreat.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.colorPrimaryText
                        )
                    )
                }
                // Opens the payment screen
                R.id.btnRenew -> {
                    startActivity(Intent(requireContext(), RazorPayActivity::class.java))
                }
            }
        }

    }

    /**
     * Called by the adapters with a list of ingredient items; the whole list replaces the contents
     * of the have grid.
     */
    override fun onClick(list: List<PojoIntgredents>) {
        mIHaveAdapter.updateList(list)
    }
}
