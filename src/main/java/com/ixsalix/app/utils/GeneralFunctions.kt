/*
 * Creates timestamped output files for photos, videos, thumbnails and PDFs, and offers small
 * helpers for validation, random strings, image URLs and date handling. The file creators either
 * resolve an app-specific folder through getOutputDirectory, or take a directory from the caller
 * and need mounted external storage. Date helpers build a new SimpleDateFormat on each call, so
 * calls share no formatter state; the server-facing ones pin the zone to UTC.
 */
package com.ixsalix.app.utils

import android.content.Context
import android.os.Build
import android.os.Environment
import android.util.Log
import android.util.Patterns
import com.ixsalix.app.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

object GeneralFunctions {

    private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

    /**
     * Builds the name File_ plus the current timestamp plus .pdf inside getOutputDirectory; only a
     * path is returned and nothing is created on disk.
     */
    internal fun createFile(context: Context, mediaType: Int, generalFileSuffix: String = ""): File {
        val timeStamp = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        return File(
            getOutputDirectory(context),
            "File_"+timeStamp + ".pdf"
        )
    }

    const val JPEG_FILE_PREFIX = "IMG_"
    const val JPEG_FILE_SUFFIX = ".jpg"



    const val VIDEO_FILE_PREFIX = "VID_"
    const val VIDEO_FILE_SUFFIX = ".mp4"



    const val VIDEO_THUMB_FILE_PREFIX = "Thumb_"
    const val VIDEO_THUMB_FILE_SUFFIX = ".jpg"

    private const val MIN_PASSWORD_LENGTH = 6
    private const val MAX_PASSWORD_LENGTH = 15
    private const val ALPHA_NUMERIC_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890"


    /**
     * Uses an app-named subfolder of the first external media directory and creates it if needed.
     * When no such directory exists, or it still does not exist after mkdirs, it falls back to
     * internal filesDir.
     */
    private fun getOutputDirectory(context: Context): File {
        val mediaDir = context.externalMediaDirs.firstOrNull()?.let {
            File(it, context.getString(R.string.app_name)).apply { mkdirs() } }
        return if (mediaDir != null && mediaDir.exists())
            mediaDir else context.filesDir
    }

