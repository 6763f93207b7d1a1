/*
 * Drives the premium flows through Robolectric against the inherited `server`: the paywall reached
 * from the drawer with purchases answered by PlayStoreStandIn, the plan picker leading to a web
 * payment page, and cancelling or renewing in Manage subscription. Every test starts as a guest
 * through home() or paywall(). The plan and cancel tests then call signUp(), which posts straight
 * to the server with the guest's token so that session becomes an account before Manage is opened.
 * manage() and confirm() are shared steps: manage() waits for fresh profile and plan data before
 * returning the fragment, and confirm() accepts the latest androidx AlertDialog. Assertions read
 * back what the server recorded (purchases, subscription status, premium flag) as well as what the
 * screens show.
 */
package com.ixsalix.app

import android.app.Activity
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.PlayStoreStandIn
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.PaymentViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.dialgofragments.PaymentDialogFragment
import com.ixsalix.app.views.fragments.ChoosePremiumPlanFragment
import com.ixsalix.app.views.fragments.ManageSubscriptionFragment
import com.ixsalix.app.views.fragments.MoreFragment
import com.ixsalix.app.views.fragments.NewNavigationDrawerFragment
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Premium: the paywall with the billing stand-in, plans with the web payment page, and managing a subscription. */
@RunWith(RobolectricTestRunner::class)
class PremiumJobsTest : AppTestBase() {
    /**
     * A getter rather than a stored value, so each use reads whatever access token the app has
     * saved at that moment.
     */
    private val token get() = UserPrefsManager(app).getAccessToken()

    /**
     * Continues as a guest from the start screen, takes the activity that opened, and settles it
     * so its first requests and fragments are in place before a test touches it.
     */
    private fun home(): FragmentActivity = (nextActivity(continueAsGuest()) as FragmentActivity).also { settle(1000) }

    /**
     * Calls the server directly, outside the app's screens, with the current token as a Bearer
     * header, and parses the response body as a JSON object.
     */
    private fun post(path: String, body: String): JsonObject {
        // The path is appended to baseUrl() as is, so callers pass it without a leading slash.
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("Authorization", "Bearer $token")
        c.outputStream.use { it.write(body.toByteArray()) }
        // No status check is made: a 4xx or 5xx answer makes inputStream throw, which fails the
        // test at this call.
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** The guest signs up with an e-mail and its OTP straight at the stand-in (subscriptions need an account). */
    private fun signUp() {
        // Signup answers with the new profile's id under data.profileId; verify needs that id
        // together with the OTP the server last issued for the same address.
        val id = post("auth/user/signup", """{"email":"mom@example.com","password":"secret123"}""").getAsJsonObject("data").get("profileId").asString
        post("auth/user/verify", """{"profileId":"$id","otp":"${server.lastOtp("mom@example.com")}"}""")
    }

    /** Home -> profile -> manage subscription. */
    private fun manage(home: FragmentActivity): ManageSubscriptionFragment {
        // Opens the profile screen (MoreFragment), from which Manage subscription is reached.
        click(home.view(R.id.tvSettings))
        // Manage is handed the user the screen holds: wait for the one fetched now, not the one stored before
        idleUntil("the profile fetched") { shown<MoreFragment>(home)?.mMoreVieModel?.mProfileList?.value != null }
        // The PaymentViewModel in the wait below comes from ViewModelProvider(fragment), so it is
        // the instance the shown fragment observes.
        click(home.view(R.id.tvManageSubscription))
        // the plans' observer fills the screen in (its card is visible before they arrive)
        idleUntil("the subscription") { shown<ManageSubscriptionFragment>(home)?.let { ViewModelProvider(it)[PaymentViewModel::class.java].onGetttingPlansList().value } != null }
        // The wait above only ends once this fragment is shown, so the !! holds here.
        return shown<ManageSubscriptionFragment>(home)!!
    }

    /**
     * The latest dialog must be an androidx AlertDialog, or the cast throws; the settle lets the
     * button's handler and any request it starts run.
     */
    private fun confirm() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle(200)
    }

