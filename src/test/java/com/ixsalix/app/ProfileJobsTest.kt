/*
 * Drives profile and pregnancy-detail flows under Robolectric by clicking through the app's
 * fragments, then checks the results on the test server and in UserPrefsManager. The helpers build
 * on each other: home() or signedUpHome() gives a home activity, profile() opens the settings
 * screen, editInfo2() walks the edit steps, and dueDateEdited() finishes and checks the save. Each
 * check on the server goes through stored(), which reads the profile belonging to whatever access
 * token is saved at that moment.
 */
package com.ixsalix.app

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.activities.BaseAppCompactActivity
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.fragments.AddInfoFragment
import com.ixsalix.app.views.fragments.EditInfo1Fragment
import com.ixsalix.app.views.fragments.EditInfo2Fragment
import com.ixsalix.app.views.fragments.EditInfoFragment
import com.ixsalix.app.views.fragments.EditProfileFragment
import com.ixsalix.app.views.fragments.GuideFragment
import com.ixsalix.app.views.fragments.LogPregnancyFragment
import com.ixsalix.app.views.fragments.MindFragment
import com.ixsalix.app.views.fragments.MoreFragment
import com.ixsalix.app.views.fragments.NewNavigationDrawerFragment
import com.ixsalix.app.views.fragments.VerifyFragment
import com.google.gson.JsonParser
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Profile and pregnancy setup, each job from the app's start as a guest against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AppTestBase() {
    /**
     * A getter rather than a stored value, so the token is read again on every use and follows
     * sign-up or logout.
     */
    private val token get() = UserPrefsManager(app).getAccessToken()
    /**
     * Returns one field of the server's profile for the current session. Callers chain asString,
     * asBoolean or asJsonArray on it, so the field must exist and have that shape.
     */
    private fun stored(key: String) = server.profile(token).get(key)

    /**
     * The cast throws ClassCastException if the activity started after continuing as a guest is
     * not a FragmentActivity.
     */
    private fun home() = nextActivity(continueAsGuest()) as FragmentActivity

    /** A new user signs up by e-mail in the app and enters the OTP the stand-in issued; the home it opens. */
    private fun signedUpHome(): FragmentActivity {
        val main = guide()
        signUpForm(main, "ana@mail.example", "secret123")
        click(main.view(R.id.btnSignUp))
        // The OTP step must be showing before the code is entered.
        idleUntil("verify") { shown<VerifyFragment>(main) != null }
        // The code is read from the server for this address, so it must follow the sign-up click
        // that makes the server issue it.
        enterOtp(main, server.lastOtp("ana@mail.example"))
        idleUntil("home") { startedActivity(main) }
        return nextActivity(main) as FragmentActivity
    }

    private fun profile(home: FragmentActivity = home()): Pair<FragmentActivity, MoreFragment> {
        settle()
        click(home.view(R.id.tvSettings))
        // Two waits in order: first the view model's profile LiveData holds a value, then the name
        // field is filled. Tests read the binding only after both are true.
        idleUntil("the profile fetched") { shown<MoreFragment>(home)?.mMoreVieModel?.onGettingProfileData()?.value != null }
        idleUntil("the profile") { shown<MoreFragment>(home)?.binding?.editedUserNameEditText?.text?.isNotEmpty() == true }
        // The !! throws if MoreFragment is no longer shown.
        return home to shown<MoreFragment>(home)!!
    }

    /** Another device's guest session, straight from the stand-in: its access token. */
    private fun guestToken(device: String): String {
        // Logs in a second guest with its own device id straight over HTTP, bypassing the app, so
        // the user-name test has another profile to collide with.
        val c = URL(server.baseUrl() + "auth/user/login/guest").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        // use closes the request stream after writing the JSON body with the device id.
        c.outputStream.use { it.write("{\"deviceUniqueId\":\"$device\"}".toByteArray()) }
        // Reading inputStream sends the request. HttpURLConnection throws an IOException here on
        // an error status, so a failed login fails the test.
        val answer = JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
        return answer.getAsJsonObject("data").get("accessToken").asString
    }

    private fun confirm() {
        val dialog = ShadowDialog.getLatestDialog()
        // DatePickerDialog is a subclass of android.app.AlertDialog, but both branches click the
        // same positive button, so the branch order does not change the result. Any other dialog,
        // or none, is left alone, and only the settle runs.
        when (dialog) {
            is DatePickerDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            is androidx.appcompat.app.AlertDialog -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        settle(200)
    }

    private fun pickFirst(f: Fragment) {
        val list = f.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Clicks the first row only after the list has laid out at least one child.
        idleUntil("rows") { list.childCount > 0 }
        click(list.getChildAt(0))
    }


    /** Profile -> edit pregnancy details -> the last step (date), as the profile's button leads. */
    private fun editInfo2(start: FragmentActivity = home()): FragmentActivity {
        val (home, _) = profile(start)
        // Three steps follow: the first list, then Next, the second list, then Next, and finally
        // the date screen. In each list the first row is picked.
        click(home.view(R.id.btn_Ed))
        idleUntil("pregnancy types") { listed(shown<EditInfoFragment>(home)) }
        pickFirst(shown<EditInfoFragment>(home)!!)
        click(shown<EditInfoFragment>(home)!!.requireView().findViewById(R.id.ivNext))
        idleUntil("interests") { listed(shown<EditInfo1Fragment>(home)) }
        pickFirst(shown<EditInfo1Fragment>(home)!!)
        click(shown<EditInfo1Fragment>(home)!!.requireView().findViewById(R.id.ivNext))
        idleUntil("the date step") { shown<EditInfo2Fragment>(home) != null }
        return home
    }

    @Test
    fun loggingADueDateContinuesToTheScreenTheCodePicks() {
        val home = home()
        settle(1000)
        // Opens the wellness entry by calling the drawer's handler directly with position 0 and
        // its title, rather than tapping a row.
        shown<NewNavigationDrawerFragment>(home)!!.onItemClick(0, home.getString(R.string.st_today_wellness))
        idleUntil("log pregnancy") { shown<LogPregnancyFragment>(home) != null }
        click(home.view(R.id.btnLogPregnancy))
        idleUntil("the mind screen") { shown<MindFragment>(home) != null }
        // The due date must be saved both on the server and in the locally cached user.
        assertTrue(stored("due_date").asString.isNotEmpty())
        assertFalse(UserPrefsManager(app).getLoginedUser()!!.due_date.isNullOrEmpty())
    }

    @Test
    fun theQuestionnairesAnswersReachTheStandIn() {
        val main = continueAsGuest()
        shadowOf(main).nextStartedActivity // not home yet: a login without pregnancy dates opens the questionnaire (LoginFragment)
        (main as BaseAppCompactActivity<*>).doFragmentTransaction(
            fragment = AddInfoFragment.newInstance(true), containerViewId = R.id.flFragContainerMain, isAddToBackStack = false
        )
        val step = questionnaireDateStep(main)
        val terms = step.findViewById<TextView>(R.id.tvterms).text as Spanned
        // Clicks the first clickable span in the terms text, which should open the terms dialog;
        // the test dismisses it before going on.
        terms.getSpans(0, terms.length, ClickableSpan::class.java)[0].onClick(step)
        idleUntil("the terms") { shown<WebViewDialogFragment>(main) != null }
        shown<WebViewDialogFragment>(main)!!.dismiss()
        click(step.findViewById(R.id.tvDate))
        confirm()
        // Ticks the terms box before Next. The date has already been picked and confirmed above.
        click(step.findViewById(R.id.clTermsAndCondition))
        click(step.findViewById(R.id.ivNext))
        idleUntil("home") { startedActivity(main) }
        // The guest login's start was popped earlier, so the next started activity here is the one
        // this flow opens.
        assertEquals(HomeActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Each of the two id lists must hold exactly one entry, and the pregnancy list must start
        // with the given id.
        assertEquals(1, stored("specialIds").asJsonArray.size())
        assertEquals(1, stored("interestIds").asJsonArray.size())
        assertEquals("5f88804e910e90393e835f2a", stored("pregnancyIds").asJsonArray[0].asString)
        assertTrue(stored("opted_date").asString.isNotEmpty())
    }

    /** The last step of editing the pregnancy details: a due date chosen and saved; it is stored. */
    private fun dueDateEdited(home: FragmentActivity) {
        click(home.view(R.id.consDueDate))
        // The date picker opens, and confirm() accepts whatever date it already shows.
        click(home.view(R.id.tvDate))
        confirm()
        click(shown<EditInfo2Fragment>(home)!!.requireView().findViewById(R.id.ivNext))
        idleUntil("home") { startedActivity(home) }
        assertEquals("5f88804e910e90393e835f29", stored("pregnancyIds").asJsonArray[0].asString)
        assertTrue(stored("due_date").asString.isNotEmpty())
    }

    @Test
    fun editingThePregnancyDetailsChangesTheStoredProfile() = dueDateEdited(editInfo2())

    @Test
    fun aBlankDateIsRefusedByTheScreensOwnCheck() {
        val home = editInfo2()
        // Presses Next without choosing a date.
        click(shown<EditInfo2Fragment>(home)!!.requireView().findViewById(R.id.ivNext))
        settle()
        assertEquals(home.getString(R.string.empty_date), ShadowToast.getTextOfLatestToast())
        // Server requests are recorded as "METHOD path" strings. No profile update may have been
        // sent.
        assertFalse(server.requests().any { it.startsWith("POST /user/updateProfile") })
    }

    @Test
    fun reportingTheDeliveryResetsTrackingAndAsksForNewDetails() {
        val (home, _) = profile()
        click(home.view(R.id.btnResetDelivery))
        // tvYes answers the first prompt, and confirm() accepts the dialog that follows.
        click(home.view(R.id.tvYes))
        confirm()
        idleUntil("the details again") { shown<EditInfoFragment>(home) != null }
        // The reset must show both on the server and in the local flag.
        assertTrue(stored("isReset").asBoolean)
        assertTrue(UserPrefsManager(app).getResetDelivery())
    }

    @Test
    fun aNewNameAndPhotoAreStored() {
        val (home, _) = profile()
        click(home.view(R.id.tvUserName))
        idleUntil("edit profile") { shown<EditProfileFragment>(home) != null }
        home.view<android.widget.EditText>(R.id.etName).setText("Asha")
        click(home.view(R.id.ibSelectImage))
        // Chooses the gallery option in the photo-source dialog.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery))
        // A three-byte temp file serves as the picked image.
        val picked = File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val request = shadowOf(home).nextStartedActivityForResult
        // Pops the pending startActivityForResult request and answers it with RESULT_OK and the
        // file Uri. This must happen before Update so the image goes with the save.
        shadowOf(home).receiveResult(request.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        click(home.view(R.id.btnUpdate))
        idleUntil("the profile again") { shown<MoreFragment>(home) != null }
        assertEquals("Asha", stored("name").asString)
        val photo = stored("profile_pic").asString
        // The upload is checked at a path built from the stored profile_pic name. It gets its own
        // wait because it may finish after the profile save.
        idleUntil("the photo uploaded") { server.storedBytes("ixsalix/user_image/$photo") != null }
        assertEquals("Asha", home.view<android.widget.TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun aTakenUserNameIsReportedAndAFreeOneChanged() {
        val other = server.profile(guestToken("another-phone")).get("userName").asString
        val (home, more) = profile()
        val field = more.binding.editedUserNameEditText
        field.setText(other)
        // The check is done only when the warning icon is visible and the progress bar is gone,
        // not while it is still running.
        idleUntil("the check") { more.binding.warningImg.visibility == View.VISIBLE && more.binding.pbProfile.visibility == View.GONE }
        assertEquals("This user name is taken", more.binding.usernameStatusTextview.text.toString())
        field.setText("asha_m")
        // A free name shows the tick, and clicking it sends the change.
        idleUntil("the check") { more.binding.tickImg.visibility == View.VISIBLE }
        click(more.binding.tickImg)
        idleUntil("the change") { stored("userName").asString == "asha_m" }
        assertNotNull(home)
    }

    @Test
    fun aSettingSwitched() {
        val (_, more) = profile()
        val before = stored("reminders").asBoolean
        click(more.binding.swReminder)
        // Waits for the local cached user to flip, then checks that the server's value flipped as
        // well.
        idleUntil("the setting stored") { UserPrefsManager(app).getLoginedUser()!!.reminders != before }
        assertEquals(!before, stored("reminders").asBoolean)
    }

    @Test
    fun logoutReturnsToTheOnboardingWithTheSessionGone() {
        val (home, more) = profile()
        click(more.binding.tvLogout)
        // Logout finishes the home activity, and the next started activity is the onboarding
        // screen.
        idleUntil("the app restarted") { home.isFinishing }
        val main = nextActivity(home) as FragmentActivity
        idleUntil("the onboarding") { shown<GuideFragment>(main) != null }
        assertFalse(UserPrefsManager(app).isGuestUserLogined())
        assertEquals("", UserPrefsManager(app).getAccessToken())
        assertTrue(server.requests().contains("POST /auth/Profile/log/out"))
    }

    @Test
    fun theInviteSharesALinkHoldingTheUsersId() {
        val (home, more) = profile()
        click(more.binding.toolbar.ivToolbarRightIcon)
        var sheet: Intent? = null
        // nextStartedActivity removes one intent on each call. The condition keeps the last one it
        // saw and stops at the chooser.
        idleUntil("the share sheet") { shadowOf(home).nextStartedActivity?.also { sheet = it }?.action == Intent.ACTION_CHOOSER }
        // The shared text sits inside the intent wrapped by the chooser and is parsed as a Uri.
        val shared = Uri.parse(sheet!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        // The link query parameter is itself parsed as a Uri, and its whole query must equal
        // "userId=" plus the stored _id. For an _id of abc, the query must be userId=abc with
        // nothing else.
        assertEquals("userId=" + stored("_id").asString, Uri.parse(shared.getQueryParameter("link")).query)
    }

    @Test
    fun aSignedUpUserEditsThePregnancyDetails() = dueDateEdited(editInfo2(signedUpHome()))
}
