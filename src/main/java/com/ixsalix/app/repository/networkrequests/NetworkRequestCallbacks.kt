/*
 * Receives a request's outcome: onSuccess gets the Retrofit Response, which callers still check
 * for its status code, and onError gets a Throwable.
 */
package com.ixsalix.app.repository.networkrequests

import retrofit2.Response

interface NetworkRequestCallbacks {
    fun onSuccess(response: Response<*>)

    fun onError(t: Throwable)
}
