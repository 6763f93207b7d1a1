/*
 * Wraps the file endpoints of RestClient's API: listing categories and files (all of them, by
 * label or from a date), registering a file name under a label, uploading raw bytes, and posting,
 * editing or deleting file records. Every method passes networkRequestCallbacks to call and
 * returns its Disposable, which the caller must keep and dispose to cancel the request. The class
 * has no fields, so no state carries from one call to the next.
 */
package com.ixsalix.app.repository.interactors

import com.google.gson.JsonObject
import com.ixsalix.app.repository.models.post.PostDeleteFile
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable
import java.io.File
import okhttp3.MediaType
import okhttp3.RequestBody

class YourFilesInteractor {
    fun yourFilesCategory(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().yourFilesCategory().call(networkRequestCallbacks)

    fun uploadFilename(label: String, fileName: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().uploadFilename(label, fileName).call(networkRequestCallbacks)

    /**
     * RequestBody.create reads the file only when the request body is written, so the file must
     * still exist at that point. It is sent as octet-stream bytes. RestClient's interceptor
     * replaces the host of url with the configured one and keeps its path and query.
     */
    fun uploadImage(url: String, file: File, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().putUserProfileImage(url, RequestBody.create(MediaType.parse("application/octet-stream"), file)).call(networkRequestCallbacks)

    fun uploadYourFiles(jsonObject: JsonObject, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().uploadYourFiles(jsonObject).call(networkRequestCallbacks)

    fun getUploadedData(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().getFiles().call(networkRequestCallbacks)

    fun getFilesByCategory(label: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().getFilesByCategory(label).call(networkRequestCallbacks)

    fun getFilesByDate(fromDate: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().getFilesByDate(fromDate).call(networkRequestCallbacks)

    fun deleteYourFiles(fileIds: ArrayList<String>, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deleteFilesByID(PostDeleteFile(fileIds)).call(networkRequestCallbacks)

    /**
     * Only these three fields go in the JSON body. Each one is added even when empty, so an empty
     * notes string is sent as "" and is not left out.
     */
    fun editYourFiles(id: String, fileName: String, label: String, notes: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().editFile(id, JsonObject().apply {
            addProperty("file_name", fileName)
            addProperty("label", label)
            addProperty("notes", notes)
        }).call(networkRequestCallbacks)
}
