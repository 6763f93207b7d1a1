/*
 * Holds the token-refresh request and the internal call extension that every interactor here uses.
 * The extension runs a Retrofit Response observable off the main thread and delivers it to
 * NetworkRequestCallbacks on the Android main thread.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.post.PostRefreshToken
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class BaseInteractor {
    fun refreshToken(postRefreshToken: PostRefreshToken, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().refreshTokenNew(postRefreshToken).call(networkRequestCallbacks)
}

/** Shared house pattern: run on io, deliver on main thread, forward to [networkRequestCallbacks]. */
internal fun <T> Observable<Response<T>>.call(networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
    subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeWith(object : DisposableObserver<Response<T>>() {
            // Runs once per emitted Response. Because the stream carries Retrofit's Response
            // wrapper, an HTTP error status still arrives here, so callbacks must check the status
            // themselves.
            override fun onNext(response: Response<T>) {
                networkRequestCallbacks.onSuccess(response)
            }

            override fun onError(t: Throwable) {
                networkRequestCallbacks.onError(t)
            }

            // Completion is not forwarded, so callbacks learn only of a response or an error.
            override fun onComplete() {
            }
        })
