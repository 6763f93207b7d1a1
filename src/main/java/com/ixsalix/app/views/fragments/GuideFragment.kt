/*
 * Shows a horizontally paging carousel of guide items that advances by itself every three seconds,
 * with buttons that open sign-in or sign-up and a text link that logs in a guest. On init it
 * checks or requests location permission, reads the last known location, reverse-geocodes it, and
 * writes the result into ApplicationGlobal fields that the guest login request later reads. Guest
 * login is a chain: a login success saves a session and requests the profile, and the arriving
 * profile is saved before the home activity replaces this one. The carousel's main-thread handler
 * is kept so its pending callbacks can be cleared when the view is destroyed.
 */
package com.ixsalix.app.views.fragments

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.ixsalix.app.R
import com.ixsalix.app.databinding.FragmentGuideBinding
import com.ixsalix.app.repository.models.PostSignUp
import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.utils.CirclePagerIndicatorDecoration
import com.ixsalix.app.viewmodels.BaseViewModel
import com.ixsalix.app.viewmodels.GuideViewModel
import com.ixsalix.app.viewmodels.MoreViewModel
import com.ixsalix.app.viewmodels.SigInViewModel
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.adapters.GuideListAdapter

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class GuideFragment : BaseFragment<FragmentGuideBinding>(), View.OnClickListener,
        EasyPermissions.PermissionCallbacks {
    companion object {
        /**
         * Passed to EasyPermissions as the request code; the permission callbacks below do not
         * check it.
         */
        const val PERMISSION_LOCATION_REQUEST_CODE = 1

        const val BUNDLE_EXTRA_WIFE_ID = "isWifeID"
        /**
         * Init reads this id back with a non-null assertion, so arguments without the key would
         * throw, while no arguments at all leave mWifeID empty.
         */
        fun newInstance(wifeID: String): GuideFragment {
            val guideFragment = GuideFragment()
            guideFragment.arguments = Bundle().apply {
                putString(BUNDLE_EXTRA_WIFE_ID, wifeID)
            }
            return guideFragment
        }
    }

    /**
     * Assigned in init before the first fetchLastLocation call, and fetchLastLocation relies on
     * that.
     */
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    protected val mUserPrefsManager: UserPrefsManager by lazy {
            UserPrefsManager(requireContext())
    }
    private val mFirebaseAnalytics by lazy { FirebaseAnalytics.getInstance(requireContext()) }
    /**
     * Lazily created and scoped to this fragment, so the instance called in init is the one
     * observed in observeProperties.
     */
    private val mGuideViewModel: GuideViewModel by lazy {
        ViewModelProvider(this).get(
                GuideViewModel::class.java
        )
    }
    private val mSignInViewModel: SigInViewModel by lazy {
        ViewModelProvider(this).get(
                SigInViewModel::class.java
        )
    }
    private val mMoreVieModel by lazy {
        ViewModelProvider(this).get(MoreViewModel::class.java)
    }
    /**
     * Makes each fling settle on exactly one guide page.
     */
    private val snapHelper by lazy { PagerSnapHelper() }

    internal val mGuideListAdapter by lazy {
        GuideListAdapter(
                this
        )
    }

    override fun getViewModel(): BaseViewModel? {
        return null
    }

    /**
     * Hold the last fetched coordinates and place name as text, empty when unknown;
     * fetchLastLocation copies them into ApplicationGlobal.
     */
    var localityVal : String = ""
    var localityLat : String = ""
    var localityLng : String = ""


    override fun inflateBinding(
            inflater: LayoutInflater,
            container: ViewGroup?
    ): FragmentGuideBinding {
        return FragmentGuideBinding.inflate(inflater, container, false)
    }

    override fun getLayoutId() = R.layout.fragment_guide
    private var mWifeID: String = ""
    /**
     * Kept only so onDestroyView can drop the carousel's pending posts.
     */
    private var mGuideHandler: Handler? = null
    override fun init(savedInstanceState: Bundle?) {
        initAnalytics()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireContext())
        if (hasLocationPermissions()) {
            fetchLastLocation()
        } else {
            requestLocationPermission()
        }

        arguments?.let {
            mWifeID = it.getString(BUNDLE_EXTRA_WIFE_ID)!!
        }

        val layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.rvGuideList.layoutManager = layoutManager
        binding.rvGuideList.adapter = mGuideListAdapter
        binding.rvGuideList.addItemDecoration(CirclePagerIndicatorDecoration())
        snapHelper.attachToRecyclerView(binding.rvGuideList)

        // Trace with 3 items: ticks scroll to 1, 2, then at count 2 (last) flag turns false and
        // count resets to 0, then 1 again. With 1 item the first branch matches and it keeps
        // scrolling to 0. With 0 items at a tick, nothing is reposted and the loop stops.
        val mHandler = Handler(Looper.getMainLooper())
        val runnable = object : Runnable {
            var count = 0
            var flag = true
            override fun run() {
                try {
                    if (count < mGuideListAdapter.itemCount) {
                        when (count) {
                            mGuideListAdapter.itemCount - 1 -> flag =
                                false
                            0 -> flag = true
                        }
                        if (flag) count++ else count = 0
                        binding.rvGuideList.smoothScrollToPosition(count)
                        mHandler.postDelayed(this, 3000)
                    }

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }
        }

        // The listener gets the same handler and runnable, so any rescheduling it does stays on
        // mHandler.
        binding.rvGuideList.addOnScrollListener(
            GuideFragmentAutoScrollListener(layoutManager, mHandler, runnable, this)
        )
        mHandler.postDelayed(runnable, 3000)
        mGuideHandler = mHandler

        binding.btnExitingUser.setOnClickListener(this)
        binding.btnSignUp.setOnClickListener(this)
        // Fetches the guide list 350 ms later on a separate handler from mGuideHandler.
        Handler().postDelayed({
            mGuideViewModel.getGuideLists(false)
        }, 350)


        // The location fields are whatever fetchLastLocation last stored, so a tap before the
        // fetch finishes sends earlier values; a null device id is sent as an empty string.
        binding.guesttextView.setOnClickListener {
            val user = PostGuestLoginUser(
                mUserPrefsManager.getDeviceUniqueId() ?: "",
                PostSignInMobile.DeviceInfo(
                    "android", "60", ApplicationGlobal.fcmToken, latitude =ApplicationGlobal.latVal
                    , cityName = ApplicationGlobal.locationVal, longitude =ApplicationGlobal.lngVal
                )
            )

            mSignInViewModel.loginGuestUser(user)
        }
    }

    /**
     * Proceeds when either fine or coarse permission is granted; the task can succeed with a null
     * location, which only clears localityVal.
     */
    private fun fetchLastLocation() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION,
            )
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Neither location permission is granted, so no location can be read
            return
        }
        val locationResult = fusedLocationProviderClient.lastLocation
        locationResult
            .addOnSuccessListener {
                try {

                    println("In locality fetch 1 ")
                    println("In locality fetch 0 ${it}")
                    it?.let {
                        val lat = it.latitude
                        val lng = it.longitude

                        println("In locality fetch 2")

                        Log.d("HomeFragment", it.latitude.toString())
                        Log.d("HomeFragment", it.longitude.toString())
                        // A Double's string form is never empty, so these store the coordinate
                        // text, for example 12.5 becomes "12.5".
                        if (it.latitude.toString().isEmpty()) localityLat = ""
                        else localityLat = it.latitude.toString()
                        if (it.longitude.toString().isEmpty()) localityLng = ""
                        else localityLng = it.longitude.toString()
//getting place
                        val geocode = Geocoder(requireContext())
                        // A blocking lookup for at most one address; the result may be null or
                        // empty, and a lookup failure is caught below.
                        val placeName =
                            geocode.getFromLocation(
                                it.latitude, it.longitude, 1
                            )
                        // Empty when there is no address or it has no locality, otherwise the
                        // first address's locality.
                        if (placeName?.firstOrNull()?.locality.isNullOrEmpty()) {
                            localityVal = ""
                        } else {
                            localityVal =
                                placeName?.first()?.locality.toString()
                            println("In locality fetch 20 ${localityVal}")

                        }


                        // Reached only for a non-null location with a completed lookup; if the
                        // geocoder throws, the local fields are already set but these globals stay
                        // unchanged.
                        ApplicationGlobal.latVal = localityLat
                        ApplicationGlobal.lngVal = localityLng
                        ApplicationGlobal.locationVal = localityVal

                    } ?: run {
                        println("In locality fetch 3")
                        localityVal = ""
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
    }

    override fun onDestroyView() {
        // the carousel's handler also holds the scroll listener's pending restart
        mGuideHandler?.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /**
     * The guide list and profile observers use the fragment as owner, while guest login uses the
     * view lifecycle.
     */
    override fun observeProperties() {
        mGuideViewModel.onGetGuideList()
            .observe(this, Observer {
                mGuideListAdapter.updatedData(it)
            })


        mSignInViewModel.onGuestUserLoginSuccess()
            .observe(viewLifecycleOwner, Observer {
                // Only this exact description counts as success; any other response leaves the
                // user on this screen.
                if (it.responseInfo?.description == "User Logged into the System") {
                    mUserPrefsManager.saveUserSessionNew(
                        isRememberMe = false,
                        isGuestUser = true,
                        userData = it
                    )
                    mMoreVieModel.getProfile(mFrom = false)
                }
            })


        // Saving the profile before starting HomeActivity and finishing this activity completes
        // the guest flow.
        mMoreVieModel.onGettingProfileData().observe(this, Observer {
            if (it != null) {
                mUserPrefsManager.saveUserData(
                    isLoginUser = false,
                    isGuestUser = true,
                    userData = it
                )
                startActivity(Intent(activityContext, HomeActivity::class.java))
                activity?.finish()
            }
        })
    }

    /**
     * Logs a screen view event on every resume.
     */
    override fun onResume() {
        super.onResume()
        initAnalytics()
    }

    private fun initAnalytics() {
        val bundle = ParametersBuilder().apply {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "Guide Screen")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, "GuideFragment")
        }.bundle
        mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)
    }

    /**
     * Both buttons cast the host to BaseAppCompactActivity and swap a new fragment into
     * flFragContainerMain with slide-up animations.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnExitingUser -> (activityContext as BaseAppCompactActivity<*>)
                .doFragmentTransaction(
                    containerViewId = R.id.flFragContainerMain,
                    fragment = SignInFragment.newInstance(PostSignUp(), true),
                    enterAnimation = R.animator.slide_up_in,
                    exitAnimation = R.animator.slide_up_out
                )
            R.id.btnSignUp -> (activityContext as BaseAppCompactActivity<*>).doFragmentTransaction(
                containerViewId = R.id.flFragContainerMain,
                fragment = NewSignUpFragment.newInstance(
                    PostSignUp(),
                    true
                ),
                enterAnimation= R.animator.slide_up_in,
                exitAnimation= R.animator.slide_up_out
            )
        }
    }

    /**
     * EasyPermissions reports true only when both are granted, stricter than the either-one check
     * in fetchLastLocation.
     */
    private fun hasLocationPermissions() = EasyPermissions.hasPermissions(
            requireContext(),
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    )


    private fun requestLocationPermission() {
        println("Loca 1")
        EasyPermissions.requestPermissions(
                this,
                "Please enable location permission to see spotlight near your place",
                PERMISSION_LOCATION_REQUEST_CODE,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
        )
    }


    /**
     * Hands the result to EasyPermissions, which calls onPermissionsGranted or onPermissionsDenied
     * below.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    /**
     * A permanent denial leads to the app settings dialog; any other denial asks again, so the
     * prompt repeats until granted or permanently denied.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            AppSettingsDialog.Builder(this).build().show()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Called with the granted subset; one granted permission is enough for fetchLastLocation to
     * read a location.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

        Toast.makeText(requireContext(), "Permission Granted!", Toast.LENGTH_SHORT).show()
        fetchLastLocation()
    }
}
