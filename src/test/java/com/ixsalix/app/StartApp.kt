/*
 * Runs the app from MainActivity as a user would and prints each screen it reaches: the start
 * screen, the onboarding, and home after continuing as a guest. show() prints the activity's class
 * name, the simple names of its shown fragments when it hosts any, and every visible text under
 * the window's decor view, one per line.
 */
package com.ixsalix.app

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.fragments.GuideFragment
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start command (README): launches the app as its users do, against the backend stand-in, and prints each screen. */
@RunWith(RobolectricTestRunner::class)
class StartApp : AppTestBase() {
    private fun show(activity: Activity) {
        // Null for an activity that isn't a FragmentActivity, which then prints an empty string in
        // place of the list.
        val fragments = (activity as? FragmentActivity)?.let { shownFragments(it).map { f -> f.javaClass.simpleName } }
        println("== ${activity.javaClass.simpleName} ${fragments ?: ""}")
        visibleTexts(activity.window.decorView).forEach { println("   $it") }
    }

    @Test
    fun start() {
        val main = launch(MainActivity::class.java)
        show(main)
        idleUntil("the onboarding") { shown<GuideFragment>(main) != null }
        show(main)
        // The continue-as-guest text on the onboarding.
        click(main.view(R.id.guesttext_view))
        idleUntil("home") { startedActivity(main) }
        val home = nextActivity(main)
        // A longer settle, so home's first requests have answered before it is printed.
        settle(2000)
        show(home)
    }
}
