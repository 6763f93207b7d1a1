/*
 * Checks how the app starts: the onboarding carousel loaded from the server, continuing as a guest
 * to home, a saved session going straight to home, the update dialog when the server reports a
 * newer Android version, and the token-refresh path. onboarding() and home() are the shared entry
 * points, and each test asserts on the requests the server logged or on visible state.
 */
package com.ixsalix.app

import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.fragments.GuideFragment
import com.ixsalix.app.views.fragments.NewHomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The start: splash routes by session, onboarding, continue as guest, home, version check, token refresh. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest : AppTestBase() {
    private fun onboarding(): MainActivity {
        val main = launch(MainActivity::class.java)
        idleUntil("the onboarding") { shown<GuideFragment>(main) != null }
        return main
    }

    private fun home(): HomeActivity {
        val home = nextActivity(continueAsGuest()) as HomeActivity
        idleUntil("the home screen") { shown<NewHomeFragment>(home) != null }
        return home
    }

    @Test
    fun newUserSeesTheOnboardingCarouselFromTheServer() {
        val main = onboarding()
        val list = main.view<RecyclerView>(R.id.rvGuideList)
        // The carousel must show the three onboarding items the server returns.
        idleUntil("the onboarding images") { list.adapter?.itemCount == 3 }
        assertTrue(server.requests().contains("GET /guest/onBoarding"))
    }

    @Test
    fun continueAsGuestReachesHome() {
        home()
        assertTrue(server.requests().contains("POST /auth/user/login/guest"))
    }

    @Test
    fun storedSessionStartsAtHome() {
        // home() leaves a saved guest session, so a new MainActivity routes straight to
        // HomeActivity.
        home()
        val main = launch(MainActivity::class.java)
        idleUntil("home") { startedActivity(main) }
        assertEquals(HomeActivity::class.java, nextActivity(main).javaClass)
    }

    @Test
    fun newerServerVersionShowsTheUpdateDialog() {
        // A version name and code higher than the app's, which makes the start show the update
        // dialog.
        server.setAndroidVersion("7.0", 70)
        launch(MainActivity::class.java)
        idleUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(visibleTexts(ShadowDialog.getLatestDialog().window!!.decorView).contains(app.getString(R.string.update_available)))
    }

    @Test
    fun aServerVersionWithATwoDigitPartIsNewerToo() {
        // The leading part has two digits, so comparing the strings as text would rank it below a
        // version such as 9.0; the dialog must appear all the same.
        server.setAndroidVersion("10.0", 100)
        launch(MainActivity::class.java)
        idleUntil("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun expiredTokenTakesTheRefreshPath() {
        ApplicationGlobal.fcmToken = "fcm-device-1" // as the messaging service's onNewToken sets it
        // Finished, so that the relaunch below creates a fresh HomeActivity using the now expired
        // token.
        home().finish()
        val old = ApplicationGlobal.accessToken
        server.expireToken(old)
        launch(HomeActivity::class.java)
        idleUntil("a refreshed token") { ApplicationGlobal.accessToken.isNotEmpty() && ApplicationGlobal.accessToken != old }
        assertTrue(server.requests().contains("POST /auth/user/Refreshtoken"))
        // The refreshed token belongs to the same user as the expired one.
        assertEquals(server.userId(old), server.userId(ApplicationGlobal.accessToken))
    }
}
