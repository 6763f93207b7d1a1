/*
 * Robolectric tests for the library and wellness content: category lists with paging, blogs,
 * today's routine, videos, audio, meals, premium locks and bookmarks. `guestHome` signs a guest in
 * through `SignInInteractor`, saves the session and launches `HomeActivity` directly. Every test
 * starts from that guest home and navigates by the drawer, the bottom navigation or visible text.
 * The tall screen set in `@Config` lets more rows lay out at once, since a `RecyclerView` binds
 * only the rows it lays out. Results are checked against the fake `server`'s recorded requests and
 * bookmarks, or against the activities the app starts.
 */
package com.ixsalix.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.ui.PlayerView
import com.google.gson.JsonObject
import com.ixsalix.app.repository.interactors.SignInInteractor
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.post.PostGuestLoginUser
import com.ixsalix.app.repository.models.post.PostSignInMobile
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.RazorPayActivity
import com.ixsalix.app.views.activities.VideoPlayerActivity
import com.ixsalix.app.views.dialgofragments.WeeklyRoutineAlertDialogFragment
import com.ixsalix.app.views.fragments.BlogDetailFragment
import com.ixsalix.app.views.fragments.BookmarkedFragments
import com.ixsalix.app.views.fragments.ChildMealFragment
import com.ixsalix.app.views.fragments.ExcerciseVideoFragment
import com.ixsalix.app.views.fragments.MealDetailFragment
import com.ixsalix.app.views.fragments.MindFragment
import com.ixsalix.app.views.fragments.PlayerFragment
import com.ixsalix.app.views.fragments.RelatedItemsOfLibraryListFragment
import com.ixsalix.app.views.fragments.SearchFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response
import org.robolectric.Shadows.shadowOf