    /**
     * Same pattern as createFile, but yields IMG_<timestamp>.jpg; only a path is returned.
     */
    internal fun createFiles(context: Context): File {
        val timeStamp = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis())
        return File(
            getOutputDirectory(context),
            JPEG_FILE_PREFIX+timeStamp + JPEG_FILE_SUFFIX
        )
    }

    /**
     * Returns null when external storage is not mounted or the directory cannot be made. Otherwise
     * it creates an empty IMG_<millis>_<random digits>.jpg, because createTempFile inserts its own
     * random part; an IOException from it propagates.
     */
    @Throws(IOException::class)
    fun setUpImageFile(directory:String):File? {
        var albumF:File? = null
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) { // only when external storage is mounted
            albumF = File(directory)
            // mkdirs also returns false when the folder already exists, so existence is checked
            // before treating it as a failure.
            if (!albumF.mkdirs() && !albumF.exists()) {
                Log.d("CameraSample", "failed to create directory")
                return null
            }
            val imageFileName: String = JPEG_FILE_PREFIX + System.currentTimeMillis() + "_"
            albumF = File.createTempFile(imageFileName, JPEG_FILE_SUFFIX, albumF)
        }
        return albumF
    }


    /**
     * Same flow as setUpImageFile, with the VID_ prefix and the .mp4 suffix.
     */
    @Throws(IOException::class)
    fun setUpVideoFile(directory:String):File? {
        var albumF:File? = null
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) { // only when external storage is mounted
            albumF = File(directory)
            if (!albumF.mkdirs() && !albumF.exists()) {
                return null
            }
            val videoFileName: String = VIDEO_FILE_PREFIX + System.currentTimeMillis() + "_"
            albumF = File.createTempFile(videoFileName, VIDEO_FILE_SUFFIX, albumF)
        }
        return albumF
    }

    /**
     * Same flow again, producing Thumb_…_<digits>.jpg files for video thumbnails.
     */
    @Throws(IOException::class)
    fun setUpVideoThumbFile(directory:String):File? {
        var albumF:File? = null
        val state = Environment.getExternalStorageState()
        if (Environment.MEDIA_MOUNTED == state) { // only when external storage is mounted
            albumF = File(directory)
            if (!albumF.mkdirs() && !albumF.exists()) {
                return null
            }
            val videoFileName: String = VIDEO_THUMB_FILE_PREFIX + System.currentTimeMillis() + "_"
            albumF = File.createTempFile(videoFileName, VIDEO_THUMB_FILE_SUFFIX, albumF)
        }
        return albumF
    }

    /**
     * Math.random() in [0,1) times 62, truncated, gives an index from 0 to 61 into the
     * alphanumerics; a length of zero or less yields an empty string.
     */
    fun generateRandomString(randomStringLength: Int): String {
        val sb = StringBuffer()
        var i = 0
        while (i < randomStringLength) {
            sb.append(ALPHA_NUMERIC_CHARS.get((Math.random() * ALPHA_NUMERIC_CHARS.length).toInt()))
            i++
        }
        return sb.toString()
    }


    fun isAboveLollipopDevice(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
    }


    fun isValidEmail(target: CharSequence?): Boolean {
        return target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Only the length is checked, 6 to 15 inclusive: "abcdef" passes and a 16-character string
     * fails.
     */
    fun isValidPassword(password: String): Boolean {
        val length = password.length
        return length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH
    }


    fun getCurrentDate(): String {
        val c: Date = Calendar.getInstance().getTime()
        println("Current time => $c")
        val df = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return  df.format(c)
    }

    fun getCurrentDateTime(): String {
        val c: Date = Calendar.getInstance().getTime()
        println("Current time => $c")
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        return  df.format(c)
    }

    /**
     * The literal Z suffix is correct only because the zone is set to UTC just before formatting.
     */
    fun getCurrentServerDate(): String {
        val c: Date = Calendar.getInstance().getTime()
        println("Current time => $c")
        val df = SimpleDateFormat(Constants.DATE_FORMAT_SERVERs, Locale.getDefault())
        df.timeZone = TimeZone.getTimeZone("UTC")
        return  df.format(c)
    }

    /**
     * Appends width, then height, as path segments and skips any that is 0: ("u", 100, 0) gives
     * "u/100" and ("u", 0, 50) gives "u/50".
     */
    fun getResizedUserImage(imageUrl: String, imageWidth: Int=0,imageHeight: Int=0):String{
        return "$imageUrl${if(imageWidth!=0)"/$imageWidth" else ""}${if(imageHeight!=0)"/$imageHeight" else ""}"
    }
    fun getResizedImage(imageUrl: String, imageWidth: Int,imageHeight: Int):String{
        return "$imageUrl${if(imageWidth!=0)"/$imageWidth" else ""}${if(imageHeight!=0)"/$imageHeight" else ""}"
    }

    fun getLocalImageFile(file: File): String {
        return "file://"+file
    }

    /**
     * Parses with currentFormat and reformats with requiredFormat, both in Locale.US; any failure
     * is caught and printed, and "" is returned.
     */
    fun changeDateFormat(dob: String, currentFormat: String, requiredFormat: String): String {
        var changedDate = ""
        try {
            val currentFormat1 = SimpleDateFormat(currentFormat, Locale.US)
            val date: Date = currentFormat1.parse(dob)!!
            val newFormat = SimpleDateFormat(requiredFormat, Locale.US)
             changedDate = newFormat.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return changedDate
    }

    fun isValidSelection(value:String,placeHolder:String)= value!=placeHolder



    fun currentIsoDate():String{
        val date = Date()
        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",Locale.UK)
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val output:String = formatter.format(date)
        return output
    }

    /**
     * Subtracts the birth year from the current year, then takes one off if this year's birthday
     * is still ahead. Born on day 20 of month 5 and checked on day 10 of month 5, the months are
     * equal and 10 < 20, so one is subtracted. Unparseable input is caught and gives 0.
     */
    fun calculateAge(dob: String): Int {
        var age = 0
        try {
            val today = Calendar.getInstance()
            val odb = Calendar.getInstance()
            val sdf = SimpleDateFormat(Constants.DATE_FORMAT_SERVER, Locale.US)
            val dob_date = sdf.parse(dob)
            odb.time = dob_date ?: Date()
            age = today.get(Calendar.YEAR) - odb.get(Calendar.YEAR)
            if (today.get(Calendar.MONTH) < odb.get(Calendar.MONTH)) {
                age--
            } else if (today.get(Calendar.MONTH) == odb.get(Calendar.MONTH)
                            && today.get(Calendar.DATE) < odb
                            .get(Calendar.DATE)) {
                age--
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return age
    }

    fun isBelow18(dob: String): Boolean {
        return false
    }

    /**
     * True only when the string contains no slash, meaning it is a bare name rather than a path.
     */
    fun isRemoteImage(image:String)= image.indexOf("/")==(-1)

    fun getUserImage(image:String)="https://media.sampleapp.example/user_image/"+image

    fun getReportImage(image:String)="https://backup.sampleapp.example/report_images/"+image

    /**
     * Steps forward from start in whole weeks until end is reached, so partial weeks round up: an
     * end 14 days later gives 2, 15 days gives 3, and an end not after start gives 0.
     */
    fun calculateWeekNo(start: Date, end: Date): Int {
        val cal: Calendar = GregorianCalendar()
        cal.setTime(start)
        var counter = 0
        while (cal.getTime().before(end)) {
            cal.add(Calendar.WEEK_OF_YEAR, 1)
            counter++
        }
        return counter
    }
}
