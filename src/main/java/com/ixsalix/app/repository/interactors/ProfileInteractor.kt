/*
 * Reads and edits the user profile: fetching it, updating settings, editing name and picture,
 * changing or checking a username, and getting PWA auth data.
 */
package com.ixsalix.app.repository.interactors

import com.google.gson.JsonObject
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class ProfileInteractor {
    /**
     * Passes accessedAt straight to profile, and no time is generated here.
     */
    fun getProfile(accessedAt: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().profile(accessedAt).call(networkRequestCallbacks)

    /**
     * Sends the three Boolean settings together, so each call must supply all of them, not only
     * the one that changed.
     */
    fun updateProfiles(firstLabour: Boolean, metric: Boolean, reminders: Boolean, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().updateProfiles(firstLabour, metric, reminders).call(networkRequestCallbacks)

    fun editProfile(name: String, profilePic: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().editProfile(name, profilePic).call(networkRequestCallbacks)

    /**
     * Wraps the name as {"userName": username}. existingUserName builds the same body but calls
     * ExistingUserName.
     */
    fun changeUserName(username: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().ChangeUserName(JsonObject().apply { addProperty("userName", username) }).call(networkRequestCallbacks)

    fun existingUserName(username: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().ExistingUserName(JsonObject().apply { addProperty("userName", username) }).call(networkRequestCallbacks)

    fun getPWAAuth(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().pwaAuth().call(networkRequestCallbacks)
}
