/*
 * Drives each tracker screen from a fresh guest session and checks both what the screen lists and
 * what the server stored for this user through server.records(me, kind). startHome() sets the
 * shared `home` field that every other helper reads, so it must run first in each test;
 * openVitals() calls it itself, logs the pregnancy and waits for the Mom or Baby fragment's
 * dashboard. rows() forces a measure and layout of a RecyclerView so that its children exist to be
 * tapped, pickTime() sets and accepts the latest time picker, and confirm() accepts the latest
 * androidx AlertDialog. Trackers are reached either from home tiles through NewHomeFragment's
 * HomeListener or from the weekly vitals screen through open().
 */
package com.ixsalix.app

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.DashboardViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.PillReminderActivity
import com.ixsalix.app.views.activities.WaterReminderActivity
import com.ixsalix.app.views.dialgofragments.WebViewDialogFragment
import com.ixsalix.app.views.fragments.*
import com.ixsalix.app.views.interfaces.HomeListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The trackers (kicks, contractions, pills, water, weight, pressure, bump, weekly vitals), each from the app's start. */
@RunWith(RobolectricTestRunner::class)
class TrackerJobsTest : AppTestBase() {
    /**
     * Set by startHome; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var home: HomeActivity
    private val me get() = UserPrefsManager(app).getAccessToken()

    private fun startHome() {
        home = nextActivity(continueAsGuest()) as HomeActivity
        settle(1000)
    }

    /** What a tap on a home tile does (NewHomeFragment's own HomeListener). */
    private fun openFromHome(name: Int) {
        (shown<NewHomeFragment>(home) as HomeListener).onItemClick(0, app.getString(name))
        settle(300)
    }

    /** Weekly vitals (or baby today): a guest logs the pregnancy first, then the app opens the screen. */
    private fun openVitals(tile: Int = R.string.st_weekly_vitals): View {
        startHome()
        openFromHome(tile)
        // The guest has no pregnancy logged, so the tile leads to the log pregnancy screen first.
        click(shown<LogPregnancyFragment>(home)!!.requireView().findViewById(R.id.btnLogPregnancy))
        // Evaluated again on every poll, because the fragment appears only after logging; the
        // weekly vitals tile leads to Mom, baby today leads to Baby.
        val screen = { (shown<MomFragment>(home) ?: shown<BabyFragment>(home))?.view }
        // its taps need the dashboard: wait until it has arrived
        idleUntil("the screen's dashboard") { screen()?.findViewById<TextView>(R.id.tvWeight)?.text?.isNotEmpty() == true }
        return screen()!!
    }

    /**
     * Taps the view with that id and waits until a fragment of type T is shown, then returns its
     * root view.
     */
    private inline fun <reified T : BaseFragment<*>> open(from: View, id: Int): View {
        click(from.findViewById(id))
        idleUntil(T::class.java.simpleName) { shown<T>(home) != null }
        return shown<T>(home)!!.requireView()
    }

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()
    private fun type(v: View, id: Int, s: String) = v.findViewById<EditText>(id).setText(s)

