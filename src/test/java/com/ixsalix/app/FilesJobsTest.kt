/*
 * End-to-end Robolectric tests drive HomeActivity through the to-do list, the trimester checklist,
 * the hospital bag, the OCR screen and the user's files. Each test then checks what reached the
 * test server by reading the server's records for the session token. A session comes from a guest
 * login made over real HTTP, saved through UserPrefsManager before HomeActivity is launched; the
 * home field then holds that activity, and every view helper searches its fragment tree and dialog
 * windows. File picks are answered through the Picked provider together with a registered input
 * stream, so the app sees a display name, a size, a MIME type and the bytes for one content URI.
 */
package com.ixsalix.app

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import android.app.TimePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.viewmodels.FilesViewModel
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.doFragmentTransaction
import com.ixsalix.app.views.dialgofragments.DeleteDialogFragment
import com.ixsalix.app.views.dialgofragments.FileUploadDialogFragment
import com.ixsalix.app.views.fragments.AddTrimester
import com.ixsalix.app.views.fragments.FilesAllPagerFragment
import com.ixsalix.app.views.fragments.FilesFragment
import com.ixsalix.app.views.fragments.FilesPagerListFragment
import com.ixsalix.app.views.fragments.ImageTiScteh
import com.ixsalix.app.views.fragments.NewHomeFragment
import com.ixsalix.app.views.fragments.OcrScannerFragment
import com.ixsalix.app.views.fragments.ToDoFragment
import com.ixsalix.app.views.fragments.ToFoWorkFragment
import com.lucem.anb.characterscanner.Scanner
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

