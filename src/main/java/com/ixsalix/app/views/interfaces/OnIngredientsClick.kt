/*
 * Callback contract that delivers a whole list of PojoIntgredents items in one call.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.PojoIntgredents

interface OnIngredientsClick {
    fun onClick(list: List<PojoIntgredents>)
}
