/*
 * Robolectric tests of HomeActivity's home and discovery screens and of push handling in
 * MyFirebaseMessagingService. They check shown views, started intents, posted notifications and
 * the records the test server keeps. Most tests sign in as a guest through continueAsGuest and
 * wait for NewHomeFragment. The helpers then look up the shown fragment of a type, find views by
 * their visible text and tap the nearest ancestor with a click listener. Push tests build the
 * service directly and deliver a RemoteMessage; the resulting notification's content intent is
 * then inspected, or launched to see which screen opens.
 */
package com.ixsalix.app

import android.app.NotificationManager
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.services.MyFirebaseMessagingService
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.VideoPlayerActivity
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.fragments.BlogDetailFragment
import com.ixsalix.app.views.fragments.CommunityFragment
import com.ixsalix.app.views.fragments.FertilityWebFragment
import com.ixsalix.app.views.fragments.MindFragment
import com.ixsalix.app.views.fragments.NewHomeFragment
import com.ixsalix.app.views.fragments.NewNavigationDrawerFragment
import com.ixsalix.app.views.fragments.NotificationFragment
import com.ixsalix.app.views.fragments.PlayerFragment
import com.ixsalix.app.views.fragments.RealFragment
import com.ixsalix.app.views.fragments.SearchFragment
import com.ixsalix.app.views.fragments.SupportFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Home and discovery: dashboard, spotlights, search, notifications, community, pushes, CTA logs. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest : AppTestBase() {

    private fun startHome(): HomeActivity {
        // The activity started after the guest sign-in must be a HomeActivity, or the cast fails.
        val home = nextActivity(continueAsGuest()) as HomeActivity
        idleUntil("the home dashboard") { shown<NewHomeFragment>(home) != null }
        return home
    }

    private inline fun <reified T : Fragment> await(activity: HomeActivity): T {
        idleUntil(T::class.java.simpleName) { shown<T>(activity) != null }
        // Looks the fragment up again once shown, because the wait's lambda returns only a flag.
        return shown<T>(activity)!!
    }

    private fun find(root: View, text: String): View? {
        // Depth-first: returns the first shown TextView whose text equals the string exactly.
        // Hidden groups are still walked, but only shown views can match.
        if (root.isShown && root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the text as a user would: on the nearest view that handles taps. */
    private fun tap(root: View, text: String) {
        idleUntil(text) { find(root, text) != null }
        var v: View = find(root, text)!!
        // Climbs to the nearest ancestor that has a click listener. With none up to the root, the
        // cast throws ClassCastException.
        while (!v.hasOnClickListeners()) v = v.parent as View
        click(v)
    }

    private fun spotlights(home: HomeActivity): RecyclerView {
        val rv = shown<NewHomeFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.rvList3)
        // The spotlight list counts as loaded once its first view holder has been laid out.
        idleUntil("the spotlights") { rv.findViewHolderForAdapterPosition(0) != null }
        return rv
    }

    private fun token() = UserPrefsManager(app).getAccessToken()

    private fun openSearch(home: HomeActivity): SearchFragment {
        click(shown<NewHomeFragment>(home)!!.requireView().findViewById(R.id.tvSearch))
        return await<SearchFragment>(home)
    }

    /**
     * Reads started activities off the application until the queue is empty or a match turns up.
     * any stops at the first match, so later starts stay queued.
     */
    private fun started(type: Class<*>) = generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == type.name }

    @Test
    fun homeShowsTheSpotlightsTilesAndBanner() {
        val home = startHome()
        val rv = spotlights(home)
        // The server data yields exactly two spotlight entries.
        assertEquals(2, rv.adapter!!.itemCount)
        val root = shown<NewHomeFragment>(home)!!.requireView()
        assertTrue(visibleTexts(root).containsAll(listOf(home.getString(R.string.st_spotlight), home.getString(R.string.st_kicks))))
        // The banner's ad unit must come from the ad_mob_unit_id string resource.
        assertEquals(home.getString(R.string.ad_mob_unit_id), root.findViewById<AdView>(R.id.adView).adUnitId)
    }

    @Test
    fun homeShowsTheSameTilesAndDrawerRowsEachTimeItIsReached() {
        val home = startHome()
        fun tiles(): List<String> {
            val root = shown<NewHomeFragment>(home)!!.requireView()
            idleUntil("the tiles") { find(root, home.getString(R.string.st_wellness_guide)) != null }
            return listOf(R.id.rvList, R.id.rvList2).flatMap { visibleTexts(root.findViewById(it)) }
        }
        fun drawerRows() = shown<NewNavigationDrawerFragment>(home)!!.binding.rvNavList.adapter!!.itemCount
        // The baseline is taken once. After each tile visit and back press, both the tile texts
        // and the drawer row count must equal it, so repeated visits may not add or drop entries.
        val start = tiles() to drawerRows()
        for (tile in listOf(R.string.st_kicks, R.string.st_trimester_todays)) {
            tap(shown<NewHomeFragment>(home)!!.requireView(), home.getString(tile))
            // The tile's screen counts as opened once NewHomeFragment is no longer shown.
            idleUntil("the tile's screen") { shown<NewHomeFragment>(home) == null }
            home.onBackPressed()
            await<NewHomeFragment>(home)
            assertEquals(start, tiles() to drawerRows())
        }
    }

    @Test
    fun spotlightRecordsViewClickFeedbackAndLeave() {
        val home = startHome()
        click(spotlights(home).findViewHolderForAdapterPosition(0)!!.itemView)
        val real = await<RealFragment>(home)
        // Opening a spotlight posts exactly one view record, and it names sp-pillow.
        val view = server.spotlightViews().single()
        assertEquals("sp-pillow", view.get("spotlightID").asString)
        idleUntil("the product") { real.binding.tvRealPageTitle.text == "Comfy maternity pillow" }
        click(real.binding.lnrService)
        // Tapping lnrService logs click_status 1; leaving by back press later logs 0.
        idleUntil("the click") { server.spotlightClicks().any { it.get("click_status").asString == "1" } }
        // The product page is a WebViewDialogFragment, found by the dialog string resource used as
        // its tag in the product fragment's child manager.
        val web = real.childFragmentManager.findFragmentByTag(home.getString(R.string.dialog)) as WebViewDialogFragment
        assertEquals("https://shop.sampleapp.example/pillow", shadowOf(web.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.dismiss()
        click(real.binding.ivOkay)
        // Tapping ivOkay must post happy feedback tied to sp-pillow.
        idleUntil("the feedback") { server.spotlightFeedback().any { it.get("feedbackType").asString == "happy" && it.get("spotlightID").asString == "sp-pillow" } }
        home.onBackPressed()
        idleUntil("the unclick") { server.spotlightClicks().any { it.get("click_status").asString == "0" } }
        await<NewHomeFragment>(home)
        // Settles after the dashboard returns, so a RealFragment still shown at this point is
        // caught by the assertion.
        settle()
        assertNull(shown<RealFragment>(home))
    }

    @Test
    fun spotlightVideoOpensThePlayer() {
        val home = startHome()
        click(spotlights(home).findViewHolderForAdapterPosition(0)!!.itemView)
        val real = await<RealFragment>(home)
        idleUntil("the product's two items") { real.binding.rvServiceList.adapter?.itemCount == 2 }
        // Scrolls to the item, waits for its view holder, then reads the URI of the media item
        // loaded in its PlayerView.
        fun clipAt(position: Int): String {
            real.binding.rvServiceList.scrollToPosition(position)
            idleUntil("item $position shown") { real.binding.rvServiceList.findViewHolderForAdapterPosition(position) != null }
            val shown = real.binding.rvServiceList.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<PlayerView>(R.id.exoPlayer)
            return shown.player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        }
        // Each of the two items holds its own clip, read one at a time after scrolling to each.
        assertEquals("https://media.sampleapp.example/spotlight/pillow.mp4", clipAt(1))
        assertEquals("https://media.sampleapp.example/spotlight/pillow-fit.mp4", clipAt(0))
        real.binding.rvServiceList.scrollToPosition(1)
        tap(real.binding.rvServiceList, "See it in use")
        assertTrue(started(VideoPlayerActivity::class.java))
    }

    @Test
    fun searchFindsAnItemOpensItAndFindsNothingForAnUnknownWord() {
        val home = startHome()
        val search = openSearch(home)
        // A word with no matches shows the no_data_found text; after that, calm must list Five
        // minute calm, and tapping it opens PlayerFragment.
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("zzqx")
        idleUntil("no results") { search.binding.tvNoData.isShown && search.binding.tvNoData.text == home.getString(R.string.no_data_found) }
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("calm")
        tap(search.binding.recyclerView, "Five minute calm")
        await<PlayerFragment>(home)
    }

    @Test
    fun searchOpensABlogFromItsTitle() {
        val home = startHome()
        val search = openSearch(home)
        search.binding.etSearch.setText("first scan")
        tap(search.binding.recyclerView, "Your first scan")
        await<BlogDetailFragment>(home)
    }

    @Test
    fun searchOpensThePaywallForAPremiumItem() {
        val home = startHome()
        val search = openSearch(home)
        search.binding.etSearch.setText("Sleep story")
        // A premium result shows the bgLockAudio overlay, and tapping it must start
        // RazorPayActivity.
        idleUntil("the locked item") { search.binding.recyclerView.findViewById<View>(R.id.bgLockAudio)?.isShown == true }
        click(search.binding.recyclerView.findViewById(R.id.bgLockAudio))
        assertTrue(started(RazorPayActivity::class.java))
    }

    @Test
    fun notificationsListTheServersNotifications() {
        val home = startHome()
        tap(shown<NewHomeFragment>(home)!!.requireView(), home.getString(R.string.st_today_wellness))
        // btnLogPregnancy is looked up on the whole activity rather than inside a known fragment.
        idleUntil("log pregnancy") { home.findViewById<View>(R.id.btnLogPregnancy) != null }
        click(home.findViewById(R.id.btnLogPregnancy))
        val mind = await<MindFragment>(home)
        click(mind.requireView().findViewById(R.id.ivToolbarRightIcon))
        val list = await<NotificationFragment>(home)
        // The notification list must show this exact reminder text from the server.
        idleUntil("the notifications") { find(list.requireView(), "Have you had a glass of water in the last hour?") != null }
    }

    @Test
    fun communityDeepLinkLoadsTheWebAppWithItsToken() {
        // Signs in as a guest and discards the activity that started, so the next activity read is
        // the one the deep-linked MainActivity starts.
        continueAsGuest().let { shadowOf(it).nextStartedActivity }
        val main = launch(MainActivity::class.java, Intent(app, MainActivity::class.java).putExtra("deeplink", "ixsalix://ixsalix.com/community"))
        val home = nextActivity(main) as HomeActivity
        val community = await<CommunityFragment>(home)
        val web = community.requireView().findViewById<WebView>(R.id.webView)
        idleUntil("the community page") { shadowOf(web).lastLoadedUrl != null }
        // The app token must start with pwa_, and the community page must load with it passed as
        // clientToken.
        assertTrue(UserPrefsManager(app).getAppToken().startsWith("pwa_"))
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith("https://community.sampleapp.example/?clientToken=pwa_"))
    }

    @Test
    fun ctaTapsAreLogged() {
        val home = startHome()
        // The user id is resolved from the session token; every CTA log must carry it and be
        // marked authenticated.
        val user = server.userId(token())
        idleUntil("home open log") { server.ctaLogs().any { it.get("ctaName").asString == "open_page" && it.get("pageName").asString == "Home_page" } }
        click(spotlights(home).findViewHolderForAdapterPosition(0)!!.itemView)
        click(await<RealFragment>(home).binding.ivBack)
        idleUntil("close log") { server.ctaLogs().any { it.get("ctaName").asString == "close_page" && it.get("pageName").asString == "Today_Wellness_Page" } }
        assertTrue(server.ctaLogs().all { it.get("authenticated").asBoolean && it.get("userId").asString == user })
    }

    @Test
    fun supportTabOffersEmail() {
        val home = startHome()
        // Switching the bottom navigation to the support tab opens SupportFragment.
        home.view<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.actionNavigationSupports
        val support = await<SupportFragment>(home)
        click(support.requireView().findViewById(R.id.btnSendEmail))
        val mail = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The email intent's data must be mailto: followed by the feedback_email string resource.
        assertEquals("mailto:" + home.getString(R.string.feedback_email), mail.dataString)
    }

    private fun push(vararg data: Pair<String, String>) {
        // A fresh service is built and created for each push.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        // The key-value pairs become the message's data map, which is all the service reads in
        // these tests.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm.googleapis.com").setData(mapOf(*data)).build())
    }

    /**
     * Every notification posted through NotificationManager so far.
     */
    private fun notifications() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Test
    fun pushWithDeepLinkOpensTheNamedScreen() {
        continueAsGuest().let { shadowOf(it).nextStartedActivity }
        push("deeplink" to "ixsalix://ixsalix.com/trytoconceive", "message_to_display" to "Planning a baby?")
        val n = notifications().single()
        assertEquals("Planning a baby?", shadowOf(n).contentText)
        // Launches HomeActivity with exactly the intent the notification would fire.
        val home = launch(HomeActivity::class.java, shadowOf(n.contentIntent).savedIntent)
        val web = await<FertilityWebFragment>(home).requireView().findViewById<WebView>(R.id.webView)
        val userId = server.profile(token()).get("user_id").asString
        // The fertility page URL ends with the user_id taken from the server profile for the
        // session token.
        assertEquals("https://fertility-web.example/$userId", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun aDeepLinkPushWithAPushTypeKeepsItsScreen() {
        continueAsGuest().let { shadowOf(it).nextStartedActivity }
        push("deeplink" to "ixsalix://ixsalix.com/kickcalculator", "push_type" to "3", "message_to_display" to "Count the kicks")
        // With push_type 3 present, the Notify extra still carries the deep link's last path
        // segment.
        assertEquals("kickcalculator", shadowOf(notifications().single().contentIntent).savedIntent.getStringExtra("Notify"))
    }

    @Test
    fun signedOutDeviceGetsOnlyAdminPushes() {
        // Before any sign-in, push_type 5 posts nothing, while the push_type 3 message below does
        // post a notification.
        push("push_type" to "5", "message_to_display" to "Take your pill")
        assertTrue(notifications().isEmpty())
        push("push_type" to "3", "message_to_display" to "We are updating the app")
        assertEquals("We are updating the app", shadowOf(notifications().single()).contentText)
    }

    @Test
    fun newPushTokenIsSentAtSignIn() {
        // The token arrives before sign-in; the guest sign-in must then carry it, since it shows
        // up as device_token in the profile.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onNewToken("fcm-token-1")
        continueAsGuest()
        assertEquals("fcm-token-1", server.profile(token()).get("device_token").asString)
    }
}
