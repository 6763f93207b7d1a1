/*
 * Shows and edits the signed-in user's profile. setData shows the stored user at once, then asks
 * MoreViewModel for a fresh profile; each observer answer is saved to UserPrefsManager and shown
 * again through showUser, which is the one place that fills the views and re-attaches the switch
 * listeners. A new user name is checked while it is typed by MoreFragmentUserNameWatcher and sent
 * by changeUserName; profile photos come either from the picture options sheet or from a local
 * broadcast carrying a camera image path. Taps are sent by view id in onClick, mostly to other
 * fragments through doTransaction, and back navigation follows the two arguments set in
 * newInstance.
 */
package com.ixsalix.app.views.fragments

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentMoreBinding
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.Constants
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.ChangePasswordDialogFragment
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import java.io.File

/**
 * The profile screen: photo, user name (checked while typing, then changed), pregnancy details, settings switches
 * (first labour, metric system, reminders), change password, subscription, bookmarks, partner invite link and log out.
 */
class MoreFragment : BasePictureOptionsFragment<FragmentMoreBinding>(), View.OnClickListener {

    /**
     * The two flags read by goBack to decide where back navigation leads.
     */
    companion object {
        const val BUNDLE_EXTRA_FROM_NAVIGATION = "fromHome"
        private const val BUNDLE_EXTRA_ISFROMEXPECTEDDATE = "isfromexpectedDate"

        fun newInstance(mFromNavigation: Boolean, isFromExpectedDate: Boolean): MoreFragment {
            val fragment = MoreFragment()
            val bundle = Bundle()
            bundle.putBoolean(BUNDLE_EXTRA_FROM_NAVIGATION, mFromNavigation)
            bundle.putBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE, isFromExpectedDate)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Internal so that MoreFragmentUserNameWatcher can ask for the user name check.
     */
    internal val mMoreVieModel: MoreViewModel by lazy {
        ViewModelProvider(this)[MoreViewModel::class.java]
    }

    /**
     * Lazy with requireContext, so it must not be touched before the fragment is attached.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(requireContext())
    }

    private val mFirebaseAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(requireContext())
    }

    /**
     * An empty User until showUser runs; onClick reads its id and its pictures from here, so taps
     * made before any data is shown use these empty values.
     */
    private var mUser: User = User()

    /**
     * Always enabled; setData registers it with the view's lifecycle, so it is removed together
     * with the view.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            goBack()
        }
    }

    // Opens the camera screen, or takes the path of an image captured there as the new profile photo
    private val mEnableCameraBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // The two extras are checked separately, so one intent can both open the camera screen
            // and give an image.
            if (intent != null && intent.getBooleanExtra("isEnableCamera", false)) {
                try {
                    (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                        containerViewId = R.id.flFragContainerHome,
                        fragment = TakePhotosFragment()
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val imageCamera = intent?.getStringExtra("ImageCamera")
            // The image is only handled while the fragment is added, because the receiver stays
            // registered from onCreate to onDestroy, which is longer than the view lives.
            if (imageCamera != null && isAdded) {
                onGettingImageFile(File(imageCamera))
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMoreBinding {
        return FragmentMoreBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_more

    override fun getViewModel(): BaseViewModel = mMoreVieModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and removed in onDestroy, so broadcasts still arrive while the
        // view is being recreated.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(mEnableCameraBroadcastReceiver, IntentFilter("EnableCamera"))
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mEnableCameraBroadcastReceiver)
        super.onDestroy()
    }

    override fun setData(savedInstanceState: Bundle?) {
        initAnalytics()
        binding.toolbar.toolbar.visibility = View.VISIBLE
        binding.toolbar.tvToolbarTitle.text = getString(R.string.acc_my_profile)
        binding.toolbar.toolbar.setNavigationOnClickListener { goBack() }
        binding.toolbar.ivToolbarRightIcon.visibility = View.VISIBLE
        binding.toolbar.ivToolbarRightIcon.setBackgroundResource(R.drawable.ic_share)
        // Tied to viewLifecycleOwner, so a recreated view does not add the callback twice.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // The stored user is shown at once; getProfile then fetches a fresh copy, which replaces
        // it through the profile observer.
        mUserPrefsManager.getLoginedUser()?.let { showUser(it) }
        doChangedTheDesign()
        mMoreVieModel.getProfile(true)

        binding.toolbar.ivToolbarRightIcon.setOnClickListener(this)
        binding.profileImgView.setOnClickListener(this)
        binding.editImgView.setOnClickListener(this)
        binding.tvUserName.setOnClickListener(this)
        binding.tickImg.setOnClickListener(this)
        binding.btnEd.setOnClickListener(this)
        binding.btnNoLongerPragnant.setOnClickListener(this)
        binding.btnResetDelivery.setOnClickListener(this)
        binding.tvChangePassword.setOnClickListener(this)
        binding.tvManageSubscription.setOnClickListener(this)
        binding.tvCancelSubscription.setOnClickListener(this)
        binding.tvBookmarked.setOnClickListener(this)
        binding.tvPrivacyPolicy.setOnClickListener(this)
        binding.tvTerms.setOnClickListener(this)
        binding.tvRateApp.setOnClickListener(this)
        binding.tvLogout.setOnClickListener(this)
    }

    /** The user name editor: checked on every change (see [MoreFragmentUserNameWatcher]), changed on "done". */
    private fun doChangedTheDesign() {
        binding.editedUserNameEditText.addTextChangedListener(MoreFragmentUserNameWatcher(binding, this))
        binding.editedUserNameEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                changeUserName()
                true
            } else {
                false
            }
        }
    }

    private fun changeUserName() {
        val userName = binding.editedUserNameEditText.text.toString().trim()
        // A name is sent only when it has at least 4 characters after trimming and differs from
        // the current one; otherwise nothing happens and no message is shown. For example "abc" is
        // ignored and "abcd" is sent.
        if (userName.length > 3 && userName != mUser.userName) {
            hideSoftKeyboard()
            mMoreVieModel.changeuserName(userName)
        }
    }

    private fun showUser(user: User) {
        mUser = user
        binding.tvUserName.text = user.name
        // The edit field is filled only while it is empty, so a later profile refresh does not
        // overwrite a name being typed.
        if (binding.editedUserNameEditText.text.isNullOrEmpty()) {
            binding.editedUserNameEditText.setText(user.userName ?: "")
        }
        if (user.profile_pic.isNotEmpty()) {
            // A remote picture goes through GeneralFunctions.getUserImage; anything else is loaded
            // as a local file path.
            val image: Any = if (GeneralFunctions.isRemoteImage(user.profile_pic)) {
                GeneralFunctions.getUserImage(user.profile_pic)
            } else {
                File(user.profile_pic)
            }
            Glide.with(this).load(image).placeholder(R.color.colorPlaceHolderImage).circleCrop().into(binding.profileImgView)
        }
        // The due date is preferred and the opted date is the fallback; the stored ISO-style
        // timestamp is shown as day, short month and year, and an empty value shows nothing.
        val date = if (!user.due_date.isNullOrEmpty()) user.due_date else user.opted_date
        binding.tvDueDate.text = if (date.isNullOrEmpty()) "" else
            GeneralFunctions.changeDateFormat(date, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "d MMM, yyyy")

        // Settings: set the stored values before listening, so that showing them sends nothing
        binding.swItsFirst.setOnCheckedChangeListener(null)
        binding.swMetricSystem.setOnCheckedChangeListener(null)
        binding.swReminder.setOnCheckedChangeListener(null)
        binding.swItsFirst.isChecked = user.first_labour
        binding.swMetricSystem.isChecked = user.matric_system
        binding.swReminder.isChecked = user.reminders
        // Each switch sends all three current states, not just its own.
        binding.swItsFirst.setOnCheckedChangeListener { _, _ -> updateSettings() }
        binding.swMetricSystem.setOnCheckedChangeListener { _, _ -> updateSettings() }
        binding.swReminder.setOnCheckedChangeListener { _, _ -> updateSettings() }
    }

    private fun updateSettings() {
        // One request carries all three switches, so changing one also resends the other two as
        // they are.
        mMoreVieModel.updateProfiles(
            binding.swItsFirst.isChecked,
            binding.swMetricSystem.isChecked,
            binding.swReminder.isChecked
        )
    }

    override fun observeProperties() {
        mMoreVieModel.onGettingProfileData().observe(viewLifecycleOwner) {
            if (it != null) {
                // The fresh profile is stored under the current login and guest flags, then shown.
                mUserPrefsManager.saveUserData(
                    mUserPrefsManager.isLogined(),
                    mUserPrefsManager.isGuestUserLogined(),
                    it
                )
                showUser(it)
            }
        }

        mMoreVieModel.onEditProfileSuccess().observe(viewLifecycleOwner) {
            if (it) {
                // After an edit the user is read back from preferences rather than taken from the
                // answer.
                mUserPrefsManager.getLoginedUser()?.let { user -> showUser(user) }
            }
        }

        mMoreVieModel.onGetExistingUsername().observe(viewLifecycleOwner) {
            // Ends the spinner the watcher started and shows the server's message whatever the
            // outcome.
            binding.pbProfile.visibility = View.GONE
            binding.usernameStatusTextview.visibility = View.VISIBLE
            binding.usernameStatusTextview.text = it.responseInfo.message
            if (it.data) {
                // The name is taken
                binding.warningImg.visibility = View.VISIBLE
                binding.tickImg.visibility = View.GONE
                binding.usernamNotAvailableLlayout.visibility = View.VISIBLE
                binding.usernameAvailableLlayout.visibility = View.GONE
            } else {
                binding.warningImg.visibility = View.GONE
                binding.tickImg.visibility = View.VISIBLE
                binding.usernamNotAvailableLlayout.visibility = View.GONE
                binding.usernameAvailableLlayout.visibility = View.VISIBLE
            }
        }

        // A successful change takes the name from the edit field as it is now, then stores it
        // locally.
        mMoreVieModel.onGetChangeUsername().observe(viewLifecycleOwner) {
            showMessage(message = it.responseInfo.message)
            if (it.data) {
                mUser.userName = binding.editedUserNameEditText.text.toString().trim()
                mUserPrefsManager.updateUserData(mUser)
                binding.tickImg.visibility = View.GONE
                binding.usernameAvailableLlayout.visibility = View.GONE
                binding.usernameStatusTextview.visibility = View.GONE
            }
        }

        mMoreVieModel.onLogoutSuccess().observe(viewLifecycleOwner) {
            if (it) {
                // Navigation happens only once the server confirms the logout, not on the tap.
                navigateToMainActivity()
            }
        }
    }

    override fun onGettingImageFile(file: File) {
        // The chosen photo is shown at once; the upload also sends the current name and the old
        // picture path.
        Glide.with(this).load(file).circleCrop().into(binding.profileImgView)
        mMoreVieModel.editProfile(mUser.name, file.absolutePath, mUser.profile_pic)
    }

    override fun onResume() {
        super.onResume()
        // A screen view is logged again each time the fragment resumes, on top of the one logged
        // in setData.
        initAnalytics()
    }

    private fun initAnalytics() {
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "More Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "MoreFragment")
        }
    }

    private fun goBack() {
        // The expected-date flag wins over the navigation flag; with neither set, the previous
        // fragment is popped from the back stack.
        if (arguments?.getBoolean(BUNDLE_EXTRA_ISFROMEXPECTEDDATE) == true) {
            navigateToHomeActivity()
        } else if (arguments?.getBoolean(BUNDLE_EXTRA_FROM_NAVIGATION) == true) {
            doTransaction(NewNavigationDrawerFragment())
        } else {
            parentFragmentManager.popBackStack()
        }
    }

    /**
     * Replaces the home container with a slide-in animation; only the pop exit is animated, not
     * the plain exit.
     */
    private fun doTransaction(mFragment: Fragment) {
        (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
            containerViewId = R.id.flFragContainerHome,
            fragment = mFragment,
            enterAnimation = R.animator.slide_right_in,
            popExitAnimation = R.animator.slide_right_out
        )
    }

    /** Builds the short link that invites the partner (it carries this user's id) and shares it. */
    private fun getInviteLink(userId: String) {
        val builder = FirebaseDynamicLinks.getInstance().createDynamicLink()
        // The builder is given its link and domain prefix before the short link is requested.
        MoreFragmentInviteLinkBuilder(userId).invoke(builder)
        // The request runs asynchronously; on success the short link is shared as plain text
        // through a chooser, on failure its message is shown.
        builder.buildShortDynamicLink()
            .addOnSuccessListener { shortDynamicLink ->
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).setType("text/plain")
                            .putExtra(Intent.EXTRA_TEXT, shortDynamicLink.shortLink.toString()),
                        null
                    )
                )
            }
            .addOnFailureListener { e -> showMessage(message = e.message) }
    }

    override fun onClick(view: View?) {
        // A null view matches no branch, so nothing happens.
        when (view?.id) {
            R.id.ivToolbarRightIcon -> getInviteLink(mUser._id)
            // Both the photo and its edit icon open the picture options; the picked image comes
            // back through onGettingImageFile.
            R.id.profile_imgView, R.id.edit_img_view ->
                showPictureOptionsBottomSheet(Constants.LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS, false, false)
            R.id.tvUserName -> doTransaction(EditProfileFragment())
            R.id.tick_img -> changeUserName()
            R.id.btn_Ed -> doTransaction(EditInfoFragment.newInstance(false))
            R.id.btnNoLongerPragnant -> doTransaction(SorryFragment())
            R.id.btnResetDelivery -> doTransaction(BabyOnBoardFragment())
            R.id.tvChangePassword -> ChangePasswordDialogFragment().show(childFragmentManager, getString(R.string.dialog))
            // Manage and cancel both open the same subscription screen with the current user.
            R.id.tvManageSubscription, R.id.tvCancelSubscription -> doTransaction(ManageSubscriptionFragment.newInstance(mUser))
            R.id.tvBookmarked -> doTransaction(BookmarkedFragments())
            R.id.tvPrivacyPolicy -> WebViewDialogFragment.newInstance(
                getString(R.string.privacy_policy),
                "http://api.example/guest/privacyPolicy",
                getString(R.string.privacy_policy)
            ).show(childFragmentManager, getString(R.string.dialog))
            R.id.tvTerms -> WebViewDialogFragment.newInstance(
                getString(R.string.terms_and_conditions),
                "http://api.example/guest/termsAndConditions",
                getString(R.string.terms_and_conditions)
            ).show(childFragmentManager, getString(R.string.dialog))
            R.id.tvRateApp -> {
                val appPackageName = activityContext.packageName
                try {
                    // The store app is tried first through the market scheme; when no app can open
                    // it, the store's web page is opened instead.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (e: ActivityNotFoundException) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")))
                }
            }
            // Only starts the request; the result comes through onLogoutSuccess.
            R.id.tvLogout -> mMoreVieModel.logoutUser()
        }
    }
}
