/*
 * Helpers that copy a content Uri into a named local file and that classify or reformat date
 * strings whose date part comes before a "T". getFromUri relies on getFileName to get the prefix
 * and suffix of the temp file. The date checks take the text before the first T and compare it as
 * yyyy-MM-dd against today, yesterday, a Sunday-to-Saturday week or a calendar month, using
 * java.time in their API 26 branch. The reformatting helpers rebuild a year-month-day string and
 * pass it to GeneralFunctions.changeDateFormat, while formatFileSize and convertFileSizeToKB scale
 * byte counts by 1024.
 */
package com.ixsalix.app.views.utils

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Log

import com.ixsalix.app.R
import com.ixsalix.app.utils.GeneralFunctions

import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Calendar.DAY_OF_MONTH
import java.util.Calendar.YEAR
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Returns the provider's display name for content Uris and otherwise the last path segment; when
 * neither is found, toString on the null result yields the text "null".
 */
fun Context.getFileName(uri: Uri): String {
    var result: String? = null
    if (uri.scheme == "content") {
        // Queries every column of the Uri's row; use closes the cursor even if reading throws.
        val cursor = contentResolver?.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        }
    }
    if (result == null) {
        result = uri.path
        // In the fallback, a path such as a/b/photo.jpg cuts at the last slash and becomes
        // photo.jpg, while a path with no slash is kept whole.
        val cut = result?.lastIndexOf('/') ?: -1
        if (cut != -1) {
            result = result?.substring(cut + 1)
        }
    }
    return result.toString()
}

/**
 * Copies the Uri's content into a new temp file in the app's external files directory, inside a
 * subfolder named by the app_name string, and returns null after logging if any step throws.
 */
fun Context.getFromUri(uri: String): File? {
    try {
        val fileName = getFileName(Uri.parse(uri))
        // The name is split at every dot, with element 0 used as the temp prefix and element 1 as
        // the suffix, so photo.jpg gives photo and .jpg; a name with no dot makes split[1] throw,
        // which ends in null.
        val split = fileName.split(".")
        val inputStream = contentResolver.openInputStream(Uri.parse(uri)) ?: throw IllegalStateException("No data available for $uri")
        // The whole stream is read into memory before any file is created, and use closes the
        // stream afterwards.
        val buffer = inputStream.use {
            it.readBytes()
        }
        val file = getExternalFilesDir(getString(R.string.app_name))?.let {
            // createTempFile inserts a unique number between the prefix and suffix, and it throws
            // for a prefix shorter than three characters, which the catch turns into null.
            File.createTempFile(split[0], ".${split[1]}", it)
        } ?: throw IllegalStateException("Can not create the container")
        FileOutputStream(file).use { os ->
            os.write(buffer)
        }
        return file
    } catch (e: Exception) {
        Log.e("ContextKt", "getFileFromUri: ", e)
    }
    return null
}

/**
 * Prints the current moment to standard output, formatted as day:month:year hours:minutes:seconds
 * in GMT.
 */
fun convertGmtDate(date: String) {
    val sdf = SimpleDateFormat("dd:MM:yyyy HH:mm:ss")
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    println("" + sdf.format(Date()))
}

/**
 * Returns true when the text before the first T equals today's local date in ISO yyyy-MM-dd form;
 * a string with no T is compared whole.
 */
fun convertDateFormat(date: String): Boolean {
    val extractDate = date.split("T")
    val formatter = DateTimeFormatter.ISO_LOCAL_DATE
    val today = LocalDateTime.now()
    return today.format(formatter) == extractDate[0]
}

/**
 * Makes the same comparison as convertDateFormat, inside a branch for API 26 and above, where
 * java.time is available.
 */
fun isToday(date: String): Boolean {
    val extractDate = date.split("T")
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val formatter = DateTimeFormatter.ISO_LOCAL_DATE
        val today = LocalDateTime.now()
        today.format(formatter) == extractDate[0]
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

/**
 * Compares the date part, as yyyy-MM-dd text, with the local date one day before today.
 */
fun isYesterday(date: String): Boolean {
    val extractDate = date.split("T")
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val yesterday = LocalDate.now().minusDays(1)
        val formattedYesterday = yesterday.format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        formattedYesterday == extractDate[0]
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

fun isCurrentWeek(date: String): Boolean {
    val extractDate = date.split("T")
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val today = LocalDate.now()
        // previousOrSame and nextOrSame keep today when it already is Sunday or Saturday, which
        // gives an inclusive Sunday-to-Saturday range; on a Wednesday the range runs from three
        // days back to three days ahead.
        val currentSundayOfWeekResult = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY))
        val currentSaturdayOfWeekResult = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY))
        val currentWeekResult = currentSundayOfWeekResult..currentSaturdayOfWeekResult
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        // parse throws DateTimeParseException unless the date part is exactly a four-digit year, a
        // two-digit month and a two-digit day.
        val formattedDate = LocalDate.parse(extractDate[0], formatter)
        formattedDate in currentWeekResult
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