    private fun rows(list: RecyclerView): List<View> {
        // A RecyclerView creates children only once laid out; an exact 1080 by 4000 layout creates
        // the rows that fit in that height, so getChildAt can reach them.
        val spec = { n: Int -> View.MeasureSpec.makeMeasureSpec(n, View.MeasureSpec.EXACTLY) }
        list.measure(spec(1080), spec(4000)); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun pickTime(h: Int, m: Int) {
        val d = ShadowDialog.getLatestDialog() as TimePickerDialog
        // Hours are on a 24-hour clock, for example (20, 30) is stored as 08:30 PM.
        d.updateTime(h, m); d.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle(100)
    }

    private fun confirm() { (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick(); settle(100) }

    @Test
    fun kicksSavedShowInHistoryAndOneIsDeleted() {
        startHome()
        openFromHome(R.string.st_kicks)
        val v = shown<KickCalculatorFragment>(home)!!.requireView()
        repeat(2) {
            // One round: start, then two count taps. The first saved record holds 3 kicks, so the
            // start tap counts as one.
            click(v.findViewById(R.id.tvKick)); click(v.findViewById(R.id.tvCount)); click(v.findViewById(R.id.tvCount))
            click(v.findViewById(R.id.btnSave))
            // it is the round index, so the first round waits for one record and the second for
            // two.
            idleUntil("kicks saved") { server.records(me, "kicks").size == it + 1 }
        }
        assertEquals(3, server.records(me, "kicks")[0].get("kick").asInt)
        val list = v.findViewById<RecyclerView>(R.id.recyclerView)
        // Two sessions of 3 kicks give today's total of 6.0.
        idleUntil("history") { list.adapter!!.itemCount == 2 && text(v, R.id.tvTodayKick) == "6.0 Kicks" }
        assertEquals("6Kicks", text(v, R.id.tvAvgKicks))
        // The row's more icon deletes the entry with no confirmation dialog.
        click(rows(list)[0].findViewById(R.id.ivMore))
        idleUntil("kick deleted") { server.records(me, "kicks").size == 1 }
        idleUntil("history") { list.adapter!!.itemCount == 1 && text(v, R.id.tvTodayKick) == "3.0 Kicks" }
    }

    @Test
    fun contractionIsSavedThenReset() {
        startHome()
        openFromHome(R.string.st_contractions)
        val f = shown<ContractionCalculatorFragment>(home)!!
        val v = f.requireView()
        click(v.findViewById(R.id.tvHowTrueLabor))
        // The labour guide opens as a WebViewDialogFragment in the child fragment manager, and it
        // is there by the time the click returns.
        assertTrue(f.childFragmentManager.fragments.any { it is WebViewDialogFragment })
        // Start, then split, saves one contraction.
        click(v.findViewById(R.id.ivCount)); click(v.findViewById(R.id.btnSplit))
        idleUntil("contraction saved") { server.records(me, "contractions").size == 1 }
        val list = v.findViewById<RecyclerView>(R.id.recyclerView)
        idleUntil("listed") { list.adapter!!.itemCount == 1 }
        // Reset asks for confirmation, then clears both the server and the list.
        click(v.findViewById(R.id.ivResetContraction)); confirm()
        idleUntil("reset") { server.records(me, "contractions").isEmpty() && list.adapter!!.itemCount == 0 }
    }

    @Test
    fun pillWithTwoTimesIsAddedEditedAndDeleted() {
        click(openVitals().findViewById(R.id.ivPills))
        val a = nextActivity(home) as PillReminderActivity
        // the dashboard it asks for at start resets the entry form: wait for it before filling the form in
        idleUntil("the pills' dashboard") { ViewModelProvider(a)[DashboardViewModel::class.java].onDashBoardUpdate().value != null }
        a.view<EditText>(R.id.etPillName).setText("Iron")
        // Adds a second timer row, so the form holds two times.
        click(a.view(R.id.btnAddTime))
        val timers = a.view<RecyclerView>(R.id.rvTimer)
        click(rows(timers)[0].findViewById(R.id.tvDrinkReminder)); pickTime(8, 0)
        click(rows(timers)[1].findViewById(R.id.tvDrinkReminder)); pickTime(20, 30)
        click(a.view(R.id.btnAddNewPill))
        idleUntil("pill saved") { server.records(me, "pills").size == 1 }
        // 8:00 and 20:30 are stored as "08:00 AM" and "08:30 PM", in row order.
        assertEquals("[\"08:00 AM\",\"08:30 PM\"]", server.records(me, "pills")[0].get("time").toString())
        val list = a.view<RecyclerView>(R.id.recyclerView)
        // Each listed pill holds its own timer list, so its rows are read with a nested rows()
        // call.
        idleUntil("listed with both times") { list.adapter!!.itemCount == 1 && rows(rows(list)[0].findViewById(R.id.rvTimer)).size == 2 }
        val row = rows(list)[0]
        // Only the second time changes, to 21:00, which is stored as "09:00 PM" next to the
        // unchanged first.
        click(rows(row.findViewById(R.id.rvTimer))[1].findViewById(R.id.tvDrinkReminder)); pickTime(21, 0)
        click(row.findViewById(R.id.btnUpdate))
        idleUntil("pill edited") { server.records(me, "pills")[0].get("time").toString() == "[\"08:00 AM\",\"09:00 PM\"]" }
        click(rows(list)[0].findViewById(R.id.ivDelete))
        idleUntil("pill deleted") { server.records(me, "pills").isEmpty() }
    }

    @Test
    fun waterWindowShowsItsHoursAndSwitchIsStored() {
        click(openVitals().findViewById(R.id.clReminder))
        val a = nextActivity(home) as WaterReminderActivity
        click(a.view(R.id.tvStartTime)); pickTime(8, 0)
        click(a.view(R.id.tvEndTime)); pickTime(11, 0)
        click(a.view(R.id.btnUpdate))
        val glasses = a.view<RecyclerView>(R.id.rvGlasses)
        // A window from 8:00 to 11:00 gives four hourly entries, both ends included.
        idleUntil("hours shown") { glasses.adapter!!.itemCount == 4 }
        assertEquals(listOf("08:00 AM", "09:00 AM", "10:00 AM", "11:00 AM"), rows(glasses).map { text(it, R.id.ivGlass) })
        val sw = a.view<CompoundButton>(R.id.swReminder)
        // The reminder switch starts checked; turning it off stores isNotificationEnabled as false
        // and hides the hours.
        assertTrue(sw.isChecked)
        click(sw)
        idleUntil("switch stored") { !server.profile(me).get("isNotificationEnabled").asBoolean }
        assertEquals(View.GONE, glasses.visibility)
    }

    @Test
    fun glassOfWaterAddedEditedDeleted() {
        val w = open<WaterIntakeFragment>(openVitals(), R.id.clDrink)
        // Inside the water screen, the same id opens the add dialog.
        click(w.findViewById(R.id.clDrink))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpdate).performClick()
        idleUntil("glass saved") { server.records(me, "intake").size == 1 }
        val list = w.findViewById<RecyclerView>(R.id.rvDrink)
        idleUntil("listed") { list.adapter!!.itemCount == 1 && text(w, R.id.tvIDrank) == "1 glass(es)" }
        // One glass is shown as 230x1 ml.
        assertEquals("230x1 ml", text(rows(list)[0], R.id.tvWater))
        click(rows(list)[0].findViewById(R.id.ivEdit))
        val edit = ShadowDialog.getLatestDialog()
        edit.findViewById<View>(R.id.tvWaterQuantity).performClick(); settle(100)
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1); settle(100)
        edit.findViewById<View>(R.id.btnUpdate).performClick()
        idleUntil("edited") { text(w, R.id.tvIDrank) == "2 glass(es)" }
        assertEquals(460, server.records(me, "intake")[0].get("quantity").asInt)
        click(rows(list)[0].findViewById(R.id.ivDelete)); confirm()
        idleUntil("deleted") { server.records(me, "intake").isEmpty() && list.adapter!!.itemCount == 0 }
    }

