package com.ixsalix.app

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import backend.BackendStub
import com.ixsalix.app.repository.networkrequests.RestClient
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.fragments.AddInfo1Fragment
import com.ixsalix.app.views.fragments.AddInfo2Fragment
import com.ixsalix.app.views.fragments.AddInfoFragment
import com.ixsalix.app.views.fragments.GuideFragment
import com.ixsalix.app.views.fragments.NewSignUpFragment
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** Test helpers: the backend stand-in on this machine, the app's own start, and what its screens show. */
open class AppTestBase {
    /**
     * JUnit makes a new instance per test, so each test gets its own stub.
     */
    val server = BackendStub()
    val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port; baseUrl is read only after start.
        server.start(0)
        // Must be set before any activity launches, so the app's client points at the stub.
        System.setProperty(RestClient.BASE_URL_SETTING, server.baseUrl())
        // A fresh process, as on a device: static state does not outlive a test (the view-model factory keeps
        // the first test's Application, and with it that test's preferences)
        ApplicationGlobal.accessToken = ""
        ApplicationGlobal.fcmToken = ""
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "9774d56d682e549c") // a device always has its id
    }

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper (and its delayed tasks) until [done] holds or thirty seconds pass. */
    fun idleUntil(what: String = "condition", done: () -> Boolean) {
        // Wall-clock deadline; the looper clock advances separately.
        val deadline = System.currentTimeMillis() + 30_000
        while (true) {
            // Each pass moves the looper clock 200 ms, then runs what is due. With a 20 ms sleep,
            // 30 s of real time allows at most about 1500 passes, so the looper clock may run some
            // 300 s ahead.
            ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS)
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // Checked after done, so the last pass still counts.
            if (System.currentTimeMillis() > deadline) throw AssertionError("timed out waiting for $what")
            // Gives background threads, such as network calls, time to answer.
            Thread.sleep(20)
        }
    }

    /**
     * Runs only tasks already due, for millis of real time; the looper clock is not advanced, so
     * delayed tasks stay queued.
     */
    fun settle(millis: Long = 500) {
        val until = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Launches an activity as Android would (created, started, resumed, visible). */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get()

    /** A new user's start: the onboarding. */
    fun guide(): MainActivity {
        val main = launch(MainActivity::class.java)
        idleUntil("the onboarding") { shown<GuideFragment>(main) != null }
        return main
    }

    fun Activity.type(id: Int, text: String) = view<EditText>(id).setText(text)

    /** The onboarding's sign up, its form filled in and the terms accepted. */
    fun signUpForm(main: MainActivity, email: String, password: String) {
        click(main.view(R.id.btnSignUp))
        idleUntil("sign up") { shown<NewSignUpFragment>(main) != null }
        main.type(R.id.etEmail, email); main.type(R.id.etPassword, password); main.type(R.id.etConfirmPassword, password)
        click(main.view(R.id.clTermsAndCondition))
    }

    /** Types [otp] on the verify screen's keypad, then verifies. */
    fun enterOtp(main: Activity, otp: String) {
        val keys = intArrayOf(R.id.tvZero, R.id.tvOne, R.id.tvTwo, R.id.tvThree, R.id.tvFour, R.id.tvFive, R.id.tvSix, R.id.tvSeven, R.id.tvEight, R.id.tvNine)
        // Each digit indexes keys, e.g. '7' - '0' = 7, tvSeven. Any non-digit falls outside the
        // array and throws.
        otp.forEach { click(main.view(keys[it - '0'])) }
        click(main.view(R.id.btnVerify))
    }

    /**
     * A missing fragment, view, list or adapter counts as not listed.
     */
    fun listed(f: Fragment?) = (f?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.adapter?.itemCount ?: 0) > 0

    /** The questionnaire shown in [main]: its pregnancy types and interests listed and passed; returns the date step. */
    fun questionnaireDateStep(main: FragmentActivity): View {
        idleUntil("the pregnancy types") { listed(shown<AddInfoFragment>(main)) }
        click(main.view(R.id.ivNext))
        idleUntil("interests") { listed(shown<AddInfo1Fragment>(main)) }
        click(shown<AddInfo1Fragment>(main)!!.requireView().findViewById(R.id.ivNext))
        idleUntil("the date step") { shown<AddInfo2Fragment>(main) != null }
        return shown<AddInfo2Fragment>(main)!!.requireView()
    }

    /** A new user's start: the onboarding, then "continue as guest"; returns MainActivity once it has started home. */
    fun continueAsGuest(): MainActivity {
        val main = guide()
        click(main.view(R.id.guesttext_view))
        idleUntil("home") { startedActivity(main) }
        return main
    }

    /** Whether [from] has started one of the app's activities. */
    fun startedActivity(from: Activity): Boolean {
        val started = shadowOf(from)
        // Discards started intents without a component until one with a component is next. That
        // one is left queued; false once the queue is empty.
        while (started.peekNextStartedActivity()?.component == null) started.nextStartedActivity ?: return false
        return true
    }

    /** The activity the app started last from [from], launched as Android would. */
    fun nextActivity(from: Activity): Activity {
        // Falls back to activities started through the application context. The sequence ends at
        // the first null, and intents without a component are consumed on the way.
        val intent = generateSequence { shadowOf(from).nextStartedActivity ?: shadowOf(app).nextStartedActivity }
            .firstOrNull { it.component != null } ?: throw AssertionError("no activity started")
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The fragments that are resumed and visible, innermost last. */
    fun shownFragments(activity: FragmentActivity): List<Fragment> {
        val out = ArrayList<Fragment>()
        // Only resumed and visible fragments, each parent before its children, so later entries
        // are nested deeper.
        fun walk(fragments: List<Fragment>) = fragments.filter { it.isResumed && it.isVisible }.forEach {
            out.add(it); walkChildren(it, out)
        }
        walk(activity.supportFragmentManager.fragments)
        return out
    }

    private fun walkChildren(f: Fragment, out: MutableList<Fragment>) {
        f.childFragmentManager.fragments.filter { it.isResumed && it.isVisible }.forEach { out.add(it); walkChildren(it, out) }
    }

    inline fun <reified T : Fragment> shown(activity: FragmentActivity): T? =
        shownFragments(activity).filterIsInstance<T>().lastOrNull()

    fun visibleTexts(view: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            // isShown is false under any hidden ancestor, so the whole subtree is skipped.
            if (!v.isShown) return
            if (v is TextView && !v.text.isNullOrBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /**
     * The failure names the id's resource entry rather than its number.
     */
    fun <T : View> Activity.view(id: Int): T = findViewById<T>(id) ?: throw AssertionError("no view ${resources.getResourceEntryName(id)}")

    fun click(view: View) {
        view.performClick()
        // The listener runs synchronously; this idle then runs work it posted, but not delayed
        // tasks.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
