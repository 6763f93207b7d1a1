/*
 * Runs the account screens end to end under Robolectric against a test server. Each test starts at
 * the app's first screens, types into fields, taps views and waits with idleUntil for the next
 * fragment, toast or started activity. Results are checked in three ways: the login stored in
 * UserPrefsManager, the server's record of requests and users, and direct HTTP posts to the
 * server's API. account and post create state straight through the API, so the sign-in tests start
 * with a verified user. socialSignIn completes the social round trip by building the activity the
 * app asked to start and handing its result back to SignInFragment.
 */
package com.ixsalix.app

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.login.LoginManager
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonParser
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.ChangePasswordDialogFragment
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment
import com.ixsalix.app.views.dialgofragments.ForgotPasswordDialogFragment
import com.ixsalix.app.views.fragments.AddInfoFragment
import com.ixsalix.app.views.fragments.BaseSocialLoginFragment
import com.ixsalix.app.views.fragments.CreatePasswordFragment
import com.ixsalix.app.views.fragments.ForgotEmailFragment
import com.ixsalix.app.views.fragments.LoginFragment
import com.ixsalix.app.views.fragments.MoreFragment
import com.ixsalix.app.views.fragments.NewHomeFragment
import com.ixsalix.app.views.fragments.NewSignUpFragment
import com.ixsalix.app.views.fragments.SignInFragment
import com.ixsalix.app.views.fragments.VerifyFragment
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Accounts: sign up, verify, sign in, social sign-in, reset and change password, from the app's own start. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : AppTestBase() {
    /**
     * A getter, so every use builds a fresh manager over the current stored preferences.
     */
    private val prefs get() = UserPrefsManager(app)

    /**
     * Waits until the latest toast has exactly this text; an earlier toast with the same text
     * would already satisfy it.
     */
    private fun toast(text: String) = idleUntil("toast $text") { ShadowToast.getTextOfLatestToast() == text }
    /**
     * Waits for the given screen to start another activity and returns that activity; the cast
     * fails if it is not HomeActivity.
     */
    private fun homeOpened(main: Activity) = idleUntil("home") { startedActivity(main) }.let { nextActivity(main) as HomeActivity }
    /**
     * Signed in means a stored login plus a stored token that the server maps to the same user as
     * the given email or number.
     */
    private fun signedInAs(who: String) = assertTrue(prefs.isLogined() && server.userId(prefs.getAccessToken()) == server.userId(who))

    /**
     * Posts JSON to the test server and returns the reply body, reading the error stream for
     * status 400 and above so that refusals can be read too.
     */
    private fun post(path: String, json: String): String = (URL(server.baseUrl() + path).openConnection() as HttpURLConnection).run {
        requestMethod = "POST"; doOutput = true; setRequestProperty("Content-Type", "application/json")
        outputStream.use { it.write(json.toByteArray()) }
        (if (responseCode < 400) inputStream else errorStream).bufferedReader().readText()
    }

    /** A verified account, made as the sign-up screens make one. */
    private fun account(email: String, password: String) {
        // The sign-up reply carries the new profile's id under data.profileId; verifying needs it
        // together with the code the server last issued for that email.
        val id = JsonParser.parseString(post("auth/user/signup", """{"email":"$email","password":"$password"}"""))
            .asJsonObject["data"].asJsonObject["profileId"].asString
        post("auth/user/verify", """{"profileId":"$id","otp":"${server.lastOtp(email)}"}""")
    }

    /**
     * Waits for the sign-in screen first, so it also works after flows that end by returning to
     * it.
     */
    private fun signIn(main: MainActivity, email: String, password: String) {
        idleUntil("sign in") { shown<SignInFragment>(main) != null }
        main.type(R.id.etEmailSignIn, email); main.type(R.id.etPasswordSignIn, password)
        click(main.view(R.id.btnSignIn))
    }

    @Test
    fun signUpByEmailThenVerifyWithIssuedOtpLandsHomeSignedIn() {
        // The email sign-up form is filled but not yet submitted.
        val main = guide()
        signUpForm(main, "ana@mail.example", "secret123")
        click(main.view(R.id.btnSignUp))
        idleUntil("verify") { shown<VerifyFragment>(main) != null }
        // Moves the main looper's clock forward 31 seconds, running every task posted within that
        // span, before resend is tapped; the toast that follows shows the resend went through.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        click(main.view(R.id.tvResend))
        toast("OTP has been sent again")
        enterOtp(main, server.lastOtp("ana@mail.example"))
        homeOpened(main)
        signedInAs("ana@mail.example")
        // Besides the signed-in state, checks that the verify endpoint was called.
        assertTrue("POST /auth/user/verify" in server.requests())
    }

    @Test
    fun aGuestSigningUpFromHomeCanHaveTheCodeSentAgain() {
        // A guest start leads straight to HomeActivity, so here sign-up is a fragment inside home
        // rather than in MainActivity.
        val home = nextActivity(continueAsGuest()) as HomeActivity
        idleUntil("home") { shown<NewHomeFragment>(home) != null }
        click(shown<NewHomeFragment>(home)!!.requireView().findViewById(R.id.btnSignUp))
        idleUntil("sign up") { shown<NewSignUpFragment>(home) != null }
        val form = shown<NewSignUpFragment>(home)!!.requireView()
        listOf(R.id.etEmail to "bea@mail.example", R.id.etPassword to "secret123", R.id.etConfirmPassword to "secret123")
            .forEach { form.findViewById<EditText>(it.first).setText(it.second) }
        // Ticks the terms row before submitting, as every sign-up in these tests does.
        click(form.findViewById(R.id.clTermsAndCondition))
        click(form.findViewById(R.id.btnSignUp))
        idleUntil("verify") { shown<VerifyFragment>(home) != null }
        // The same 31-second clock advance as in the email test, here inside HomeActivity.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS)
        click(home.view(R.id.tvResend))
        toast("OTP has been sent again")
    }

    @Test
    fun signUpByMobile() {
        val main = guide()
        click(main.view(R.id.btnSignUp))
        idleUntil("sign up") { shown<NewSignUpFragment>(main) != null }
        // Tab 1 switches the form to sign-up by mobile number.
        click(main.view<TabLayout>(R.id.tabSignup).getTabAt(1)!!.view)
        click(main.view(R.id.tvCountryCode))
        // The country list is a dialog fragment; a non-null view means it has been created.
        idleUntil("countries") { main.supportFragmentManager.fragments.any { it is CountryCodesDialogFragment && it.view != null } }
        val countries = main.supportFragmentManager.fragments.first { it is CountryCodesDialogFragment }.requireView()
        countries.findViewById<SearchView>(R.id.searchView).setQuery("united kingdom", false)
        // Waits until the filtered list shows a row; findViewById returns the first row, which the
        // test then taps.
        idleUntil("the country") { countries.findViewById<RecyclerView>(R.id.recyclerView).findViewById<View>(R.id.llParent) != null }
        click(countries.findViewById<RecyclerView>(R.id.recyclerView).findViewById(R.id.llParent))
        // The chosen country's dialling code must now show in the form.
        assertEquals("+44", main.view<TextView>(R.id.tvCountryCode).text.toString())
        main.type(R.id.etMobileNumber, "9876543210"); main.type(R.id.etPassword, "secret123"); main.type(R.id.etConfirmPassword, "secret123")
        click(main.view(R.id.clTermsAndCondition))
        click(main.view(R.id.btnSignUp))
        idleUntil("verify") { shown<VerifyFragment>(main) != null }
        // For mobile sign-up, the issued code is looked up by the number.
        enterOtp(main, server.lastOtp("9876543210"))
        homeOpened(main)
        signedInAs("9876543210")
    }

    @Test
    fun signInWithEmailAndPassword() {
        // The account is made through the API, so this test covers only signing in.
        account("mia@mail.example", "secret123")
        val main = guide()
        // The existing-user button leads from the first screens to the sign-in screen.
        click(main.view(R.id.btnExitingUser))
        signIn(main, "mia@mail.example", "secret123")
        homeOpened(main)
        signedInAs("mia@mail.example")
    }

    @Test
    fun wrongPasswordIsRefusedWithTheAppsMessage() {
        account("mia@mail.example", "secret123")
        val main = guide()
        click(main.view(R.id.btnExitingUser))
        signIn(main, "mia@mail.example", "wrong-password")
        // The exact message text is checked.
        toast("Invalid Username & password")
        // A refused password must start no activity and store no login.
        assertFalse(startedActivity(main) || prefs.isLogined())
    }

    @Test
    fun forgotPasswordByEmailThenSignInWithTheNewOne() {
        account("mia@mail.example", "secret123")
        val main = guide()
        click(main.view(R.id.btnExitingUser))
        idleUntil("sign in") { shown<SignInFragment>(main) != null }
        // The reset link opens the email form; the code step below reuses VerifyFragment.
        click(main.view(R.id.tvReset))
        idleUntil("forgot") { shown<ForgotEmailFragment>(main) != null }
        main.type(R.id.etEmailForgot, "mia@mail.example")
        click(main.view(R.id.btnSendEmail))
        idleUntil("code") { shown<VerifyFragment>(main) != null }
        enterOtp(main, server.lastOtp("mia@mail.example"))
        idleUntil("new password") { shown<CreatePasswordFragment>(main) != null }
        // Saving the new password returns to sign-in, which signIn waits for.
        main.type(R.id.etPasswordCreate, "newsecret9"); main.type(R.id.etConfirmPasswordCreate, "newsecret9")
        click(main.view(R.id.btnCreatePassword))
        signIn(main, "mia@mail.example", "newsecret9")
        homeOpened(main)
        signedInAs("mia@mail.example")
    }

    @Test
    fun changePasswordWhenSignedIn() {
        account("mia@mail.example", "secret123")
        val main = guide()
        click(main.view(R.id.btnExitingUser))
        signIn(main, "mia@mail.example", "secret123")
        val home = homeOpened(main)
        // tvSettings is found only once home's layout is in place.
        idleUntil("drawer") { home.findViewById<View>(R.id.tvSettings) != null }
        click(home.view(R.id.tvSettings))
        idleUntil("settings") { shown<MoreFragment>(home) != null }
        click(home.view(R.id.tvChangePassword))
        val more = shown<MoreFragment>(home)!!
        // The change-password dialog is a child fragment of MoreFragment, so it is looked up in
        // that fragment's childFragmentManager.
        idleUntil("dialog") { more.childFragmentManager.fragments.any { it is ChangePasswordDialogFragment && it.view != null } }
        val dialog = more.childFragmentManager.fragments.first { it is ChangePasswordDialogFragment }.requireView()
        dialog.findViewById<EditText>(R.id.etOldPassword).setText("secret123")
        dialog.findViewById<EditText>(R.id.etNewPassword).setText("newsecret9")
        click(dialog.findViewById(R.id.btnChangePassword))
        toast("Password changed successfully")
        // Besides the toast, success is checked by logging in with the new password directly
        // against the API.
        assertTrue(post("auth/user/login", """{"userName":"mia@mail.example","password":"newsecret9","phoneLogin":false}""").contains("User Logged into the System"))
    }

    @Test
    fun olderLoginScreenSignsIn() {
        account("mia@mail.example", "secret123")
        val main = guide()
        // Puts the older LoginFragment into the main container directly instead of navigating to
        // it.
        main.doFragmentTransaction(containerViewId = R.id.flFragContainerMain, fragment = LoginFragment.newInstance(""))
        idleUntil("login") { shown<LoginFragment>(main) != null }
        click(main.view(R.id.tvForgotPassword))
        val login = shown<LoginFragment>(main)!!
        idleUntil("forgot") { login.childFragmentManager.fragments.any { it is ForgotPasswordDialogFragment && it.view != null } }
        val forgot = login.childFragmentManager.fragments.first { it is ForgotPasswordDialogFragment }
        forgot.requireView().findViewById<EditText>(R.id.etEmail).setText("mia@mail.example")
        click(forgot.requireView().findViewById(R.id.btnSubmit))
        // The dialog must have closed itself and the older forgot-password endpoint must have been
        // called.
        idleUntil("the code sent") { !forgot.isAdded && "POST /user/forgotPassword" in server.requests() }
        main.type(R.id.etEmailPhone, "mia@mail.example"); main.type(R.id.etPassword, "secret123")
        click(main.view(R.id.btnLogin))
        // A successful older login goes on to the pregnancy questions (AddInfoFragment) instead of
        // home.
        idleUntil("the pregnancy questions") { shown<AddInfoFragment>(main) != null }
        // The stored user must have the account's server id, and the older login endpoint must
        // have been used.
        assertEquals(server.userId("mia@mail.example"), prefs.getLoginedUser()!!._id)
        assertTrue("POST /user/login" in server.requests())
    }

    @Test
    fun olderLoginsQuestionnaireStoresItsAnswersAndHomeLoads() {
        account("mia@mail.example", "secret123")
        val main = guide()
        main.doFragmentTransaction(containerViewId = R.id.flFragContainerMain, fragment = LoginFragment.newInstance(""))
        idleUntil("login") { shown<LoginFragment>(main) != null }
        main.type(R.id.etEmailPhone, "mia@mail.example"); main.type(R.id.etPassword, "secret123")
        click(main.view(R.id.btnLogin))
        val step = questionnaireDateStep(main)
        click(step.findViewById(R.id.tvDate))
        idleUntil("the date picker") { ShadowDialog.getLatestDialog() is DatePickerDialog }
        // Accepts the date the picker already shows.
        click((ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        click(step.findViewById(R.id.clTermsAndCondition))
        click(step.findViewById(R.id.ivNext))
        val home = homeOpened(main)
        // Home counts as loaded once rvList3's adapter has at least one item.
        idleUntil("home's content") { shown<NewHomeFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvList3)?.adapter?.itemCount ?: 0 > 0 }
        val stored = server.profile(prefs.getAccessToken())
        // The questionnaire's answers must reach the server: a date, one special id and one
        // interest id.
        assertTrue(stored["opted_date"].asString.isNotEmpty() && stored["specialIds"].asJsonArray.size() == 1 && stored["interestIds"].asJsonArray.size() == 1)
    }

    @Test
    fun aSecondGuestStartOnTheSameDeviceIsTheSameGuest() {
        // Takes the first start's home activity off the queue, so the second start's activity is
        // checked on its own.
        shadowOf(continueAsGuest()).nextStartedActivity // the first start's home, taken so that the second start starts its own
        val guest = server.userId(prefs.getAccessToken())
        // Clearing the preferences drops the stored token.
        prefs.clearUserPrefs() // signed out, as the app's sign-out does
        continueAsGuest()
        // The server must give back the same guest user for the device.
        assertEquals(guest, server.userId(prefs.getAccessToken()))
    }

    /** Sign in's [button] opens the service's own screen (a stand-in); its answer, under [requestCode], signs in. */
    private fun socialSignIn(button: Int, requestCode: Int) {
        val main = guide()
        click(main.view(R.id.btnExitingUser))
        idleUntil("sign in") { shown<SignInFragment>(main) != null }
        click(main.view(button))
        // The intent that the social button asked to start.
        val asked = shadowOf(main).nextStartedActivity
        // Builds and runs that activity so that it sets its own result.
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildActivity(Class.forName(asked.component!!.className) as Class<Activity>, asked).setup().get()
        // the service screen's answer, as Android hands it to the screen that asked
        main.supportFragmentManager.fragments.filterIsInstance<SignInFragment>().single()
            .onActivityResult(requestCode, shadowOf(service).resultCode, shadowOf(service).resultIntent)
        // The handed-back result must make SignInFragment sign in and move on to home.
        homeOpened(main)
    }

    @Test
    fun googleSignInThroughTheStandIn() {
        // The result goes back under this button's request code, and the matching social login
        // endpoint must have been called.
        socialSignIn(R.id.ivGoogleSignin, BaseSocialLoginFragment.RC_GOOGLE_SIGN_IN)
        assertTrue(prefs.isLogined() && "POST /auth/user/googlelogin" in server.requests())
    }

    @Test
    fun facebookSignInThroughTheStandIn() {
        // The same round trip under the login library's own request code.
        socialSignIn(R.id.ivFacebookSignin, LoginManager.LOGIN_REQUEST_CODE)
        assertTrue(prefs.isLogined() && "POST /auth/user/facebooklogin" in server.requests())
    }

    @Test
    fun signUpAndSignInCheckEmailAndPasswordFirst() {
        val main = guide()
        // The form starts with an empty email, so the first submit must be refused for that.
        signUpForm(main, "", "secret123")
        click(main.view(R.id.btnSignUp)); toast(app.getString(R.string.empty_email))
        main.type(R.id.etEmail, "ana@mail")
        click(main.view(R.id.btnSignUp)); toast(app.getString(R.string.invalid_email))
        main.type(R.id.etEmail, "ana@mail.example"); main.type(R.id.etPassword, "short"); main.type(R.id.etConfirmPassword, "short")
        click(main.view(R.id.btnSignUp)); toast(app.getString(R.string.empty_password_size))
        click(main.view(R.id.tvAlreadyHaveAccount))
        // An address without a domain suffix must be refused on sign-in too.
        signIn(main, "ana@mail", "secret123"); toast(app.getString(R.string.invalid_email))
        // None of these refusals may reach the server's auth endpoints.
        assertTrue(server.requests().none { it.startsWith("POST /auth/user/") })
    }
}
