/*
 * Shares one String message through LiveData: sendMessage sets it with setValue, so callers must
 * be on the main thread.
 */
package com.ixsalix.app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SharedFilesViewModel : ViewModel() {

    val message = MutableLiveData<String>()

    fun init() {
        viewModelScope.launch {
        }
    }

    fun sendMessage(text: String) {
        message.value = text
    }
}