fun isLastWeek(date: String): Boolean {
    val extractDate = date.split("T")
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val today = LocalDate.now()
        // Both ends of the current week are shifted back seven days, so the range covers the
        // previous Sunday through Saturday.
        val currentSundayOfWeekResult = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.SUNDAY)).minusWeeks(1)
        val currentSaturdayOfWeekResult = today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SATURDAY)).minusWeeks(1)
        val currentWeekResult = currentSundayOfWeekResult..currentSaturdayOfWeekResult
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = LocalDate.parse(extractDate[0], formatter)
        formattedDate in currentWeekResult
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

fun isThisMonth(date: String): Boolean {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        val currentMonth = YearMonth.now()
        val extractDate = date.split("T")
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = LocalDate.parse(extractDate[0], formatter)
        // The range runs from day 1 to atEndOfMonth, which accounts for month length and leap
        // years.
        formattedDate in currentMonth.atDay(1)..currentMonth.atEndOfMonth()
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

fun isLastMonth(date: String): Boolean {
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
        // minusMonths rolls back across the year boundary, so in January this checks the previous
        // December.
        val currentMonth = YearMonth.now().minusMonths(1)
        val extractDate = date.split("T")
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        val formattedDate = LocalDate.parse(extractDate[0], formatter)
        formattedDate in currentMonth.atDay(1)..currentMonth.atEndOfMonth()
    } else {
        TODO("VERSION.SDK_INT < O")
    }
}

/**
 * Keeps only the year, month and day fields of the date part and asks
 * GeneralFunctions.changeDateFormat to convert them from yyyy-MM-d to EE, MMM dd; fewer than three
 * dash-separated fields throws IndexOutOfBoundsException.
 */
fun premiumDate(date: String): String {
    val dateHasSpace = date.split("T")
    val dateHasDash = dateHasSpace[0].split("-")
    val convertTime = dateHasDash[0] + "-" + dateHasDash[1] + "-" + dateHasDash[2]
    return GeneralFunctions.changeDateFormat(convertTime, "yyyy-MM-d", "EE, MMM dd")
}

fun currentDate(): String {
    val c = Calendar.getInstance()
    val year = c.get(YEAR)
    // Calendar months start at 0, so one is added; the fields are not zero-padded, so month index
    // 2 with day 5 gives year-3-5.
    val month = c.get(Calendar.MONTH) + 1
    val day = c.get(DAY_OF_MONTH)
    val convertTime = "$year-$month-$day"
    return GeneralFunctions.changeDateFormat(convertTime, "yyyy-MM-d", "d MMM, yyyy")
}

fun selectedData(): String {
    val c = Calendar.getInstance()
    val year = c.get(YEAR)
    val month = c.get(Calendar.MONTH)
    val day = c.get(DAY_OF_MONTH)
    c.set(year, if (month <= 9) "0$month".toInt() else month, day)
    // Formats the calendar's time as yyyy-MM-dd HH:mm:ss in the default locale and time zone.
    val sdf = SimpleDateFormat("yyyy-MM-dd' 'HH:mm:ss", Locale.getDefault())
    return sdf.format(c.time)
}

/**
 * Extracts the fields the same way as premiumDate, but the target pattern is d MMM, yyyy.
 */
fun showFromEditedDate(uploadDate: String): String {
    val dateHasSpace = uploadDate.split("T")
    val dateHasDash = dateHasSpace[0].split("-")
    val convertTime = dateHasDash[0] + "-" + dateHasDash[1] + "-" + dateHasDash[2]
    return GeneralFunctions.changeDateFormat(convertTime, "yyyy-MM-d", "d MMM, yyyy")
}
/**
 * Picks the unit by threshold: 500 gives 500 B, 1536 gives 1.50 KB and 1048576 gives 1.00 MB; the
 * decimal separator follows the default locale.
 */
fun formatFileSize(size: Long): String {
    val kilobyte = 1024
    val megabyte = kilobyte * 1024

    return when {
        size < kilobyte -> "$size B"
        size < megabyte -> String.format("%.2f KB", size.toFloat() / kilobyte)
        else -> String.format("%.2f MB", size.toFloat() / megabyte)
    }
}

/**
 * Divides by 1024 without rounding, so 2048.0 gives 2.0 and 1000.0 gives about 0.977.
 */
fun convertFileSizeToKB(fileSize: Double): Double {
    val kilobyte = 1024.0
    return (fileSize / kilobyte)
}
