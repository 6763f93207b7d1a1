/*
 * get() returns a cached API and rebuilds it only when the base URL setting has changed since the
 * last build. It is synchronized, so two threads never build a client at the same moment. The
 * interceptor reads the bearer token from ApplicationGlobal on every request, so a new token takes
 * effect without a rebuild.
 */
package com.ixsalix.app.repository.networkrequests

import com.ixsalix.app.utils.ApplicationGlobal
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit client. Its host is the setting `ixsalix.baseUrl` (a system property,
 * default this machine): every request goes there, absolute URLs too, keeping path and query.
 */
object RestClient {
    const val BASE_URL_SETTING = "ixsalix.baseUrl"
    const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    private var baseUrl: String? = null
    private var api: API? = null

    @Synchronized
    fun get(): API {
        val url = System.getProperty(BASE_URL_SETTING, DEFAULT_BASE_URL)
        // Changing the system property between two calls fails the url != baseUrl check and builds
        // a new client. Callers still holding the old API object keep using the old host.
        if (api == null || url != baseUrl) {
            val host = HttpUrl.get(url)
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val request = chain.request()
                // Runs of slashes in the path collapse to one, so /api//files becomes /api/files.
                // A base path ending in / joined to a path starting with / still reaches the right
                // route.
                val target = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port())
                    .encodedPath(request.url().encodedPath().replace(Regex("/{2,}"), "/")).build()
                val builder = request.newBuilder().url(target)
                // The token is read per request, so logging in or out changes the header on the
                // very next call. A blank token sends no Authorization header at all.
                if (ApplicationGlobal.accessToken.isNotBlank()) {
                    builder.header("Authorization", "Bearer " + ApplicationGlobal.accessToken)
                }
                chain.proceed(builder.build())
            }.build()
            api = Retrofit.Builder().baseUrl(host).client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(API::class.java)
            baseUrl = url
        }
        // Never null here, because the value was either just built above or cached by an earlier
        // call.
        return api!!
    }
}
