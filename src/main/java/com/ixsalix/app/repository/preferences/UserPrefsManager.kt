/*
 * Stores and reads the app's per-user session and settings in one SharedPreferences file, through
 * a single editor created with the manager. Session writers store login or guest flags, the user
 * as Gson JSON and the access token. The token is also copied into ApplicationGlobal.accessToken,
 * so in-memory callers see it without reading preferences. The remaining save and get pairs each
 * keep one plain value under a fixed key, and clearUserPrefs wipes every key in the file at once.
 */
package com.ixsalix.app.repository.preferences

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.gson.Gson
import com.ixsalix.app.repository.models.PojoSignIn
import com.ixsalix.app.repository.models.User
import com.ixsalix.app.repository.models.post.PWADetail
import com.ixsalix.app.utils.ApplicationGlobal

class UserPrefsManager(context: Context) {
    private val mSharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFS_FILENAME, PREFS_MODE)
    /**
     * One editor is shared by every writer, and each writer ends with apply(). apply() updates the
     * in-memory preferences at once and writes to disk in the background.
     */
    private val mEditor =mSharedPreferences.edit()

    companion object{
        private const val PREFS_FILENAME = "Kaimzz"
        // 0 equals Context.MODE_PRIVATE.
        private const val PREFS_MODE = 0
        private const val PREFS_IS_LOGINED = "isLogined"
        private const val PREFS_IS_GUEST_USER_LOGINED = "is_guest_user_Logined"
        private const val PREFS_USER = "user"
        private const val PREFS_ACCESS_TOKEN = "accessToken"
        private const val PREFS_FIRST_COUPON = "firstCoupon"
        private const val PREFS_KICk = "kickCount"
        private const val PREFS_PLAN_ID = "PlanIDD"
        private const val PREFS_DATE = "selectDate"
        private const val PREFS_PILL_NOTIFICATION = "pillNotification"
        private const val PREFS_DEVICE_ID = "deviceId"
        private const val PREFS_APP_URL = "app_url"
        private const val PREFS_APP_TOKEN = "app_token"
    }

    /**
     * Removes every key in the file, not just session keys: device id, plan id and community data
     * go too. It also blanks the in-memory token so it matches the empty store.
     */
    fun clearUserPrefs(){
        ApplicationGlobal.accessToken = ""

        mEditor.clear()
        mEditor.apply()
    }

    fun isLogined(): Boolean {
        return mSharedPreferences.getBoolean(PREFS_IS_LOGINED, false)
    }

    fun isGuestUserLogined(): Boolean {
        return mSharedPreferences.getBoolean(PREFS_IS_GUEST_USER_LOGINED, false)
    }

    /**
     * At most one flag is written: login wins when both are true, and false is never stored. A
     * flag set earlier therefore stays true until clearUserPrefs. A null user is stored as the
     * JSON text null.
     */
    fun saveUserData(isLoginUser: Boolean, isGuestUser: Boolean, userData: User?){
        Log.d("isRememberMe2",isLoginUser.toString())
        Log.d("isRememberMe3",isGuestUser.toString())
        if(isLoginUser){
            mEditor.putBoolean(PREFS_IS_LOGINED, isLoginUser)
        }else if (isGuestUser){
            mEditor.putBoolean(PREFS_IS_GUEST_USER_LOGINED, isGuestUser)
        }
        mEditor.putString(PREFS_USER,Gson().toJson(userData))
        mEditor.apply()
    }

    /**
     * Follows the same flag rule as saveUserData. It then puts the token from userData.data into
     * both preferences and ApplicationGlobal, and stores userData.data, not the whole sign-in
     * response, as the user JSON.
     */
    fun saveUserSessionNew(isRememberMe: Boolean, isGuestUser: Boolean, userData: PojoSignIn){
        Log.d("isRememberMe",isRememberMe.toString())
        if(isRememberMe){
            mEditor.putBoolean(PREFS_IS_LOGINED, isRememberMe)
        }else if (isGuestUser){
            mEditor.putBoolean(PREFS_IS_GUEST_USER_LOGINED, isGuestUser)
        }
        mEditor.putString(PREFS_ACCESS_TOKEN, userData.data.accessToken)
        ApplicationGlobal.accessToken = userData.data.accessToken
        mEditor.putString(PREFS_USER,Gson().toJson(userData.data))
        mEditor.apply()
    }

    /**
     * Parses the JSON written by saveUserData, saveUserSessionNew or updateUserData back into a
     * User. When no user was stored, Gson is given the empty string.
     */
    fun getLoginedUser(): User?{
        return  Gson().fromJson(mSharedPreferences.getString(PREFS_USER, ""), User::class.java)
    }

    /**
     * A null argument is ignored, so the stored user is kept rather than replaced.
     */
    fun updateUserData(user: User?){
        if (user!=null) {
            mEditor.putString(PREFS_USER,Gson().toJson(user))
            mEditor.apply()
        }
    }

    /**
     * Updates the in-memory copy and the persisted copy together, so both agree after the call.
     */
    fun saveAccessToken(accessToken: String) {
        ApplicationGlobal.accessToken = accessToken
        mEditor.putString(PREFS_ACCESS_TOKEN, accessToken)
        mEditor.apply()
    }

    fun getAccessToken(): String {
        // The elvis fallback keeps the return type non-null, giving the empty string when no token
        // is saved.
        return mSharedPreferences.getString(PREFS_ACCESS_TOKEN, "") ?: ""
    }

    fun saveKickCount(count: Int) {
        mEditor.putInt(PREFS_KICk, count)
        mEditor.apply()
    }

    /**
     * Returns 0 until a count has been saved.
     */
    fun getGetKickCount(): Int {
        return mSharedPreferences.getInt(PREFS_KICk, 0)
    }

    fun saveSelectedDate(date: String) {
        mEditor.putString(PREFS_DATE, date)
        mEditor.apply()
    }

    fun getSelectedDate(): String? {
        return mSharedPreferences.getString(PREFS_DATE, "")
    }

    /**
     * The key is a literal rather than a companion constant, so this setter and getResetDelivery
     * must keep the identical string.
     */
    fun saveRESETDelivery(isDelivery: Boolean) {
        mEditor.putBoolean("RESETDELIVERYdd", isDelivery)
        mEditor.apply()
    }

    fun getResetDelivery(): Boolean {
        return mSharedPreferences.getBoolean("RESETDELIVERYdd", false)
    }

    fun savePlanID(id: String) {
        mEditor.putString(PREFS_PLAN_ID, id)
        mEditor.apply()
    }

    fun getPlanID(): String? {
        return mSharedPreferences.getString(PREFS_PLAN_ID, "")
    }

    fun saveContrectionWorking(isDelivery: Boolean) {
        mEditor.putBoolean("ContrectionWorking", isDelivery)
        mEditor.apply()
    }

    fun getContrectionWorking(): Boolean {
        return mSharedPreferences.getBoolean("ContrectionWorking", false)
    }

    fun saveGoogle(isGoogle: Boolean) {
        mEditor.putBoolean("isGoogleLogin", isGoogle)
        mEditor.apply()
    }

    fun isGoogle(): Boolean {
        return mSharedPreferences.getBoolean("isGoogleLogin", false)
    }

    /**
     * The overload with a parameter writes the flag; the no-argument form below reads it and
     * defaults to false.
     */
    fun isFirstCouponApply(isApply: Boolean) {
        mEditor.putBoolean(PREFS_FIRST_COUPON, isApply)
        mEditor.apply()
    }

    fun isFirstCouponApply(): Boolean {
        return mSharedPreferences.getBoolean(PREFS_FIRST_COUPON, false)
    }

    fun savePillNotification(isRememberMe: Boolean) {
        mEditor.putBoolean(PREFS_PILL_NOTIFICATION, isRememberMe)
        mEditor.apply()
    }

    fun isPillNotification(): Boolean {
        return mSharedPreferences.getBoolean(PREFS_PILL_NOTIFICATION, false)
    }

    fun saveDeviceUniqueId(deviceId: String) {
        mEditor.putString(PREFS_DEVICE_ID, deviceId)
        mEditor.apply()
    }

    fun getDeviceUniqueId(): String? {
        return mSharedPreferences.getString(PREFS_DEVICE_ID, "")
    }

    /**
     * The URL and token go out in one apply, so both are stored together.
     */
    fun saveCommunityData(pwaDetail: PWADetail) {
        mEditor.putString(PREFS_APP_URL, pwaDetail.appUrl)
        mEditor.putString(PREFS_APP_TOKEN, pwaDetail.token)
        mEditor.apply()
    }

    /**
     * Both community getters turn a missing value into the empty string instead of null.
     */
    fun getAppUrl(): String {
        return mSharedPreferences.getString(PREFS_APP_URL, "") ?: ""
    }

    fun getAppToken(): String {
        return mSharedPreferences.getString(PREFS_APP_TOKEN, "") ?: ""
    }
}
