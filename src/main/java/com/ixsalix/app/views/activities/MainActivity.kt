/*
 * Serves as the entry screen. init() stores a device id the first time, shows SplashFragment, then
 * checks for a "deeplink" extra. A recognised link is turned into a "Notify" value for
 * HomeActivity, which is started, and this activity finishes. The two Geocoder helpers convert
 * latitude and longitude strings into address parts.
 */
package com.ixsalix.app.views.activities

import android.content.Intent
import android.location.Geocoder
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import androidx.navigation.fragment.NavHostFragment
import com.ixsalix.app.R
import com.ixsalix.app.databinding.ActivityMainBinding
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.fragments.SplashFragment
import java.util.Locale

class MainActivity : BaseAppCompactActivity<ActivityMainBinding>() {


    /**
     * Unlike HomeActivity, this throws if the base class passes a null inflater.
     */
    override fun inflateBinding(inflater: LayoutInflater?): ActivityMainBinding {
        return ActivityMainBinding.inflate(inflater!!)
    }

    override fun getNavHostFragment(): NavHostFragment? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun isMakeStatusBarTransparent(): Boolean {
        return false
    }

    override fun init() {
        val prefs = UserPrefsManager(this)
        // The ANDROID_ID is saved only when nothing is stored yet, so later launches keep the
        // first value.
        if (prefs.getDeviceUniqueId().isNullOrEmpty())
            prefs.saveDeviceUniqueId(Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID))
        doFragmentTransaction(
            fragment = SplashFragment(),
            containerViewId = R.id.flFragContainerMain,
            isAddToBackStack = false
        )
        // The contains checks run in order, and the bare blog prefix comes last because blogs
        // links also contain it. Example: a link ending "/blogs" gives "Blog", and one ending
        // "/blog?id=42" gives "blogDetail" with id "42". A missing id becomes "", and unmatched
        // links leave only the splash screen.
        val PushNotification = intent.getStringExtra("deeplink")
        if (PushNotification != null && PushNotification.length > 0) {
            if (PushNotification.contains("ixsalix://ixsalix.com/blogs")) {
                callHomeView("Blog", "")
            } else if (PushNotification.contains("ixsalix://ixsalix.com/babytoday")) {
                callHomeView("babytoday", "")
            } else if (PushNotification.contains("ixsalix://ixsalix.com/kickcalculator")) {
                callHomeView("kickcalculator", "")
            } else if (PushNotification.contains("ixsalix://ixsalix.com/trytoconceive")) {
                callHomeView("trytoconceive", "")
            } else if (PushNotification.contains("ixsalix://ixsalix.com/community")) {
                callHomeView("community", "")
            } else if (PushNotification.contains("ixsalix://ixsalix.com/blog")) {
                callHomeView("blogDetail", Uri.parse(PushNotification).getQueryParameter("id") ?: "")
            }
        }
    }

    /**
     * NEW_TASK plus CLEAR_TOP followed by finish() leaves no MainActivity under HomeActivity, so
     * back does not return to the splash.
     */
    private fun callHomeView(Notify: String, id: String) {
        val intent = Intent(this@MainActivity, HomeActivity::class.java)
        intent.putExtra("Notify", "$Notify")
        intent.putExtra("id", "$id")
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
        )
        startActivity(intent)
        finish()
    }

    private fun getAddress(lat: String, lng: String): String {
        var locality = "its not appear"
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses =
            geocoder.getFromLocation(lat.toDouble(), lng.toDouble(), 1) // 1 = max number of results
        if (addresses != null && addresses.isNotEmpty()) {
            locality = addresses[0].locality
        }
        return locality
    }

    private fun getAddress1(lat: String, lng: String) {
        var addressFull = ""
        var locality: String? = null
        var state: String? = null
        var countryName: String? = null
        var postalCode: String? = null
        var nationalName: String? = null
        val geocoder = Geocoder(this, Locale.getDefault())
        val addresses =
            geocoder.getFromLocation(lat.toDouble(), lng.toDouble(), 1) // 1 = max number of results
        if (addresses != null && addresses.isNotEmpty()) {
            val address = addresses[0]
            addressFull =
                address.getAddressLine(0)
            locality =
                address.locality
            state = address.adminArea
            countryName = address.countryName
            postalCode = address.postalCode
            nationalName = address.featureName
        }
    }

}