    /**
     * Null while MomFragment isn't shown, which lets the waits below keep polling.
     */
    private fun momText(id: Int) = shown<MomFragment>(home)?.view?.let { text(it, id) }

    /** Opens a tracker from the weekly vitals, types [fields] and saves. */
    private inline fun <reified T : BaseFragment<*>> saveFromVitals(tile: Int, vararg fields: Pair<Int, String>) {
        // Requires MomFragment to be shown, so it is only called from the weekly vitals screen.
        val v = open<T>(shown<MomFragment>(home)!!.requireView(), tile)
        fields.forEach { type(v, it.first, it.second) }
        click(v.findViewById(R.id.btnUpdate))
    }

    @Test
    fun weightPressureAndBumpShowOnWeeklyVitalsAndAPressureIsDeleted() {
        openVitals()
        saveFromVitals<WeightMonitorFragment>(R.id.clWeightGain, R.id.etWeight to "62.5")
        idleUntil("weight shown") { momText(R.id.tvWeight) == "62.5 Kg" }
        saveFromVitals<PressureMonitorFragment>(R.id.clPressureLevel, R.id.etPressureMin to "80", R.id.etPressureMax to "120")
        idleUntil("pressure shown") { momText(R.id.tvPresurre) == "120/80" }
        saveFromVitals<PressureMonitorFragment>(R.id.clPressureLevel, R.id.etPressureMin to "85", R.id.etPressureMax to "135")
        idleUntil("latest pressure shown") { momText(R.id.tvPresurre) == "135/85" }
        saveFromVitals<TummyGrowthFragment>(R.id.clBumpSize, R.id.etSize to "30")
        idleUntil("bump shown") { momText(R.id.tvBump) == "30 cm" }
        assertEquals(62.5, server.records(me, "weights")[0].get("weight").asDouble, 0.0)
        val p = open<PressureMonitorFragment>(shown<MomFragment>(home)!!.requireView(), R.id.clPressureLevel)
        // The second row is the later of the two saved pressures.
        val latest = rows(p.findViewById(R.id.recyclerView))[1]
        assertEquals("85/135", text(latest, R.id.tvPressure))
        // Tapping a row asks to delete it, and confirm accepts.
        click(latest); confirm()
        idleUntil("pressure deleted") { server.records(me, "pressures").size == 1 }
        // Back on weekly vitals, the tile shows the earlier pressure again.
        home.onBackPressedDispatcher.onBackPressed()
        idleUntil("earlier pressure shown") { momText(R.id.tvPresurre) == "120/80" }
        val k = open<KickCalculatorFragment>(shown<MomFragment>(home)!!.requireView(), R.id.clBabyKick)
        click(k.findViewById(R.id.tvKick)); click(k.findViewById(R.id.tvCount)); click(k.findViewById(R.id.tvCount)); click(k.findViewById(R.id.btnSave))
        idleUntil("kicks saved") { server.records(me, "kicks").isNotEmpty() }
        home.onBackPressedDispatcher.onBackPressed()
        // Three kicks saved set the vitals kicks bar to 3.
        idleUntil("the kicks bar") { shown<MomFragment>(home)?.view?.findViewById<ProgressBar>(R.id.kicksProgress)?.progress == 3 }
    }