/** Library and wellness content: categories, blogs, today's routine, videos and audio, meals, bookmarks. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class LibraryJobsTest : AppTestBase() {

    /** A guest signed in as the onboarding's guest button does, then the home screen. */
    private fun guestHome(): HomeActivity {
        // Set by the callback. `idleUntil` below keeps the looper running until it is non-null,
        // and an error reply is rethrown as an `AssertionError`.
        var login: Response<*>? = null
        val device = PostSignInMobile.DeviceInfo("android", "60", "", "", "", "")
        SignInInteractor().guestUser(PostGuestLoginUser("library-device", device), object : NetworkRequestCallbacks {
            override fun onSuccess(response: Response<*>) { login = response }
            override fun onError(t: Throwable) = throw AssertionError(t)
        })
        idleUntil("the guest login") { login != null }
        // The cast requires the reply body to be a `PojoSignIn`. The saved session is what the
        // launched `HomeActivity` then reads.
        UserPrefsManager(app).saveUserSessionNew(false, true, login!!.body() as PojoSignIn)
        // Launching `HomeActivity` directly skips the onboarding screens, so tests start on home
        // at once.
        return openHome(launch(HomeActivity::class.java))
    }

    private fun openHome(home: HomeActivity): HomeActivity {
        // Home counts as ready once the drawer list has at least one row. Elvis binds tighter than
        // `>`, so a missing adapter counts as 0.
        idleUntil("the home menu") { home.view<RecyclerView>(R.id.rvNavList).adapter?.itemCount ?: 0 > 0 }
        return home
    }

    /** Opens the home screen's drawer and chooses [item] of its [section]. */
    private fun fromMenu(home: HomeActivity, section: Int, item: Int) {
        val toolbar = home.view<ViewGroup>(R.id.navToolbar)
        // The toolbar's navigation icon is its first `ImageButton` child. Clicking it opens the
        // drawer.
        click((0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton })
        val menu = home.view<View>(R.id.rvNavList)
        // Visibility is ignored here, so drawer rows are found even while `isShown` is false for
        // them. The wait below needs the section to have expanded its items first.
        tap(menu, app.getString(section), false)
        idleUntil("the menu's section") { find(menu, app.getString(item), false) != null }
        tap(menu, app.getString(item), false)
    }

    private fun find(v: View, text: String, shown: Boolean = true): View? {
        // With `shown` false, a view matches on its text alone. Otherwise it must also pass
        // `isShown`.
        if ((v.isShown || !shown) && v is TextView && v.text.toString() == text) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text, shown)?.let { return it }
        return null
    }

    /** Clicks the view showing [text], or the nearest clickable view around it. */
    private fun tap(root: View, text: String, shown: Boolean = true) {
        var v: View? = find(root, text, shown) ?: throw AssertionError("no \"$text\" shown")
        // The safe cast ends the climb at the view root. A label with no clickable ancestor then
        // fails with a clear message instead of a `ClassCastException`.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        click(v ?: throw AssertionError("\"$text\" is not clickable"))
    }

    /** The row of [list] that shows [text]. */
    private fun row(list: RecyclerView, text: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }
            ?: throw AssertionError("no row \"$text\"")

    /**
     * Read from `ApplicationGlobal` rather than preferences. It is the token that the server-side
     * bookmark lookups below are keyed by.
     */
    private fun token() = ApplicationGlobal.accessToken

    /**
     * A minimal blog record whose id doubles as its name and title, so each extra blog is easy to
     * tell apart. All of them share one `categoryId`.
     */
    private fun blog(id: String) = JsonObject().apply {
        addProperty("_id", id); addProperty("name", id); addProperty("title", id)
        addProperty("categoryId", "614c74bc41f90b5e1705af23"); addProperty("blog_url", "https://media.example/$id.jpg")
        addProperty("description", "<p>$id</p>"); addProperty("created_on", "2021-03-01T00:00:00.000Z")
    }

    @Test
    fun categoryListsItemsAndLoadsTheNextPage() {
        // With 25 added blogs, the list expects 20 on the first page and 27 in all. The scroll
        // must therefore load a second page of 7, which means two blogs come from the fake
        // server's own data.
        for (i in 1..25) server.addContent("blogs", blog("extra-blog-$i"))
        val home = guestHome()
        click(home.view(R.id.actionNavigationBlog))
        idleUntil("the blogs") { shown<RelatedItemsOfLibraryListFragment>(home) != null && find(home.window.decorView, "Your first scan") != null }
        val list = home.view<RecyclerView>(R.id.recyclerView)
        assertEquals(20, list.adapter!!.itemCount)
        val scroll = home.view<View>(R.id.scrollView)
        // Scrolling far past the end clamps to the bottom, which is what triggers the next page.
        scroll.scrollTo(0, 100_000)
        idleUntil("the second page") { list.adapter!!.itemCount == 27 }
    }

    @Test
    fun blogOpensAndItsBookmarkToggles() {
        val home = guestHome()
        click(home.view(R.id.actionNavigationBlog))
        idleUntil("the blogs") { find(home.window.decorView, "Your first scan") != null }
        click(row(home.view(R.id.recyclerView), "Your first scan").findViewById(R.id.clBlogs))
        // Waiting for the detail request as well as the fragment makes the bookmark tap act on a
        // loaded article. `settle()` then lets the reply reach the views.
        idleUntil("the article") { shown<BlogDetailFragment>(home) != null && server.requests().contains("GET /user/blogdetail") }
        settle()
        click(shown<BlogDetailFragment>(home)!!.requireView().findViewById(R.id.ivToolbarRightIcon))
        idleUntil("the bookmark") { server.bookmarks(token()).contains("bl-first-scan") }
        // A second tap on the same icon must remove the bookmark again, so the icon toggles rather
        // than only adding.
        click(shown<BlogDetailFragment>(home)!!.requireView().findViewById(R.id.ivToolbarRightIcon))
        idleUntil("the bookmark removed") { !server.bookmarks(token()).contains("bl-first-scan") }
    }

    @Test
    fun healingCentreAffirmationVideoPlays() {
        val home = guestHome()
        // The healing centre is reached through settings, then "no longer pregnant", then the
        // healing-centre button on the screen that follows.
        click(home.view(R.id.tvSettings))
        idleUntil("the settings") { home.findViewById<View>(R.id.btnNoLongerPragnant)?.isShown == true }
        click(home.view(R.id.btnNoLongerPragnant))
        idleUntil("the sorry screen") { home.findViewById<View>(R.id.btnHealingCenter)?.isShown == true }
        click(home.view(R.id.btnHealingCenter))
        idleUntil("the affirmation videos") { find(home.window.decorView, "I am strong") != null }
        tap(home.window.decorView, "I am strong")
        val player = nextActivity(home) as VideoPlayerActivity
        // Compares the URI of the media item loaded into the player, so the test fails if the
        // wrong video is handed to the player.
        assertEquals("https://media.sampleapp.example/videos/i-am-strong.mp4",
            player.view<PlayerView>(R.id.playerView).player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
    }

    private fun todaysRoutine(): HomeActivity {
        val home = guestHome()
        val prefs = UserPrefsManager(app)
        // Gives the stored user a due date before the routine screen opens. `apply` edits the
        // loaded user, and `updateUserData` writes it back.
        prefs.updateUserData(prefs.getLoginedUser()!!.apply { due_date = "2027-06-01" })
        fromMenu(home, R.string.st_mama_checkList, R.string.st_today_wellness)
        // The routine counts as loaded once the meditation title has text.
        idleUntil("today's routine") { shown<MindFragment>(home)?.view?.findViewById<TextView>(R.id.tvMeditation)?.text?.isNotEmpty() == true }
        return home
    }

    @Test
    fun todaysRoutineListsExercisesAndMeditationAndPlaysTheVideo() {
        val home = todaysRoutine()
        val mind = shown<MindFragment>(home)!!.requireView()
        val exercise = mind.findViewById<TextView>(R.id.tvExcercise).text.toString()
        // Either exercise may be shown, so the test accepts both. The actual title is passed as
        // the failure message.
        assertTrue(exercise, exercise in listOf("Morning stretch", "Pelvic tilts"))
        val meditation = mind.findViewById<TextView>(R.id.tvMeditation).text.toString()
        assertTrue(meditation, meditation in listOf("Breathing with baby", "Body scan"))
        click(mind.findViewById(R.id.clExcercise))
        idleUntil("the exercises") { find(home.window.decorView, exercise) != null }
        tap(home.window.decorView, exercise)
        idleUntil("the exercise") { shown<ExcerciseVideoFragment>(home) != null }
        click(shown<ExcerciseVideoFragment>(home)!!.requireView().findViewById(R.id.ivImage))
        val player = nextActivity(home) as VideoPlayerActivity
        val uri = player.view<PlayerView>(R.id.playerView).player!!.currentMediaItem!!.playbackProperties!!.uri.toString()
        assertTrue(uri, uri.startsWith("https://media.sampleapp.example/videos/"))
    }

    @Test
    fun aDayOutsideThisWeekShowsTheWeeklyRoutineDialog() {
        val home = todaysRoutine()
        val days = shown<MindFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.rvMindMore)
        // The last day in the strip is taken to lie outside the current week. `settle(200)` lets
        // the scroll bind that row before its holder is read.
        days.scrollToPosition(days.adapter!!.itemCount - 1)
        settle(200)
        click(days.findViewHolderForAdapterPosition(days.adapter!!.itemCount - 1)!!.itemView)
        idleUntil("the weekly routine dialog") {
            shown<MindFragment>(home)!!.childFragmentManager.fragments.any { it is WeeklyRoutineAlertDialogFragment }
        }
    }

    @Test
    fun aDayOfThisWeekListsItsRoutinesWithPremiumOnesLocked() {
        val home = todaysRoutine()
        val days = shown<MindFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.rvMindMore)
        // Row 1 is taken as a day of the current week. Its routines include the premium "Body
        // scan", so tapping it must start the payment screen.
        days.scrollToPosition(1)
        settle(200)
        click(days.findViewHolderForAdapterPosition(1)!!.itemView)
        idleUntil("the day's routines") { find(home.window.decorView, "Pelvic tilts") != null && find(home.window.decorView, "Body scan") != null }
        tap(home.window.decorView, "Body scan")
        assertEquals(RazorPayActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun mealsListByTabAndAMealIsRated() {
        val home = guestHome()
        fromMenu(home, R.string.st_wellnes_studio, R.string.st_nourishment)
        val meals = listOf("Spinach and lentil soup", "Banana oat smoothie")
        // The meal of the day may be either one, so the wait accepts whichever shows.
        idleUntil("today's meal") { shown<ChildMealFragment>(home)?.view?.let { v -> meals.any { find(v, it) != null } } == true }
        tap(home.window.decorView, app.getString(R.string.lib_recipes))
        // The recipes tab must list "Banana oat smoothie" before switching back to meals.
        idleUntil("the recipes") { shown<RelatedItemsOfLibraryListFragment>(home)?.view?.let { find(it, "Banana oat smoothie") } != null }
        tap(home.window.decorView, app.getString(R.string.lib_meals))
        val list = shown<ChildMealFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Opens whichever of the two meals is in the list.
        click(row(list, meals.first { find(list, it) != null }))
        idleUntil("the meal") { shown<MealDetailFragment>(home) != null }
        val need = home.view<RecyclerView>(R.id.recyclerINeed)
        settle(200)
        click(need.getChildAt(0).findViewById(R.id.clIngredents))
        assertEquals(1, home.view<RecyclerView>(R.id.recyclerIHave).adapter!!.itemCount)
        click(home.view(R.id.tvLovedIt))
        // "Loved it" is checked only through the `likeUnlike` request the server records.
        idleUntil("the rating") { server.requests().contains("POST /user/likeUnlike") }
    }

    @Test
    fun aPremiumItemIsLockedUntilTheUserIsPremium() {
        var home = guestHome()
        // Navigates to the "Better sleep" folder through the drawer and returns the row for "Sleep
        // story". The helper is reused after the relaunch, because it reads the current `home`.
        fun openSleepStory(): View {
            fromMenu(home, R.string.st_wellnes_studio, R.string.st_mindfullness)
            idleUntil("the folder") { find(home.window.decorView, "Better sleep") != null }
            tap(home.window.decorView, "Better sleep")
            idleUntil("the folder's items") { find(home.window.decorView, "Sleep story") != null }
            return row(shown<RelatedItemsOfLibraryListFragment>(home)!!.requireView().findViewById(R.id.recyclerView), "Sleep story")
        }
        // While the user is not premium, the lock overlay opens the payment screen.
        click(openSleepStory().findViewById(R.id.bgLockAudio))
        assertEquals(RazorPayActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        server.setPremium(token(), true)
        // Premium is switched on at the server, and a fresh `HomeActivity` is launched. Tapping
        // the title must then open the player instead of the payment screen.
        home = openHome(launch(HomeActivity::class.java))
        click(openSleepStory().findViewById(R.id.tvMeditation))
        idleUntil("the player") { shown<PlayerFragment>(home) != null }
    }

    @Test
    fun settingsBookmarksListTheBookmarkedExerciseAudioAndMealAndOpenThem() {
        var home = todaysRoutine()
        val mind = shown<MindFragment>(home)!!.requireView()
        val exercise = mind.findViewById<TextView>(R.id.tvExcercise).text.toString()
        click(mind.findViewById(R.id.clExcercise))
        idleUntil("the exercises") { find(home.window.decorView, exercise) != null }
        tap(home.window.decorView, exercise)
        idleUntil("the exercise") { shown<ExcerciseVideoFragment>(home) != null }
        click(shown<ExcerciseVideoFragment>(home)!!.requireView().findViewById(R.id.ivToolbarRightIcon))
        // The bookmark counts 1, then also contains the audio, then 3 once the meal is saved. Each
        // step therefore adds exactly one entry.
        idleUntil("the exercise's bookmark") { server.bookmarks(token()).size == 1 }
        // Relaunching `HomeActivity` returns to a fresh home screen before the next item is
        // bookmarked.
        home = openHome(launch(HomeActivity::class.java))
        click(home.view(R.id.tvSearch))
        idleUntil("the search") { shown<SearchFragment>(home) != null }
        home.view<EditText>(R.id.etSearch).setText("calm")
        idleUntil("the audio") { find(home.window.decorView, "Five minute calm") != null }
        tap(home.window.decorView, "Five minute calm")
        idleUntil("the player") { shown<PlayerFragment>(home) != null }
        click(shown<PlayerFragment>(home)!!.requireView().findViewById(R.id.ivToolbarRightIcon))
        idleUntil("the audio's bookmark") { server.bookmarks(token()).contains("lb-calm-audio") }
        home = openHome(launch(HomeActivity::class.java))
        fromMenu(home, R.string.st_wellnes_studio, R.string.st_nourishment)
        // The meal list is ready once it has laid out any row.
        idleUntil("today's meal") { shown<ChildMealFragment>(home)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        val list = shown<ChildMealFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val meal = listOf("Spinach and lentil soup", "Banana oat smoothie").first { find(list, it) != null }
        click(row(list, meal))
        idleUntil("the meal") { shown<MealDetailFragment>(home) != null }
        click(home.view(R.id.ivBookmarked))
        // A count of 3 means the exercise, the audio and the meal are each bookmarked once.
        idleUntil("the meal's bookmark") { server.bookmarks(token()).size == 3 }
        home = openHome(launch(HomeActivity::class.java))
        click(home.view(R.id.tvSettings))
        idleUntil("the settings") { find(home.window.decorView, app.getString(R.string.acc_bookmarks)) != null }
        tap(home.window.decorView, app.getString(R.string.acc_bookmarks))
        // The bookmarks screen must show all three titles before one of them is opened.
        idleUntil("every bookmark") { shown<BookmarkedFragments>(home)?.view?.let { v -> listOf(exercise, "Five minute calm", meal).all { find(v, it) != null } } == true }
        // Opening the bookmarked meal must lead back to its detail screen.
        tap(shown<BookmarkedFragments>(home)!!.requireView(), meal)
        idleUntil("the bookmarked meal") { shown<MealDetailFragment>(home) != null }
    }
}
