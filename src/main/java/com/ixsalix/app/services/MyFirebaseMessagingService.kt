/*
 * Receives Firebase Cloud Messaging data messages and shows each one as a system notification that
 * opens a chosen activity when tapped. onMessageReceived first routes on a substring of the
 * "deeplink" value to sendHomeNotification. Otherwise it routes on "push_type" to the contract,
 * pill, water or general sender, but only for logged-in or guest users; signed-out users get only
 * the admin type. Each sender wraps an Intent in a PendingIntent with request code 0 and posts it
 * through the shared mNotificationManager. It gets the notification from getNotification, which
 * creates the channel on first use on API 26 and above. onNewToken stores a refreshed token and
 * forwards it.
 */
package com.ixsalix.app.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixsalix.app.R
import com.ixsalix.app.repository.preferences.UserPrefsManager
import com.ixsalix.app.utils.ApplicationGlobal
import com.ixsalix.app.utils.GeneralFunctions
import com.ixsalix.app.views.activities.HomeActivity
import com.ixsalix.app.views.activities.MainActivity
import com.ixsalix.app.views.activities.PillReminderActivity
import com.ixsalix.app.views.activities.WaterReminderActivity

class   MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * lazy defers building the prefs manager until first access, by which time the service's base
     * context has been attached.
     */
    protected val mUserPrefsManager: UserPrefsManager by lazy {
        UserPrefsManager(this)
    }

    /**
     * Push type codes are compared as strings because FCM data payload values arrive as a
     * Map<String, String>.
     */
    companion object {
        private const val PACKAGE_NAME = "com.orvitas.salsa"

        const val PUSH_TYPE_NEW_OFFER = "1"
        const val PUSH_TYPE_CONTRACT_REMINDER = "2"
        const val PUSH_TYPE_ADMIN = "3"

        /**
         * Data key whose value becomes the notification id; when it is absent the senders receive
         * "0".
         */
        private const val PARAM_TYPE_CONTRACT_ID = "contract_id"
        const val PUSH_TYPE_BLOG = "8"
        const val PUSH_TYPE_WATER_REMINDER = "7"
        const val PUSH_TYPE_BABY_TODAY = "10"
        const val PUSH_TYPE_KICK_CALCULATOR = "11"
        const val PUSH_TYPE_TRY_TO_CONCEIVE = "9"

        private const val PARAM_KEY_POST: String = "post"

        private const val PARAM_KEY_CONVERSATION: String = "conversation"

        private const val PARAM_KEY_MESSAGE_TO_DISPLAY: String = "message_to_display"

        private const val PARAM_KEY_UNREAD_CONVERSATIONS_COUNT: String = "unread_conversations_count"
        const val PUSH_TYPE_PILL_REMINDER = "5"
        private const val PARAM_KEY_PUSH_TYPE: String = "push_type"

        private const val PARAM_KEY_UNREAD_NOTIFICATIONS_COUNT: String = "unread_notifications_count"

        private const val PARAM_KEY_USER = "user"

        /**
         * Channel ids are prefixed with PACKAGE_NAME. A channel is created only when none with
         * that id exists yet, so editing a name constant here does not rename a channel already
         * created on a device.
         */
        private const val CHANNEL_ID_NEW_OFFER_NOTIFICATIONS = "$PACKAGE_NAME.newOfferNotifications"
        private const val CHANNEL_NAME_NEW_OFFER_NOTIFICATIONS = "New Offer"

        private const val CHANNEL_ID_CONTRCT_REMINDER_NOTIFICATIONS =
            "$PACKAGE_NAME.contractReminderNotifications"
        private const val CHANNEL_NAME_CONTRCT_REMINDER_NOTIFICATIONS = "Contract Reminder"

        private const val CHANNEL_ID_ADMIN_NOTIFICATIONS = "$PACKAGE_NAME.adminNotifications"
        private const val CHANNEL_NAME_ADMIN_NOTIFICATIONS = "Admin"

        private const val CHANNEL_ID_BLOG = "$PACKAGE_NAME.blog"
        private const val CHANNEL_NAME_BLOG_NOTIFICATIONS = "blog"

        private const val CHANNEL_ID_BABY_TODAY = "$PACKAGE_NAME.babytoday"
        private const val CHANNEL_NAME_BABY_TODAY_NOTIFICATIONS = "babytoday"

        private const val CHANNEL_ID_KICK_CALCULATOR = "$PACKAGE_NAME.kickcalculator"
        private const val CHANNEL_NAME_KICK_CALCULATOR = "kickcalculator"

        private const val CHANNEL_ID_TRY_TO_CONCEIVE = "$PACKAGE_NAME.trytoconceive"
        private const val CHANNEL_NAME_TRY_TO_CONCEIVE_NOTIFICATIONS = "trytoconceive"
    }

    /**
     * Stays null until the first onMessageReceived call sets it. The senders call it through ?.,
     * so if it is still null nothing is posted.
     */
    private var mNotificationManager: NotificationManager? = null

