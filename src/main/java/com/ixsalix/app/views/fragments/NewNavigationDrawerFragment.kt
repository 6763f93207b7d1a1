/*
 * Hosts the home dashboard in a child container next to a drawer of categories, and sends each
 * drawer pick either to a full-screen fragment in the activity's flFragContainerHome or back to
 * the dashboard's own click handling. init wires the toolbar toggle, the back handling, the user
 * header, the adapter and the click listeners. It then puts a new NewHomeFragment into the child
 * container and asks for categories only when the view model holds none. observeProperties passes
 * loaded categories to both the adapter and mCategories, which onItemClick uses to tell a section
 * header from an item. A logout success triggers navigateToMainActivity. The back callback is
 * enabled only while the drawer is open.
 */
package com.ixsalix.app.views.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentNewNavigationDrawerBinding
import com.ixsalix.app.repository.models.Category
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.NavigationFirstViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.NavCategoryFirstListAdapter
import com.ixsalix.app.views.interfaces.HomeListener

/**
 * The home screen of [com.ixsalix.app.views.activities.HomeActivity]: the home dashboard
 * ([NewHomeFragment]) with a navigation drawer listing the same sections.
 */
class NewNavigationDrawerFragment : BaseFragment<FragmentNewNavigationDrawerBinding>(), HomeListener,
    View.OnClickListener {

    /**
     * Both view models are scoped with ViewModelProvider(this), so they outlive a recreated view
     * of this fragment; the null check in init relies on that to reuse categories already loaded.
     */
    private val mNavigationFirstViewModel: NavigationFirstViewModel by lazy {
        ViewModelProvider(this).get(NavigationFirstViewModel::class.java)
    }
    private val mMoreVieModel: MoreViewModel by lazy { ViewModelProvider(this).get(MoreViewModel::class.java) }
    private val mNavCategoryFirstListAdapter: NavCategoryFirstListAdapter by lazy { NavCategoryFirstListAdapter(this) }
    private val mUserPrefsManager: UserPrefsManager by lazy { UserPrefsManager(requireContext()) }
    /**
     * Top-level categories from the last non-null load. While it is still empty, onItemClick
     * treats every unmatched name as an item rather than a header.
     */
    private var mCategories: List<Category> = ArrayList()

    /** Back closes the open drawer first **/
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        // The callback starts disabled and the drawer listener in init turns it on only while the
        // drawer is open. When the drawer is closed, back presses go to the dispatcher's other
        // callbacks instead.
        override fun handleOnBackPressed() {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentNewNavigationDrawerBinding {
        return FragmentNewNavigationDrawerBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_navigation_drawer

    override fun getViewModel(): BaseViewModel = mMoreVieModel

    override fun init(savedInstanceState: Bundle?) {
        binding.appBarLayout.navToolbarTitle.text = getString(R.string.home)
        // The toggle drives the toolbar's navigation icon. Adding it as a drawer listener and
        // calling syncState keeps the icon in step with the drawer's open or closed state,
        // including on a restored view.
        val toggle = ActionBarDrawerToggle(
            requireActivity(),
            binding.drawerLayout,
            binding.appBarLayout.navToolbar,
            R.string.navigation_drawer_open,
            R.string.drawer_close
        )
        binding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        binding.drawerLayout.setViewScale(GravityCompat.START, 0.9f)
        // The second listener ties the back callback to the drawer state, so that back only closes
        // the drawer when there is one to close.
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
            override fun onDrawerOpened(drawerView: View) {
                backPressedCallback.isEnabled = true
            }

            override fun onDrawerClosed(drawerView: View) {
                backPressedCallback.isEnabled = false
            }
        })
        // Scoped to viewLifecycleOwner, so it is removed with the view. Being added later than the
        // activity's own callbacks, it takes precedence over them while enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // With no logged-in user, the header name is empty and the premium badge is hidden.
        val user = mUserPrefsManager.getLoginedUser()
        binding.navigationHeaderLayout.tvUserName.text = user?.name ?: ""
        binding.navigationHeaderLayout.tvIsPremium.visibility =
            if (user?.isPremiumUser == true) View.VISIBLE else View.GONE

        binding.rvNavList.adapter = mNavCategoryFirstListAdapter
        binding.tvSettings.setOnClickListener(this)
        binding.tvNavigateLogout.setOnClickListener(this)

        // a new home each time this view is made: the home's view model loads its tiles once
        childFragmentManager.beginTransaction()
            .replace(R.id.flNavigationContainer, NewHomeFragment())
            .commit()
        // A recreated view reuses categories the view model already holds, and only the first view
        // triggers a load.
        if (mNavigationFirstViewModel.onGetCategory().value == null) mNavigationFirstViewModel.getCategory()
    }

    override fun observeProperties() {
        // Null emissions are skipped, so the adapter and mCategories keep the previous list.
        mNavigationFirstViewModel.onGetCategory().observe(viewLifecycleOwner) { categories ->
            if (categories != null) {
                mCategories = categories
                mNavCategoryFirstListAdapter.updatedData(categories)
            }
        }
        // A false value leaves the user on this screen.
        mMoreVieModel.onLogoutSuccess().observe(viewLifecycleOwner) {
            if (it) {
                navigateToMainActivity()
            }
        }
    }

    /** A section of the drawer (category) or one of its items (subcategory) was chosen. */
    override fun onItemClick(position: Int, name: String) {
        // Computed before the when, but only the else branch uses it. Names matching a category
        // are section headers and do nothing there, while every other unmatched name is forwarded
        // to the dashboard.
        val isCategory = mCategories.any { it.name == name }
        // Names are compared with localized string resources, so a drawer entry opens one of these
        // screens only when its text matches the resource exactly.
        when (name) {
            getString(R.string.home) -> binding.drawerLayout.closeDrawer(GravityCompat.START)
            getString(R.string.st_premium_birth_plan) -> {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                startActivity(Intent(requireContext(), RazorPayActivity::class.java))
            }
            getString(R.string.st_today_wellness) -> {
                // With no due date stored (null or blank), the pregnancy log form opens first with
                // this name; otherwise MindFragment opens directly.
                if (mUserPrefsManager.getLoginedUser()?.due_date.isNullOrBlank()) {
                    doTransaction(LogPregnancyFragment.newInstance(false, name))
                } else {
                    doTransaction(MindFragment.newInstance(true, false))
                }
            }
            getString(R.string.st_kicks) -> doTransaction(
                KickCalculatorFragment.newInstance(GeneralFunctions.getCurrentDate(), true)
            )
            getString(R.string.st_contractions) -> doTransaction(
                ContractionCalculatorFragment.newInstance(GeneralFunctions.getCurrentDate(), true)
            )
            getString(R.string.st_nourishment) -> doTransaction(NourishmentFragment.newInstance(true))
            else -> if (!isCategory) {
                // the other sections open as they do from the home dashboard's tiles
                binding.drawerLayout.closeDrawer(GravityCompat.START)
                (childFragmentManager.findFragmentById(R.id.flNavigationContainer) as? NewHomeFragment)
                    ?.onItemClick(position, name)
            }
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Logout only starts the request; the screen changes when onLogoutSuccess emits true.
            R.id.tvSettings -> doTransaction(MoreFragment.newInstance(true, false))
            R.id.tvNavigateLogout -> mMoreVieModel.logoutUser()
        }
    }

    /**
     * Closes the drawer, then replaces the activity-level container rather than this fragment's
     * child container. The host activity must be a BaseAppCompactActivity, or the cast throws.
     */
    private fun doTransaction(mFragment: Fragment) {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            exitAnimation = R.animator.slide_right_out
        )
    }
}
