/*
 * Holds one flag, isFileUpload, which is false until a caller sets it.
 */
package com.ixsalix.app.viewmodels

import android.app.Application

/**
 * Support file ViewModel
 */
class SupportFilesViewModel(application: Application) : BaseViewModel(application) {

    var isFileUpload: Boolean = false

}