/*
 *  Called when the firebase token is refreshed; the new token is passed
 *  on to AppsFlyer for uninstall tracking.
 */
    @SuppressLint("MissingSuperCall")
    override fun onNewToken(
        token: String,
    ) {
        Log.e("PUSH_TOKEN", "Refreshed firebase token")
        // Overwritten on every refresh, so the global always holds the most recent token.
        ApplicationGlobal.fcmToken = token
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }

    /**
     * Dispatch order matters: deep-link routing runs before any push_type or login check. A
     * message with a matching deeplink is shown even to signed-out users and even without
     * push_type or message_to_display keys.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Only the data payload is read. Messages carrying only a notification payload have empty
        // data and are dropped at the next check.
        var mapData: Map<String, String> = remoteMessage.data
        Log.e("mapData", mapData.toString())
        if (mapData.isEmpty()) {
            return
        }

        // Fetched once and cached in the field, so later messages reuse the same manager.
        if (mNotificationManager == null) {
            mNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        }
        // deepLink is null when the key is missing. Kotlin's toString() on null gives "null",
        // which contains none of the tested words, so such messages fall through to push_type
        // routing.
        val deepLink = (mapData["deeplink"])
        // Substrings are matched anywhere in the link, and "blogs" must be tested before "blog"
        // because any link containing "blogs" also contains "blog". For example, ".../blogs" opens
        // with Notify "Blog" and an empty id. ".../blog?id=42" reaches the next branch and opens
        // "blogDetail" with id "42".
        if (deepLink.toString()
                .contains("blogs")
        ) {
            // contract_id becomes the notification id. A non-numeric value makes toInt() throw
            // inside the sender, which catches it, so no notification appears.
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_BLOG,
                CHANNEL_NAME_BLOG_NOTIFICATIONS, "Blog", ""
            )
            return
        } else if (deepLink.toString()
                .contains("blog")
        ) {
            // deepLink is non-null here because the contains check matched a real link.
            // getQueryParameter returns null when "id" is absent, which is passed on as "".
            val uri1 = Uri.parse(deepLink)
            val queryParam = uri1.getQueryParameter("id")

            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_BLOG,
                CHANNEL_NAME_BLOG_NOTIFICATIONS, "blogDetail", queryParam ?: ""
            )
            return
        } else if (deepLink.toString()
                .contains("babytoday")
        ) {
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_BABY_TODAY,
                CHANNEL_NAME_BABY_TODAY_NOTIFICATIONS, "babytoday", ""
            )
            return
        } else if (deepLink.toString()
                .contains("kickcalculator")
        ) {
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_KICK_CALCULATOR,
                CHANNEL_NAME_KICK_CALCULATOR, "kickcalculator", ""
            )
            return
        } else if (deepLink.toString()
                .contains("trytoconceive")
        ) {
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_TRY_TO_CONCEIVE,
                CHANNEL_NAME_TRY_TO_CONCEIVE_NOTIFICATIONS, "trytoconceive", ""
            )
            return
        } else if (deepLink.toString()
                .contains("community")
        ) {
            // The community and yourfiles links reuse the blog channel, and only the Notify extra
            // tells HomeActivity which screen to open.
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_BLOG,
                CHANNEL_NAME_BLOG_NOTIFICATIONS, "community", ""
            )
            return
        } else if (deepLink.toString()
                .contains("yourfiles")
        ) {
            val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
            val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
            sendHomeNotification(
                contractId,
                stringToDisplay,
                CHANNEL_ID_BLOG,
                CHANNEL_NAME_BLOG_NOTIFICATIONS, "yourfiles", ""
            )
            return
        }

        // The push_type route needs both keys; a message missing either is dropped silently.
        if (!mapData.containsKey(PARAM_KEY_PUSH_TYPE) || !mapData.containsKey(
                PARAM_KEY_MESSAGE_TO_DISPLAY
            )
        ) return

        // Each check builds a fresh UserPrefsManager. A guest session counts the same as a full
        // login for routing.
        if (UserPrefsManager(this@MyFirebaseMessagingService).isLogined() || UserPrefsManager(
                this@MyFirebaseMessagingService
            ).isGuestUserLogined()
        ) {

            // Each matched branch returns early. Any other code, including admin "3" and the blog,
            // baby, kick and conceive codes, falls through to the general notification below.
            when (mapData[PARAM_KEY_PUSH_TYPE]) {
                PUSH_TYPE_NEW_OFFER -> {
                    val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
                    val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
                    sendContractNotifications(
                        contractId,
                        stringToDisplay,
                        CHANNEL_ID_NEW_OFFER_NOTIFICATIONS,
                        CHANNEL_NAME_NEW_OFFER_NOTIFICATIONS
                    )
                    return
                }

                PUSH_TYPE_CONTRACT_REMINDER -> {
                    val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
                    val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
                    sendContractNotifications(
                        contractId,
                        stringToDisplay,
                        CHANNEL_ID_CONTRCT_REMINDER_NOTIFICATIONS,
                        CHANNEL_NAME_CONTRCT_REMINDER_NOTIFICATIONS
                    )
                    return
                }

                // The pill and water reminders reuse the contract reminder channel, so users
                // cannot mute them separately from contract reminders.
                PUSH_TYPE_PILL_REMINDER -> {
                    val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
                    val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
                    sendPillNotifications(
                        contractId,
                        stringToDisplay,
                        CHANNEL_ID_CONTRCT_REMINDER_NOTIFICATIONS,
                        CHANNEL_NAME_CONTRCT_REMINDER_NOTIFICATIONS
                    )
                    return
                }

                PUSH_TYPE_WATER_REMINDER -> {
                    val contractId = mapData.get(PARAM_TYPE_CONTRACT_ID) ?: "0"
                    val stringToDisplay = mapData.get(PARAM_KEY_MESSAGE_TO_DISPLAY) ?: ""
                    sendWaterNotifications(
                        contractId,
                        stringToDisplay,
                        CHANNEL_ID_CONTRCT_REMINDER_NOTIFICATIONS,
                        CHANNEL_NAME_CONTRCT_REMINDER_NOTIFICATIONS
                    )
                    return
                }

            }

            // Also reached by unknown push types, which are shown with the admin channel and
            // title.
            sendGeneralNotification(
                mapData[PARAM_KEY_MESSAGE_TO_DISPLAY] ?: "",
                CHANNEL_ID_ADMIN_NOTIFICATIONS,
                CHANNEL_NAME_ADMIN_NOTIFICATIONS
            )

        } else {
            // Signed-out users receive only admin pushes; every other type is ignored for them.
            if (PUSH_TYPE_ADMIN == mapData[PARAM_KEY_PUSH_TYPE]) {
                sendGeneralNotification(
                    mapData[PARAM_KEY_MESSAGE_TO_DISPLAY] ?: "",
                    CHANNEL_ID_ADMIN_NOTIFICATIONS,
                    CHANNEL_NAME_ADMIN_NOTIFICATIONS
                )
            }
        }
    }

    /**
     * The notification opens MainActivity with no extras, so the contract id is used only as the
     * notification id.
     */
    private fun sendContractNotifications(
        contractId: String,
        stringToDisplay: String,
        channelID: String,
        channelName: String
    ) {
        try {
            val notificationIntent =
                Intent(this, MainActivity::class.java)
            // Combining CLEAR_TASK with NEW_TASK clears any existing task for the activity, so the
            // tap starts it as the root of a fresh task.
            notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // From API 31 a PendingIntent must declare its mutability. getActivity returns null
            // only when FLAG_NO_CREATE is passed, which it never is here, so the later !! holds.
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )

            // Posting with an id already in use replaces that notification instead of adding a new
            // one, so two offers with the same contract_id show as one.
            mNotificationManager?.notify(
                /* id */contractId.toInt(),
                getNotification(
                    contentMessage = stringToDisplay,
                    notifyIntent = pendingIntent!!,
                    channelId = channelID, channelName = channelName
                )
            )
        } catch (e: Exception) {
            // Any failure, such as a non-numeric id, is only printed, and the message is lost
            // without a notification.
            e.printStackTrace()
        }
    }

    /**
     * The notification opens PillReminderActivity, and the "Notify" extra "Pill" marks that the
     * screen was reached from a notification.
     */
    private fun sendPillNotifications(
        contractId: String,
        stringToDisplay: String,
        channelID: String,
        channelName: String
    ) {
        try {
            val notificationIntent =
                Intent(this, PillReminderActivity::class.java)
            notificationIntent.putExtra("Notify", "Pill")
            notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )

            mNotificationManager?.notify(
                /* id */contractId.toInt(),
                getNotification(
                    contentMessage = stringToDisplay,
                    notifyIntent = pendingIntent!!,
                    channelId = channelID, channelName = channelName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * typee is passed as the "Notify" extra to select HomeActivity's target screen, and id carries
     * the blog id or "".
     */
    private fun sendHomeNotification(
        contractId: String,
        stringToDisplay: String,
        channelID: String,
        channelName: String,
        typee: String,
        id: String
    ) {
        try {
            val notificationIntent =
                Intent(this, HomeActivity::class.java)
            notificationIntent.putExtra("Notify", typee)
            notificationIntent.putExtra("id", id)

            notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // Extras do not make Intents distinct and the request code is always 0. So every
            // pending HomeActivity notification shares one PendingIntent, and FLAG_UPDATE_CURRENT
            // gives them all the extras of the newest one.
            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )

            mNotificationManager?.notify(
                /* id */contractId.toInt(),
                getNotification(
                    contentMessage = stringToDisplay,
                    notifyIntent = pendingIntent!!,
                    channelId = channelID, channelName = channelName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The notification opens WaterReminderActivity with "Notify" set to "Water".
     */
    private fun sendWaterNotifications(
        contractId: String,
        stringToDisplay: String,
        channelID: String,
        channelName: String
    ) {
        try {
            val notificationIntent =
                Intent(this, WaterReminderActivity::class.java)
            notificationIntent.putExtra("Notify", "Water")
            notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )
            mNotificationManager?.notify(
                /* id */contractId.toInt(),
                getNotification(
                    contentMessage = stringToDisplay,
                    notifyIntent = pendingIntent!!,
                    channelId = channelID, channelName = channelName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the other senders this takes no id and always posts with id 0.
     */
    private fun sendGeneralNotification(
        stringToDisplay: String,
        channelID: String,
        channelName: String
    ) {
        try {
            val notificationIntent =
                Intent(this, MainActivity::class.java)
            notificationIntent.flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            val pendingIntent: PendingIntent? = if (Build.VERSION.SDK_INT >= 31) {
                PendingIntent.getActivity(
                    this,
                    0,
                    notificationIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            } else
                PendingIntent.getActivity(
                    this, 0,
                    notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT
                )

            // Fixed id 0 means each general notification replaces the previous one. It also
            // replaces any notification posted with a contract_id that defaulted to "0".
            mNotificationManager?.notify(
                /* id */0,
                getNotification(
                    contentMessage = stringToDisplay,
                    notifyIntent = pendingIntent!!,
                    channelId = channelID, channelName = channelName
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * contentTitle defaults to the app name, and no caller overrides it, so every notification
     * carries the same title.
     */
    private fun getNotification(
        contentTitle: String = getString(R.string.app_name),
        contentMessage: String,
        notifyIntent: PendingIntent,
        channelId: String, channelName: String
    ): Notification {
        // Importance takes effect only when the channel is first created. After that the system
        // keeps the channel's stored settings, including any the user changed.
        val notificationImportance = NotificationManager.IMPORTANCE_HIGH
        // Channels exist only from API 26. Below that, NotificationCompat ignores the channel id
        // and the builder's priority controls prominence.
        if (isOreoDevice()) {
            // The lights, badge and lock-screen settings below apply only when the channel is
            // first created.
            if (mNotificationManager?.getNotificationChannel(channelId) == null) {
                val notificationChannel = NotificationChannel(
                    /* Channel ID */channelId,
                    /* Channel Name*/channelName,
                    /* Importance*/notificationImportance
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.setShowBadge(true)
                notificationChannel.lockscreenVisibility =
                    Notification.VISIBILITY_PUBLIC
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
        }
        // The channel id passed here must match the channel created above, or on API 26+ the
        // system drops the notification.
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
        // setDefaults(0) turns off the default sound, vibration and lights at the notification
        // level. PRIORITY_MAX stands in for channel importance on older devices, and setAutoCancel
        // removes the notification once tapped.
        return builder.setContentTitle(contentTitle)
            .setContentText(contentMessage)
            .setStyle(NotificationCompat.BigTextStyle().bigText(contentMessage))
            .setSmallIcon(
                getNotificationIcon()
            )
            .setTicker(contentTitle)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setDefaults(0)
            .setPriority(Notification.PRIORITY_MAX)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(notifyIntent)
            .setAutoCancel(true).build()
    }

    private fun getNotificationIcon(): Int {
        val useWhiteIcon = GeneralFunctions.isAboveLollipopDevice()
        return if (useWhiteIcon) R.mipmap.ic_launcher else R.mipmap.ic_launcher
    }

    private fun isOreoDevice(): Boolean {
        // Build.VERSION_CODES.O is API level 26, the first level with notification channels.
        return Build.VERSION_CODES.O <= Build.VERSION.SDK_INT
    }
}
