/*
 * Gson model of one file record: @SerializedName maps each JSON key, including "_id" and "__v", to
 * a property, and every property is nullable, so a missing key leaves it null.
 */
package unnamed

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

class FileData {
    @SerializedName("label")
    @Expose
    var label: String? = null

    @SerializedName("labelColour")
    @Expose
    var labelColour: String? = null

    @SerializedName("notes")
    @Expose
    var notes: String? = null

    @SerializedName("fileName")
    @Expose
    var fileName: String? = null

    @SerializedName("fileType")
    @Expose
    var fileType: String? = null

    @SerializedName("fileUrl")
    @Expose
    var fileUrl: String? = null

    @SerializedName("fileSize")
    @Expose
    var fileSize: String? = null

    @SerializedName("uploadDate")
    @Expose
    var uploadDate: String? = null

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("_id")
    @Expose
    var id: String? = null

    /**
     * Parsed as Date, so the Gson instance's date settings decide which string formats are
     * accepted, unlike uploadDate, which stays raw text.
     */
    @SerializedName("createdAt")
    @Expose
    var createdAt: Date? = null

    @SerializedName("updatedAt")
    @Expose
    var updatedAt: Date? = null

    @SerializedName("__v")
    @Expose
    var v: Int? = null
}
