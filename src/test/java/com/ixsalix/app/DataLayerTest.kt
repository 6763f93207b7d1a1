/*
 * Robolectric unit tests for the data layer. They check how RetrofitRequest sorts HTTP status
 * codes into success, session-expired and other failures. They check how it pulls an error message
 * from either of two JSON error shapes, and how it falls back to raw text. They also check how
 * UserPrefsManager writes a sign-in both to preferences and to the ApplicationGlobal.accessToken
 * field and then clears both. Finally they check that getCurrentServerDate gives the present
 * instant in UTC, and that the app's strings and theme resolve. The session test casts the
 * Robolectric application to ApplicationGlobal, and the last test asserts that this cast holds.
 */
package com.ixsalix.app

import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.networkrequests.RetrofitRequest
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import okhttp3.MediaType
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.ConnectException

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    /**
     * Wraps a string as a JSON-typed OkHttp response body, which is the input getErrorMessage
     * reads in the envelope test.
     */
    private fun body(text: String) = ResponseBody.create(MediaType.get("application/json"), text)

    @Test
    fun responseCodesAreClassified() {
        assertTrue(RetrofitRequest.checkForResponseCode(200).isSuccess)
        assertTrue(RetrofitRequest.checkForResponseCode(201).isSuccess)
        assertTrue(RetrofitRequest.checkForResponseCode(401).isSessionExpired)
        // 400 must be neither success nor session expiry; the assertion fails if either flag is
        // set.
        val failure = RetrofitRequest.checkForResponseCode(400)
        assertFalse(failure.isSuccess || failure.isSessionExpired)
        assertFalse(RetrofitRequest.checkForResponseCode(500).isSuccess)
    }

    @Test
    fun errorMessagesComeFromEitherEnvelope() {
        // The two bodies differ in shape: one has a top-level message, the other nests description
        // inside responseInfo and gives statusCode as a string. The plain-text body that follows
        // must come back as the message unchanged.
        assertEquals("Invalid date", RetrofitRequest.getErrorMessage(body("""{"message":"Invalid date","statusCode":400}""")))
        assertEquals("User not found", RetrofitRequest.getErrorMessage(
            body("""{"responseInfo":{"description":"User not found","httpCode":404},"statusCode":"404"}""")))
        assertEquals("Bad gateway", RetrofitRequest.getErrorMessage(body("Bad gateway")))
        // A ConnectException maps to the no-internet string resource; the IllegalStateException
        // tried next maps to the generic failure string.
        assertEquals(R.string.no_internet, RetrofitRequest.getRetrofitError(ConnectException()))
        assertEquals(R.string.retrofit_failure, RetrofitRequest.getRetrofitError(IllegalStateException()))
    }

    @Test
    fun sessionIsSavedRestoredAndCleared() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = UserPrefsManager(app)
        prefs.saveUserSessionNew(true, false, PojoSignIn(PojoSignIn.Data("token-1", true, "Bearer"),
            PojoSignIn.ResponseInfo("User Logged into the System", 200, ""), "200"))
        assertTrue(prefs.isLogined())
        assertEquals("token-1", ApplicationGlobal.accessToken)
        // Blanking the in-memory token and then running onCreate again shows that application
        // start reloads the token from preferences.
        ApplicationGlobal.accessToken = ""
        (app as ApplicationGlobal).onCreate()
        assertEquals("token-1", ApplicationGlobal.accessToken)
        // Clearing must reset the login flag, the stored token and the global field together, as
        // the three assertions below check.
        prefs.clearUserPrefs()
        assertFalse(prefs.isLogined())
        assertEquals("", prefs.getAccessToken())
        assertEquals("", ApplicationGlobal.accessToken)
    }

    @Test
    fun serverDateIsTheCurrentInstantInUtc() {
        val zone = java.util.TimeZone.getDefault()
        // Kolkata is five and a half hours off UTC, so a date written in local time would miss the
        // one-minute window. The finally block restores the default zone for later tests.
        java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("Asia/Kolkata"))
        try {
            val sent = com.ixsalix.app.utils.GeneralFunctions.getCurrentServerDate()
            val read = java.time.Instant.parse(sent)
            assertTrue("$sent is not now", Math.abs(read.toEpochMilli() - System.currentTimeMillis()) < 60_000)
        } finally {
            java.util.TimeZone.setDefault(zone)
        }
    }

    @Test
    fun compiledResourcesAndThemeLoad() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is ApplicationGlobal)
        assertEquals("Ixsalix", app.getString(R.string.app_name))
        val value = android.util.TypedValue()
        val themed = android.view.ContextThemeWrapper(app, R.style.AppTheme)
        // With resolveRefs set to true, the theme's colorPrimary attribute is followed to a final
        // colour, which must equal the colorPrimary resource.
        assertTrue(themed.theme.resolveAttribute(androidx.appcompat.R.attr.colorPrimary, value, true))
        assertEquals(app.getColor(R.color.colorPrimary), value.data)
    }
}
