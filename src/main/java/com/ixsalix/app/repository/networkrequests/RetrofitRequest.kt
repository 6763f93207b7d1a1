/*
 * Turns Retrofit outcomes into what the view models show: status codes become success and
 * session-expired flags, error bodies become a message text, and thrown errors become a string
 * resource.
 */
package com.ixsalix.app.repository.networkrequests

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixsalix.app.R
import com.ixsalix.app.repository.models.PojoNetworkResponse
import okhttp3.ResponseBody
import java.io.IOException

object RetrofitRequest {
    private const val SESSION_EXPIRED = 401

    /**
     * Any 2xx code is success, and only 401 marks an expired session. A 403, for example, is
     * neither.
     */
    fun checkForResponseCode(code: Int): PojoNetworkResponse =
        PojoNetworkResponse(isSuccess = code in 200..299, isSessionExpired = code == SESSION_EXPIRED)

    /** The message of either error envelope: {message, ...} or {responseInfo: {message, description}, ...}. */
    fun getErrorMessage(errorBody: ResponseBody): String {
        // string() consumes the body, so this can run only once per response.
        val text = errorBody.string()
        return try {
            val json = JsonParser.parseString(text).asJsonObject
            val info = json.get("responseInfo")?.takeIf { it.isJsonObject }?.asJsonObject
            // The top level is tried before responseInfo, and message before description in each.
            // For example, {"responseInfo":{"description":"x"}} gives "x". Non-JSON text, a JSON
            // array, or a body with neither key gives the raw text.
            listOf(json, info).firstNotNullOfOrNull { it?.text("message") ?: it?.text("description") } ?: text
        } catch (e: RuntimeException) {
            text
        }
    }

    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString?.takeIf { it.isNotBlank() }

    /**
     * IOException covers lost connections and timeouts, which map to no_internet. Any other
     * Throwable maps to the generic failure.
     */
    fun getRetrofitError(t: Throwable): Int =
        if (t is IOException) R.string.no_internet else R.string.retrofit_failure
}