/** Trimester checklist, hospital bag, to-dos, OCR and the user's files. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w600dp-h4000dp")
class FilesJobsTest : AppTestBase() {
    /**
     * Assigned in startHome; openFiles and http test isInitialized to tell whether a session and
     * activity already exist.
     */
    private lateinit var home: HomeActivity
    /**
     * Read afresh on each use, so it always matches the session that startHome saved last; the
     * server's records are looked up by it.
     */
    private val token get() = UserPrefsManager(app).getAccessToken()
    private val pdf = "%PDF-1.4 scan".toByteArray()
    /**
     * Eight fixed bytes used for image picks, compared byte for byte with what the server stored.
     */
    private val jpg = byteArrayOf(-1, -40, -1, -32, 1, 2, 3, 4)

    // ---------------------------------------------------------------- checklists, to-dos and OCR

    @Test
    fun todoAddedCheckedAndDeleted() {
        openToDos()
        click(home.view(R.id.btnToDoAdd))
        val work = waitFor<ToFoWorkFragment>()
        work.requireView().findViewById<TextView>(R.id.etToDoDesc).text = "Buy vitamins"
        click(work.requireView().findViewById(R.id.tvToDoDone))
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(9, 30); getButton(DialogInterface.BUTTON_POSITIVE).performClick() }
        click(work.requireView().findViewById(R.id.btnUpdate))
        idleUntil("the new to-do listed") { allFragments(home.supportFragmentManager).any { it is ToDoFragment && it.isResumed && "Buy vitamins" in texts(it) } }
        assertEquals("09:30 AM", server.records(token, "todos").single()["time"].asString)
        // Tapping the row's clTodo area toggles the mark; the wait polls the server record's
        // isMarked flag rather than the view.
        click(rowOf("Buy vitamins").findViewById(R.id.clTodo))
        idleUntil("the to-do checked") { server.records(token, "todos").single()["isMarked"].asBoolean }
        // A long press opens a confirmation AlertDialog, and its positive button confirms the
        // delete.
        rowOf("Buy vitamins").findViewById<View>(R.id.clTodo).performLongClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleUntil("the to-do gone") { withText("Buy vitamins") == null }
        assertTrue(server.records(token, "todos").isEmpty())
    }

    @Test
    fun trimesterItemAddedWithPhoto() {
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE) // asked for before, granted
        openToDos()
        // Tapping the Tests row and then the btnAdd inside it opens AddTrimester for that
        // checklist.
        click(rowOf("Tests"))
        click(rowOf("Tests").findViewById(R.id.btnAdd))
        val add = waitFor<AddTrimester>()
        click(add.requireView().findViewById(R.id.ivImage))
        // Two dialogs open in turn: the photo option, then the source choice, whose gallery entry
        // starts the chooser that pickResult answers.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.id_dialog_photo))
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery))
        pickResult(picked("bump.jpg", "image/jpeg", jpg))
        add.requireView().apply {
            findViewById<TextView>(R.id.etTrimester).text = "Glucose test"
            findViewById<TextView>(R.id.etDescription).text = "Fasting, week 26"
            findViewById<TextView>(R.id.etFileName).text = "glucose"
            click(findViewById(R.id.btnUpdate))
        }
        idleUntil("the item stored") { server.records(token, "trimesterItems").isNotEmpty() }
        val item = server.records(token, "trimesterItems").single()
        // The stored item carries the name First Trimester rather than the Tests row label, along
        // with the typed title as text.
        assertEquals("First Trimester", item["name"].asString)
        assertEquals("Glucose test", item["text"].asString)
        // The photo can arrive after the record, so the wait polls the report_images path joined
        // to the record's url until bytes exist.
        idleUntil("the photo uploaded") { server.storedBytes("ixsalix/report_images/" + item["url"].asString) != null }
        assertArrayEquals(jpg, server.storedBytes("ixsalix/report_images/" + item["url"].asString))
    }

    @Test
    fun scannedTextSaved() {
        home = startHome()
        home.doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = OcrScannerFragment())
        val ocr = waitFor<OcrScannerFragment>()
        // Feeds recognised text into the scanner; the first submit copies it into tvText and the
        // second saves it to the server.
        Scanner.deliver("Haemoglobin 11.8 g/dL")
        click(ocr.requireView().findViewById(R.id.btnSubmit))
        assertEquals("Haemoglobin 11.8 g/dL", ocr.requireView().findViewById<TextView>(R.id.tvText).text.toString())
        click(ocr.requireView().findViewById(R.id.btnSubmit))
        idleUntil("the text saved") { server.records(token, "ocr").isNotEmpty() }
        assertEquals("Haemoglobin 11.8 g/dL", server.records(token, "ocr").single()["text"].asString)
    }

    @Test
    fun hospitalBagQuantityStored() {
        openToDos()
        // The label text takes no taps itself, so clickable climbs to its first clickable
        // ancestor.
        click(clickable(withText("For mum")!!))
        idleUntil("the bag items") { withText("Comfortable clothes") != null }
        click(rowOf("Comfortable clothes").findViewById(R.id.ivAdd))
        // A single tap on ivAdd must leave tm-bag-clothes with quantity 3 in the server's hospital
        // bag data; bagQuantity returns null until the item exists, so the wait just keeps
        // polling.
        idleUntil("the quantity stored") { bagQuantity("tm-bag-clothes") == 3 }
    }

    // ---------------------------------------------------------------- the user's files

    @Test
    fun uploadedFilesListedUnderLabelAndToday() {
        val all = openFiles()
        upload(all, "scan.pdf", "application/pdf", pdf, "Prescription")
        assertEquals("File uploaded successfully", all.requireView().findViewById<TextView>(R.id.successLayout).text.toString())
        upload(all, "bump.jpg", "image/jpeg", jpg, "Receipt")
        val files = server.records(token, "files")
        // File types are recorded from the MIME subtype, in upload order: pdf first, then jpeg.
        assertEquals(listOf("pdf", "jpeg"), files.map { it["fileType"].asString })
        // Every record's fileUrl must resolve to stored bytes; the first one is then compared with
        // the PDF bytes.
        files.forEach { assertTrue(server.storedBytes(it["fileUrl"].asString) != null) }
        assertArrayEquals(pdf, server.storedBytes(files[0]["fileUrl"].asString))
        idleUntil("both files under Today") { texts(all).containsAll(listOf("Today", "scan.pdf", "bump.jpg")) }
        // Setting page 2 is expected to bring up the Prescription tab, which the next wait
        // identifies by its Label argument.
        filesFragment().view!!.findViewById<androidx.viewpager.widget.ViewPager>(R.id.filesPager).currentItem = 2
        val prescriptions = waitFor<FilesAllPagerFragment> { it.arguments?.getString("Label") == "Prescription" }
        idleUntil("the prescription tab") { texts(prescriptions).contains("scan.pdf") }
        // The labelled tab filters out the file saved under Receipt.
        assertFalse(texts(prescriptions).contains("bump.jpg"))
    }

    @Test
    fun calendarDayListsOnlyThatDaysFiles() {
        home = startHome()
        // Both records are posted before the files screen opens, so the first load already holds
        // one file 40 days old and one dated today.
        postFile("old.pdf", LocalDate.now().minusDays(40))
        postFile("new.pdf", LocalDate.now())
        val all = openFiles()
        idleUntil("both files") { texts(all).containsAll(listOf("old.pdf", "new.pdf")) }
        val days = filesFragment().view!!.findViewById<RecyclerView>(R.id.recyclerView)
        // The test treats position 0 of the day strip as day 1, so today sits at dayOfMonth - 1;
        // on the 15th that is position 14. Scrolling first creates its view holder so the click
        // has a view to hit.
        days.scrollToPosition(LocalDate.now().dayOfMonth - 1)
        settle(200)
        click(days.findViewHolderForAdapterPosition(LocalDate.now().dayOfMonth - 1)!!.itemView)
        // Picking today's cell must drop the 40-day-old file, while the file dated today stays
        // listed.
        idleUntil("only today's file") { !texts(all).contains("old.pdf") }
        assertTrue(texts(all).contains("new.pdf"))
    }

    @Test
    fun editedFileShowsNewName() {
        val all = openFiles()
        upload(all, "scan.pdf", "application/pdf", pdf, "Prescription")
        select(all, "scan.pdf")
        click(all.requireView().findViewById(R.id.editConstraintLayout))
        val edit = waitFor<FileUploadDialogFragment>()
        edit.requireView().findViewById<TextView>(R.id.fileNameText).text = "blood test.pdf"
        // The label options fill in asynchronously; option_3 is blank until they load.
        idleUntil("the labels") { edit.requireView().findViewById<TextView>(R.id.option_3).text.isNotBlank() }
        click(edit.requireView().findViewById(R.id.option_3))
        click(edit.requireView().findViewById(R.id.uploadTextView))
        idleUntil("the new name listed") { texts(all).contains("blood test.pdf") }
        // single() shows that editing changed the one existing record rather than adding one. The
        // label stored from option_3 is Medical report.
        assertEquals("Medical report", server.records(token, "files").single()["label"].asString)
    }

    @Test
    fun twoFilesDeleted() {
        val all = openFiles()
        upload(all, "scan.pdf", "application/pdf", pdf, "Prescription")
        upload(all, "bump.jpg", "image/jpeg", jpg, "Receipt")
        // Long-presses scan.pdf to enter selection mode, then taps bump.jpg to add it.
        select(all, "scan.pdf", "bump.jpg")
        click(all.requireView().findViewById(R.id.deleteConstraintLayout))
        click(waitFor<DeleteDialogFragment>().requireView().findViewById(R.id.btnyesDelete))
        // The failure message lists the request paths that mention yourfiles. It is built when the
        // call is made, before waiting starts, so it helps diagnose a delete that never reached
        // the server.
        idleUntil("the files gone " + server.requests().filter { "yourfiles" in it }) { server.records(token, "files").isEmpty() && !texts(all).contains("scan.pdf") }
        assertFalse(texts(all).contains("bump.jpg"))
    }

    @Test
    fun sharingBuildsTheFileText() {
        val all = openFiles()
        upload(all, "scan.pdf", "application/pdf", pdf, "Prescription")
        select(all, "scan.pdf")
        click(all.requireView().findViewById(R.id.shareConstraintLayout))
        // Sharing starts a chooser, and the actual ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, sent.action)
        // The shared text is a fixed prefix followed by the single record's _id.
        assertEquals("https://share.example/fileIDs: " + server.records(token, "files").single()["_id"].asString,
            sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun filesPageListsArrivedFilesUnderToday() {
        home = startHome()
        postFile("new.pdf", LocalDate.now())
        home.doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = FilesPagerListFragment())
        val page = waitFor<FilesPagerListFragment>()
        // The page is opened without its parent files screen, so the load is started directly on
        // its FilesViewModel with the label All.
        ViewModelProvider(page)[FilesViewModel::class.java].getFiles("All")
        idleUntil("the file under Today") { texts(page).containsAll(listOf("Today", "new.pdf")) }
    }

    @Test
    fun pictureSharedToInstagramIsReadableThere() {
        home = startHome()
        // Registers the Instagram package as installed so the image screen finds it when it shares
        // the picture.
        shadowOf(home.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.instagram.android" })
        home.doFragmentTransaction(containerViewId = R.id.flFragContainerHome, fragment = ImageTiScteh())
        waitFor<ImageTiScteh>()
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvGallery))
        val picked = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(jpg) }
        val request = shadowOf(home).nextStartedActivityForResult
        // Answers the gallery request with a file URI pointing at a temp file that holds the eight
        // image bytes.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        val sent = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val media = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        // The EXTRA_STREAM URI sent to the share target must open through the activity's content
        // resolver and give back the same eight bytes.
        assertArrayEquals(jpg, home.contentResolver.openInputStream(media)!!.use { it.readBytes() })
    }

    @Test
    fun uploadWithoutLabelRefused() {
        val all = openFiles()
        val dialog = pickForUpload(all, "scan.pdf", "application/pdf", pdf)
        click(dialog.requireView().findViewById(R.id.uploadTextView))
        // Without a chosen label the upload is refused with a toast. After settling, the server
        // must still hold no file record.
        assertEquals("Please choose the label", ShadowToast.getTextOfLatestToast())
        settle(300)
        assertTrue(server.records(token, "files").isEmpty())
    }

    // ---------------------------------------------------------------- helpers

    private fun startHome(): HomeActivity {
        // A guest session as GuideFragment's guest button saves it (auth/user/login/guest)
        val body = http("POST", "auth/user/login/guest", """{"deviceUniqueId":"files-test","deviceInfo":{"appOS":"android","appVersion":"1","notificationId":"","latitude":"","longitude":"","cityName":""}}""")
        // The guest login reply is parsed into PojoSignIn as returned, so its token becomes the
        // session token that later server lookups use.
        UserPrefsManager(app).saveUserSessionNew(false, true, Gson().fromJson(body, PojoSignIn::class.java))
        // Also stores the activity in home, which waitFor, roots and http read.
        return launch(HomeActivity::class.java).also { home = it }
    }

    private fun openToDos() {
        startHome()
        // The tile's own click handler (HomeListener): the home's tile list is not laid out here yet
        waitFor<NewHomeFragment>().onItemClick(2, app.getString(R.string.st_trimester_todays))
        waitFor<ToDoFragment>()
        idleUntil("the checklists") { withText("Tests") != null }
    }

    private fun openFiles(): FilesAllPagerFragment {
        // Keeps an existing session, for example when a test posted files before opening the list.
        if (!::home.isInitialized) startHome()
        home.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottom_navigation)
            .selectedItemId = R.id.actionNavigationFiles
        // One FilesAllPagerFragment can exist per label; the All page is picked by its Label
        // argument, and waitFor returns the last resumed match.
        return waitFor { it.arguments?.getString("Label") == "All" }
    }

    private fun filesFragment() = waitFor<FilesFragment>()

    private fun pickForUpload(all: FilesAllPagerFragment, name: String, type: String, bytes: ByteArray): FileUploadDialogFragment {
        click(all.requireView().findViewById(R.id.uploadTextView))
        pickResult(picked(name, type, bytes))
        val dialog = waitFor<FileUploadDialogFragment>()
        // The label options load after the dialog opens; the wait ends once option_1 has text.
        idleUntil("the labels") { dialog.requireView().findViewById<TextView>(R.id.option_1).text.isNotBlank() }
        return dialog
    }

    private fun upload(all: FilesAllPagerFragment, name: String, type: String, bytes: ByteArray, label: String) {
        // The count taken before picking lets the wait tell this upload apart from earlier ones;
        // the wait also requires the name to show in the All list.
        val count = server.records(token, "files").size
        val dialog = pickForUpload(all, name, type, bytes)
        click(clickable(withText(label, dialog.requireView())!!))
        click(dialog.requireView().findViewById(R.id.uploadTextView))
        idleUntil("$name uploaded") { server.records(token, "files").size > count && texts(all).contains(name) }
    }

    /** Long-presses the first file, then taps the others (the list's own selection mode). */
    private fun select(all: FilesAllPagerFragment, vararg names: String) {
        // At least one name is required; names[0] throws on an empty call.
        rowOf(names[0], all.requireView()).performLongClick()
        settle(100)
        names.drop(1).forEach { click(rowOf(it, all.requireView())) }
    }

    /** Answers the picker the app started last with [uri], as the system would. */
    private fun pickResult(uri: Uri) {
        // Drains every pending for-result start and keeps the last chooser, skipping any others.
        // last throws NoSuchElementException if none was a chooser.
        val started = generateSequence { shadowOf(home).nextStartedActivityForResult }.last { it.intent.action == Intent.ACTION_CHOOSER }
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle(200)
    }

    private fun picked(name: String, type: String, bytes: ByteArray): Uri {
        // The provider answers type and metadata queries, while the registered stream supplier
        // serves the bytes, so both describe the same content URI.
        Robolectric.setupContentProvider(Picked::class.java, "com.ixsalix.app.test.picked")
        // The map lives in the companion object and nothing removes entries, so picking the same
        // name again overwrites the type and size stored before.
        Picked.files[name] = type to bytes.size
        return Uri.parse("content://com.ixsalix.app.test.picked/$name").also {
            shadowOf(app.contentResolver).registerInputStreamSupplier(it) { bytes.inputStream() }
        }
    }

    /** A document provider standing for the system file picker. */
    class Picked : ContentProvider() {
        companion object { val files = HashMap<String, Pair<String, Int>>() }
        override fun onCreate() = true
        /**
         * Returns null for a name that was never registered.
         */
        override fun getType(uri: Uri) = files[uri.lastPathSegment]?.first
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply {
                // One row holding the last path segment as display name and the stored byte count;
                // an unregistered name fails on the !! operator.
                addRow(arrayOf(uri.lastPathSegment, files[uri.lastPathSegment]!!.second))
            }
        /**
         * Writes are refused: insert returns null, and update and delete report zero rows.
         */
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun update(uri: Uri, values: ContentValues?, s: String?, a: Array<out String>?) = 0
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    }

    /** A file record made straight on the stand-in, dated [day]. */
    private fun postFile(name: String, day: LocalDate) = http("POST", "api/yourfiles/file",
        """{"file_url":"s3/x/$name","file_name":"$name","label":"Others","upload_date":"$day 10:00:00"}""")

    private fun http(method: String, path: String, json: String): String {
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = method; c.doOutput = true
        // The header is added only once home is set, so the first guest login in startHome goes
        // out without a token; later calls send the saved one.
        if (::home.isInitialized) c.setRequestProperty("Authorization", token)
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(json.toByteArray()) }
        // A status other than 200 fails the test before the body is read.
        assertEquals(200, c.responseCode)
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Flattens the trimesters arrays of every Hospital_bag group and returns the quantity of the
     * item with the given _id, or null when no such item exists.
     */
    private fun bagQuantity(id: String): Int? = server.trimesters(token)["Hospital_bag"].asJsonArray
        .flatMap { it.asJsonObject["trimesters"].asJsonArray }.map { it.asJsonObject }
        .firstOrNull { it["_id"].asString == id }?.get("quantity")?.asInt

    private inline fun <reified T : Fragment> waitFor(crossinline match: (T) -> Boolean = { true }): T {
        var found: T? = null
        try {
            // Searches the whole fragment tree and keeps the last resumed T that passes match, in
            // fragment-manager order.
            idleUntil(T::class.java.simpleName) { found = allFragments(home.supportFragmentManager).filterIsInstance<T>().lastOrNull { it.isResumed && match(it) }; found != null }
        } catch (e: AssertionError) {
            // On timeout, rethrows with each fragment's class, lifecycle state and arguments
            // appended, so a wrong screen shows up in the message.
            throw AssertionError(e.message + " among " + allFragments(home.supportFragmentManager).map { "${it.javaClass.simpleName}/${it.lifecycle.currentState}/${it.arguments}" })
        }
        return found!!
    }

    /**
     * Depth-first: each fragment comes before the fragments in its childFragmentManager.
     */
    private fun allFragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + allFragments(it.childFragmentManager) }

    private fun texts(f: Fragment) = visibleTexts(f.requireView())

    /**
     * Dialog fragments draw in their own windows, so their decor views are searched after the
     * activity's.
     */
    private fun roots(): List<View> = listOf(home.window.decorView) +
        allFragments(home.supportFragmentManager).filterIsInstance<androidx.fragment.app.DialogFragment>().mapNotNull { it.dialog?.window?.decorView }

    private fun withText(text: String, root: View? = null): TextView? {
        fun walk(v: View): TextView? {
            // isShown is false when the view or any ancestor is hidden, so hidden subtrees are
            // skipped whole.
            if (!v.isShown) return null
            if (v is TextView && v.text.toString() == text) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))?.let { return it }
            return null
        }
        // Searches the given root if there is one, otherwise every root in turn, and returns the
        // first match.
        return (root?.let { listOf(it) } ?: roots()).firstNotNullOfOrNull { walk(it) }
    }

    /** The list row (a RecyclerView's child) showing [text]. */
    private fun rowOf(text: String, root: View? = null): View {
        var v: View = withText(text, root) ?: throw AssertionError("no row with $text")
        // Climbs until the view's parent is a RecyclerView. Text outside any list ends in a
        // ClassCastException at the top of the hierarchy.
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    private fun clickable(v: View): View {
        var c = v
        // Climbs to the first clickable ancestor, with the same ClassCastException at the top if
        // none is clickable.
        while (!c.isClickable) c = c.parent as View
        return c
    }
}
