/*
 * Wraps four dashboard-related RestClient calls in one RxJava shape: each subscribes on the io
 * scheduler, observes on the Android main thread, and forwards the single outcome to a
 * NetworkRequestCallbacks. The class keeps no state, so the calls may be made in any order, and
 * each returned Disposable belongs to the caller.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.models.UpdateTrimesterRequestModel
import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class HealthDashboardInteractor {

    /**
     * The date string is handed on unchanged, with no parsing or validation here, so a malformed
     * value only surfaces in the reply or in onError.
     */
    fun dashboard(date: String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().healthDashboard(date).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<Response<*>>() {
                // The whole Retrofit Response is forwarded, including any non-success status, so
                // onSuccess must check the code and body itself.
                override fun onNext(response: Response<*>) {
                    networkRequestCallbacks.onSuccess(response);
                }

                // Receives thrown failures such as a lost connection, after which nothing more is
                // delivered.
                override fun onError(t: Throwable) {
                    networkRequestCallbacks.onError(t);
                }

                // Completion is not forwarded, so callers learn only of a response or an error.
                override fun onComplete() {

                }
            })

    /**
     * One call covers both states, since the ismarked flag is passed through as given along with
     * id.
     */
    fun toDOCheck( id: String,ismarked:Boolean,  networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().checkMarkedToDoList(id,ismarked).subscribeOn(Schedulers.io())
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

    fun getTrimster(date: String, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().getTrimester(date).subscribeOn(Schedulers.io())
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

    /**
     * The request model goes to RestClient as is, so every field it needs must be filled before
     * this call; nothing here fills or changes it.
     */
    fun updateTrimster(mUpdateTrimesterRequestModel: UpdateTrimesterRequestModel, networkRequestCallbacks: NetworkRequestCallbacks) : Disposable =
        RestClient.get().updateTrimesterNew(mUpdateTrimesterRequestModel).subscribeOn(Schedulers.io())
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
