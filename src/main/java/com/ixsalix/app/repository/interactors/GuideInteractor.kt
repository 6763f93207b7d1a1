/*
 * Fetches the guide list through RestClient as an RxJava stream whose work runs on the io
 * scheduler and whose result reaches the given callbacks on the Android main thread, so those
 * callbacks may update views directly.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class GuideInteractor {
    /**
     * If the caller disposes the returned observer before the reply arrives, neither callback
     * fires.
     */
    fun getGuideList(networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().guideLists().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                override fun onComplete() {

                }
            })

}
