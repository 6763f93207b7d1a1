/*
 * Walks a phone screen through every entry point from the onboarding screen, using real touches,
 * under Robolectric with native graphics. Each step finds a view, scrolls it into view, and checks
 * that it has a size and lies fully within the display. A tap first hit-tests the window to find
 * the topmost clickable view at its centre, and fails unless that is the view itself or one of its
 * ancestors. Only then does it send a press and a release. The main looper's clock is advanced by
 * hand after each action so that fragments, dialogs and the drawer can settle.
 */
package com.ixsalix.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.dialgofragments.CountryCodesDialogFragment
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.fragments.FilesAllPagerFragment
import com.ixsalix.app.views.fragments.GuideFragment
import com.ixsalix.app.views.fragments.NewHomeFragment
import com.ixsalix.app.views.fragments.NewSignUpFragment
import com.ixsalix.app.views.fragments.RelatedItemsOfLibraryListFragment
import com.ixsalix.app.views.fragments.SearchFragment
import com.ixsalix.app.views.fragments.SignInFragment
import com.ixsalix.app.views.fragments.SupportFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.time.Duration

/** The ways in from the start, by touch, on a phone of 360 by 740 dp drawn by the native graphics. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreensWalkTest : AppTestBase() {
    /**
     * A view without an id has no resource entry to look up, so its class name labels it in
     * failure messages.
     */
    private fun name(v: View) = if (v.id == View.NO_ID) v.javaClass.simpleName else v.resources.getResourceEntryName(v.id)

    /**
     * Runs the main looper's tasks that fall due within the given span while moving its clock
     * forward by the same amount.
     */
    private fun advance(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    /** Fails unless [v], brought into view as a user would scroll to it, has a size and lies on the screen. */
    private fun onScreen(v: View): View {
        // Passing immediate as true asks for the scroll to happen without animation, and the wait
        // that follows lets layout catch up before positions are read.
        v.requestRectangleOnScreen(Rect(0, 0, v.width, v.height), true)
        advance(500)
        val at = IntArray(2).also { v.getLocationOnScreen(it) }
        val screen = v.resources.displayMetrics
        // isShown is false if the view or any of its ancestors is hidden, or if it is not attached
        // to a window.
        assertTrue("${name(v)} is ${v.width}x${v.height} px", v.isShown && v.width > 0 && v.height > 0)
        assertTrue("${name(v)} at ${at.toList()} is off the screen", at[0] >= 0 && at[1] >= 0 &&
            at[0] + v.width <= screen.widthPixels && at[1] + v.height <= screen.heightPixels)
        return v
    }

    /** The view that takes a touch at ([x], [y]) of the window: the topmost clickable one there. */
    private fun touched(v: View, x: Float, y: Float): View? {
        if (v.visibility != View.VISIBLE) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // The right and bottom edges are excluded: a view at (10, 20) sized 100 by 40 takes x from
        // 10 to 109, so x = 110 misses it.
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        // Children are tried from last to first because later children draw on top, so the first
        // hit found is the topmost one.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
        // A visible view that is hit but not clickable passes the touch to whatever lies beneath
        // it, through the parent's loop.
        return if (v.isClickable) v else null
    }

    /** Touches the middle of [v] in its window (a press, then a release), after checking that the touch reaches it. */
    private fun tap(v: View) {
        onScreen(v)
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // For a view at (10, 20) sized 100 by 40, the touch lands at (60, 40).
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val taker = touched(v.rootView, x, y)
        // The check passes when the taker is the view itself or one of its parents, so a view
        // whose clickable container handles the touch still counts; a null taker always fails.
        assertTrue("${name(v)} is covered by ${taker?.let { name(it) }}", generateSequence(v) { it.parent as? View }.any { it === taker })
        val down = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        // Both events share the same down time, so they form a single gesture; the release comes
        // 80 ms later in event time.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(down, down + 80, MotionEvent.ACTION_UP, x, y, 0))
        advance(500)
    }

    /** Draws [v]'s window as the screen does at each frame (a drawer slides on while it is drawn). */
    private fun frame(v: View) {
        advance(100)
        // The bitmap is thrown away, because only the side effects of drawing are needed.
        v.rootView.draw(Canvas(Bitmap.createBitmap(v.rootView.width, v.rootView.height, Bitmap.Config.ARGB_8888)))
    }

    /** The back key, sent to the window in front. */
    private fun back(front: View) {
        front.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        front.rootView.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        advance(1000)
    }

    @Test
    fun everyWayInFromTheStartIsOnTheScreenAndTakesATouch() {
        val main = guide()
        tap(main.view(R.id.btnExitingUser))
        idleUntil("sign in") { shown<SignInFragment>(main) != null }
        listOf(R.id.etEmailSignIn, R.id.etPasswordSignIn, R.id.btnSignIn, R.id.tvReset, R.id.ivGoogleSignin, R.id.ivFacebookSignin,
            R.id.tvAlreadyHaveAccount).forEach { onScreen(main.view(it)) }
        // The tab strip is the TabLayout's first child, and its second tab is expected to reveal
        // the mobile number field.
        tap((main.view<TabLayout>(R.id.tabSignin).getChildAt(0) as ViewGroup).getChildAt(1))
        onScreen(main.view(R.id.etMobileNumberSignIn))
        tap(main.view(R.id.tvCountryCodeSignIn))
        idleUntil("the dial codes") { listed(shown<CountryCodesDialogFragment>(main)) }
        // Index 1 is the second row currently laid out, not necessarily the second item in the
        // adapter.
        val row = shown<CountryCodesDialogFragment>(main)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1)
        tap(row)
        val code = row.findViewById<TextView>(R.id.tvCountryCode).text
        idleUntil("the dial code chosen") { shown<CountryCodesDialogFragment>(main) == null && main.view<TextView>(R.id.tvCountryCodeSignIn).text == code }
        tap(main.view(R.id.ivBackSignIn))
        idleUntil("the onboarding again") { shown<GuideFragment>(main) != null }

        tap(main.view(R.id.btnSignUp))
        idleUntil("sign up") { shown<NewSignUpFragment>(main) != null }
        listOf(R.id.etEmail, R.id.etPassword, R.id.etConfirmPassword, R.id.clTermsAndCondition, R.id.btnSignUp).forEach { onScreen(main.view(it)) }
        tap(main.view(R.id.tvTermsSignup))
        idleUntil("the terms") { shown<WebViewDialogFragment>(main) != null }
        // onScreen returns the view, so the back key goes to the dialog's own window rather than
        // the activity's window.
        back(onScreen(shown<WebViewDialogFragment>(main)!!.requireView().findViewById(R.id.tvToolbarTitle)))
        tap(main.view(R.id.ivBackSignUp))
        idleUntil("the onboarding again") { shown<GuideFragment>(main) != null }

        tap(main.view(R.id.guesttext_view))
        idleUntil("home") { startedActivity(main) }
        val home = nextActivity(main) as HomeActivity
        // The home is not checked until the third list has laid out its first item, so the sizes
        // are read from loaded content.
        idleUntil("the home") { shown<NewHomeFragment>(home)?.view?.findViewById<RecyclerView>(R.id.rvList3)?.findViewHolderForAdapterPosition(0) != null }
        listOf(R.id.btnSignUp, R.id.rvList, R.id.rvList2, R.id.rvList3).forEach { onScreen(home.view(it)) }
        tap(home.view(R.id.tvSearch))
        idleUntil("search") { shown<SearchFragment>(home) != null }
        back(home.view(R.id.bottom_navigation))
        idleUntil("the home again") { shown<NewHomeFragment>(home) != null }

        val bar = home.view<Toolbar>(R.id.navToolbar)
        // The navigation button has no id, so it is found as the first ImageButton among the
        // toolbar's children.
        tap((0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton })
        val drawer = home.view<DrawerLayout>(R.id.drawer_layout)
        val menu = home.view<View>(R.id.nav_view)
        // Each round draws a frame so the drawer keeps sliding, and a left edge at or past zero
        // means it is fully on the screen before its items are checked.
        idleUntil("the drawer") { frame(drawer); drawer.isDrawerVisible(menu) && menu.left >= 0 }
        listOf(R.id.rvNavList, R.id.tvSettings, R.id.tvNavigateLogout).forEach { onScreen(home.view(it)) }
        back(drawer)
        idleUntil("the drawer closed") { frame(drawer); !drawer.isDrawerVisible(menu) }

        tap(home.view(R.id.actionNavigationBlog))
        idleUntil("the blog") { shown<RelatedItemsOfLibraryListFragment>(home) != null }
        tap(home.view(R.id.actionNavigationFiles))
        idleUntil("the files") { shown<FilesAllPagerFragment>(home) != null }
        tap(shown<FilesAllPagerFragment>(home)!!.requireView().findViewById(R.id.uploadTextView))
        // Only the start of an activity for a result is checked here; no chooser screen is shown.
        idleUntil("the file chooser") { shadowOf(home).nextStartedActivityForResult != null }
        tap(home.view(R.id.actionNavigationSupports))
        idleUntil("the support") { shown<SupportFragment>(home) != null }
    }
}
