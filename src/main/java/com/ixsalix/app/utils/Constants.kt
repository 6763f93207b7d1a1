/*
 * Holds the date patterns for SimpleDateFormat, the deep-link and store URL prefixes, and the
 * media folder paths that the app's utilities share.
 */
package com.ixsalix.app.utils

import android.os.Environment

object Constants {

    const val DATE_FORMAT_SERVER = "yyyy-MM-d"
    /**
     * Pattern for UTC timestamps; the quoted Z is literal text, so callers must set the
     * formatter's zone to UTC themselves, as GeneralFunctions.getCurrentServerDate does.
     */
    const val DATE_FORMAT_SERVERs = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val TIME_FORMAT_SERVER = "HH:mm"
    const val DATE_FORMAT_DISPLAY = "d MMM, yyyy"
    const val PREMIUM_DATE_DISPLAY = "EE, MMM dd"
    const val TIME_FORMAT_DISPLAY = "hh:mm a"
    const val TIME_FORMAT_KICKS = "d MMM, yyyy HH:mm a"

    const val DATES_FORMAT_DISPLAY = "dd-MM-yyyy"

    const val NEW_DATES_FORMAT_DISPLAY = "dd/MM/yyyy"

    const val DEEP_LINK_COMMUNITY = "sampleapp://sampleapp.example/community"
    const val DEEP_LINK_BLOGS = "sampleapp://sampleapp.example/blogs"
    const val DEEP_LINK_BLOGDETAIL = "sampleapp://sampleapp.example/blog"
    const val DEEP_LINK_KICK_CALCULATOR = "sampleapp://sampleapp.example/kickcalculator"
    const val DEEP_LINK_TTC = "sampleapp://sampleapp.example/trytoconceive"
    const val DEEP_LINK_BABY_TODAY = "sampleapp://sampleapp.example/babytoday"

    /**
     * Prefixes to which a document URL or an application id is appended directly.
     */
    const val DOC_URL = "https://docs.google.com/viewer?url="
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    const val PLAY_STORE_MARKET_URL = "market://details?id="


    /**
     * Resolved once, when the object is first used, under the shared public Pictures directory;
     * the three public paths below are built from it.
     */
    private val LOCAL_STORAGE_BASE_PATH_FOR_MEDIA =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/Sample App"



    val LOCAL_STORAGE_BASE_PATH_FOR_USER_PHOTOS = "$LOCAL_STORAGE_BASE_PATH_FOR_MEDIA/Users/Photos/"
    val LOCAL_STORAGE_BASE_PATH_FOR_QUESTION_PHOTOS = "$LOCAL_STORAGE_BASE_PATH_FOR_MEDIA/Questions/Media"
    val LOCAL_STORAGE_BASE_PATH_FOR_CHAT_MEDIA = "$LOCAL_STORAGE_BASE_PATH_FOR_MEDIA/Chats/"



    private const val APP_NAME = "Sample App"

    const val IMAGES_FOLDER = "Images/"
    const val VIDEOS_FOLDER = "Videos/"
    const val VIDEOS_THUMBS_FOLDER = "Thumbs/"


}
