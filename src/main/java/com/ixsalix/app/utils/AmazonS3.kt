package com.ixsalix.app.utils

import android.content.Context
import android.util.Log
import com.ixsalix.app.repository.networkrequests.RestClient
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import java.io.File

/**
 * Stores a picked file under `<folder>/<file name>`. There is no S3 bucket here: the file's bytes
 * are sent with an HTTP PUT to the app's backend host (RestClient's `ixsalix.baseUrl` setting) at
 * `s3/<folder>/<file name>`. The callers only use `file.name` afterwards, so the upload runs on
 * its own thread and nobody waits for it.
 */
class AmazonS3(context: Context) {

    fun uploadFileToS3(file: File, folder: String) {
        val baseUrl = System.getProperty(RestClient.BASE_URL_SETTING, RestClient.DEFAULT_BASE_URL)
        val url = baseUrl.trimEnd('/') + "/s3/" + folder.trim('/') + "/" + file.name
        Thread {
            try {
                val request = Request.Builder().url(url)
                    .put(RequestBody.create(MediaType.parse("application/octet-stream"), file))
                    .build()
                OkHttpClient().newCall(request).execute().use { response ->
                    if (!response.isSuccessful) Log.e("AmazonS3", "upload of ${file.name} failed: ${response.code()}")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }.start()
    }
}
