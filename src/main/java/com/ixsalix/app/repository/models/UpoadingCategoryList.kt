/*
 * Gson-mapped response holding a message, a Datum list and a status code.
 */
package com.ixsalix.app.repository.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpoadingCategoryList {
    /**
     * Each field starts null and stays null when the JSON lacks its key.
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: List<Datum>? = null

    @SerializedName("statusCode")
    @Expose
    var statusCode: Int? = null
}
