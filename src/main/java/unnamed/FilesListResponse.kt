/*
 * Gson envelope of a file-list reply: FileData records, a status code and a message, each null
 * when its key is absent.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilesListResponse {
    @SerializedName("data")
    @Expose
    var data: List<FileData>? = null

    @SerializedName("statusCode")
    @Expose
    var statusCode: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
