/*
 * Sends to-do create, edit and delete requests through RestClient, and each reply reaches the
 * given callbacks through the shared call extension.
 */
package com.ixsalix.app.repository.interactors

import com.ixsalix.app.repository.networkrequests.NetworkRequestCallbacks
import com.ixsalix.app.repository.networkrequests.RestClient
import io.reactivex.disposables.Disposable

class AddTodoInteractor {
    /**
     * Passes id, text, time and date straight through in that order, and the returned Disposable
     * stops delivery.
     */
    fun addToDo(id: String, text: String, time: String, date: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().addEditTodoList(id, text, time, date).call(networkRequestCallbacks)

    fun deleteToDo(id: String, networkRequestCallbacks: NetworkRequestCallbacks): Disposable =
        RestClient.get().deleteTodo(id).call(networkRequestCallbacks)
}