    /**
     * Reaches the paywall from the drawer's premium birth plan entry and returns once the monthly
     * button's text contains PlayStoreStandIn.MONTHLY_PRICE, that is, once the store's price has
     * been bound.
     */
    private fun paywall(): Activity {
        val home = home()
        shown<NewNavigationDrawerFragment>(home)!!.onItemClick(0, home.getString(R.string.st_premium_birth_plan))
        val pay = nextActivity(home)
        idleUntil("the price") { pay.view<Button>(R.id.btnMonthlyWellness).text.contains(PlayStoreStandIn.MONTHLY_PRICE) }
        return pay
    }

    @Test
    fun thePaywallShowsTheStoresPriceAndAPurchaseAnswersUnpaid() {
        // No answerNextPurchasePaid here, so the purchase answers unpaid: nothing reaches the
        // server, the user is not premium and the paywall stays open.
        val pay = paywall()
        click(pay.view(R.id.btnMonthlyWellness))
        settle()
        assertTrue(server.androidPurchases().isEmpty())
        assertFalse(server.isPremium(token))
        assertFalse(pay.isFinishing)
    }

    @Test
    fun aPaidPurchaseSendsItsTokenToTheBackendAndGoesHome() {
        val pay = paywall()
        // Must run before the click, because it sets how the next purchase is answered.
        PlayStoreStandIn.answerNextPurchasePaid()
        click(pay.view(R.id.btnMonthlyWellness))
        // A paid purchase finishes the paywall, and the activity it started must be HomeActivity.
        idleUntil("home") { pay.isFinishing }
        assertEquals(HomeActivity::class.java.name, shadowOf(pay).nextStartedActivity.component!!.className)
        // single() also asserts that exactly one purchase was sent.
        val purchase = server.androidPurchases().single()
        assertEquals("mind_mom_monthly", purchase.get("productId").asString)
        assertEquals(app.packageName, purchase.get("packageName").asString)
        assertTrue(purchase.get("purchaseToken").asString.startsWith("stand-in-"))
        // The purchase is recorded, yet the server's premium flag for this token is still unset.
        assertFalse(server.isPremium(token))
    }

    @Test
    fun thePlansAreListedAndASubscriptionsPaymentPageShown() {
        val home = home()
        // signUp precedes manage, since the subscription is tied to an account.
        signUp()
        manage(home)
        click(home.view(R.id.btnUpgrade))
        // The plans have been bound once the monthly price text reads ₹199; their titles are
        // checked next.
        idleUntil("the plans") { home.findViewById<TextView>(R.id.tvMonthlyPrice)?.text?.toString() == "₹199" }
        assertEquals("Quarterly", home.view<TextView>(R.id.tvTitle2).text.toString())
        // Proceed asks for confirmation in a dialog before the payment page appears.
        click(shown<ChoosePremiumPlanFragment>(home)!!.binding.btnProceed)
        confirm()
        idleUntil("the payment page") { shown<PaymentDialogFragment>(home) != null }
        // The server holds the subscription made by the confirmed choice, and its paymentUrl must
        // be exactly what the dialog's WebView last loaded.
        val url = server.subscription(token).get("paymentUrl").asString
        assertEquals(url, shadowOf(shown<PaymentDialogFragment>(home)!!.requireView().findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        assertFalse(server.isPremium(token))
    }

    /** A signed-up premium subscriber cancels in Manage; the home the app leaves for a new one. */
    private fun cancelled(): FragmentActivity {
        val home = home()
        signUp()
        // The subscription is made through the API rather than the payment page, and the premium
        // flag is then set, so Manage opens on an active subscription to cancel.
        post("user/createSubscription", """{"plan_id":"plan_GW3ibrFd1XFN1Z","plan":"5f89d2ab76f14fe31d00b6dd"}""")
        server.setPremium(token, true)
        val manage = manage(home)
        // Cancel asks for confirmation, and a confirmed cancel finishes this home; the caller
        // takes the activity it started.
        click(manage.binding.btnCancelPlan)
        confirm()
        idleUntil("home") { home.isFinishing }
        return home
    }

    @Test
    fun aSubscriptionIsCancelled() {
        cancelled()
        assertEquals("cancelled", server.subscription(token).get("status").asString)
    }

    @Test
    fun manageReopenedAfterACancelOffersANewPlan() {
        // The home started after the cancel, settled as home() does before Manage is opened again.
        val home = (nextActivity(cancelled()) as FragmentActivity).also { settle(1000) }
        // After a cancel, the renew button's text offers a new plan.
        assertEquals("Purchase new Plan", manage(home).binding.btnRenew.text.toString())
    }
}
