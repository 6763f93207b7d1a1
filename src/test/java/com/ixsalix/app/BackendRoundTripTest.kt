/*
 * Runs one real round trip through the app's network layer against a BackendStub on a local port:
 * a guest login whose session is saved, then a profile request that depends on that session. The
 * server's base URL reaches RestClient through a system property set before each test. The await
 * helper turns the callback API into a blocking call by pumping the main looper, so callbacks
 * posted there can run.
 */
package com.ixsalix.app

import android.os.Looper
import backend.BackendStub
import com.ixsalix.app.repository.interactors.ProfileInteractor
import com.ixsalix.app.repository.interactors.SignInInteractor
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.PojoUserLogin
import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import com.ixsalix.app.repository.preferences.UserPrefsManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class BackendRoundTripTest {
    private val server = BackendStub()

    @Before
    fun start() {
        // Port 0 lets the server take any free port, and baseUrl reports the one it got, so the
        // property can only be set after start.
        server.start(0)
        System.setProperty(RestClient.BASE_URL_SETTING, server.baseUrl())
    }

    @After
    fun stop() = server.stop()

    private fun await(call: (NetworkRequestCallbacks) -> Unit): Response<*> {
        var result: Response<*>? = null
        call(object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) { result = response }
            override fun onError(t: Throwable) = throw AssertionError(t)
        })
        // Waits at most ten seconds, idling the main looper every 10 ms so a posted onSuccess can
        // run; onError fails at once with its cause, and a timeout fails with "no response".
        val deadline = System.currentTimeMillis() + 10_000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result ?: throw AssertionError("no response")
    }

    @Test
    fun guestLoginThenProfileWithItsToken() {
        val device = PostSignInMobile.DeviceInfo("android", "60", "", "", "", "")
        val login = await { SignInInteractor().guestUser(PostGuestLoginUser("device-1", device), it) }
        assertEquals(200, login.code())
        UserPrefsManager(RuntimeEnvironment.getApplication()).saveUserSessionNew(false, true, login.body() as PojoSignIn)

        val profile = await { ProfileInteractor().getProfile("0", it) }
        assertEquals(200, profile.code())
        // The profile must belong to the user the server made for "device-1", so the guest token
        // saved above has to reach the profile request.
        assertEquals(server.userId("device-1"), (profile.body() as PojoUserLogin).data._id)
        assertTrue(server.requests().any { it.contains("/user/profile") })
    }
}