    @Test
    fun aDecimalInitialBumpInInchesIsSent() {
        val t = open<TummyGrowthFragment>(openVitals(), R.id.clBumpSize)
        val prefs = UserPrefsManager(app)
        // Switches the saved user to non-metric units before the initial bump is edited, so the
        // decimal 12.5 is entered in inches.
        prefs.updateUserData(prefs.getLoginedUser()!!.apply { matric_system = false })
        click(t.findViewById(R.id.btnEdit))
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.tvWaterQuantity).setText("12.5")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnUpdate).performClick()
        idleUntil("initial bump sent") { "POST /user/updateInitialBumpSize" in server.requests() }
    }

    @Test
    fun babyTodayChecksOffAToDo() {
        val t = open<ToFoWorkFragment>(openVitals(R.string.st_baby_todays), R.id.btnToDoAdd)
        // Baby today loads its data from the dashboard request.
        assertTrue(server.requests().contains("GET /dashboardNew"))
        type(t, R.id.etToDoDesc, "Pack the bag")
        click(t.findViewById(R.id.tvToDoDone)); pickTime(9, 0)
        click(t.findViewById(R.id.btnUpdate))
        idleUntil("back on baby today") { shown<BabyFragment>(home) != null }
        val list = shown<BabyFragment>(home)!!.requireView().findViewById<RecyclerView>(R.id.recyclerViewTodo)
        idleUntil("to-do listed") { list.adapter!!.itemCount == 1 }
        click(rows(list)[0].findViewById(R.id.clTodo))
        // isMarked may be absent before the tap, so the ?. keeps the wait polling instead of
        // throwing.
        idleUntil("checked") { server.records(me, "todos")[0].get("isMarked")?.asBoolean == true }
    }

    @Test
    fun emptyEntriesAreRefusedByTheScreens() {
        val mom = openVitals()
        // Only requests made after this point are checked, by dropping the earlier entries.
        val before = server.requests().size
        var v = open<WeightMonitorFragment>(mom, R.id.clWeightGain)
        click(v.findViewById(R.id.btnUpdate))
        assertEquals(app.getString(R.string.empty_weight), ShadowToast.getTextOfLatestToast())
        home.onBackPressedDispatcher.onBackPressed(); settle(300)
        v = open<PressureMonitorFragment>(shown<MomFragment>(home)!!.requireView(), R.id.clPressureLevel)
        type(v, R.id.etPressureMin, "80"); click(v.findViewById(R.id.btnUpdate))
        assertEquals(app.getString(R.string.empty_pressure_max), ShadowToast.getTextOfLatestToast())
        assertFalse(server.requests().drop(before).any { it.contains("updateWeight") || it.contains("updatePressure") })
        // The pill screen is launched directly; an empty form must show its toast and store
        // nothing.
        val a = launch(PillReminderActivity::class.java)
        click(a.view(R.id.btnAddNewPill))
        assertEquals(app.getString(R.string.eempty_pill), ShadowToast.getTextOfLatestToast())
        assertTrue(server.records(me, "pills").isEmpty())
    }
}
