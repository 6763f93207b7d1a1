/*
 * Callback contract that delivers Special items through onClick and Interest items through
 * onIntestedClick, each as a list.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Interest
import com.ixsalix.app.repository.models.Special

interface onQuestionsClick {
    fun onClick(id: List<Special>)
    fun onIntestedClick(id: List<Interest>)
}
