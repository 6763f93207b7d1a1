/*
 * Callback contract for meal lists: the item and extra clicks carry their models, and further
 * hooks cover a position, the non-premium case and loading more.
 */
package com.ixsalix.app.views.interfaces

import com.ixsalix.app.repository.models.Extra1
import com.ixsalix.app.repository.models.MealDataListing

interface OnMealClickListener {
    fun onMealClick(mealDataListing: MealDataListing)
    fun onMealExtraClick(mExtra1: Extra1)
    fun onMorePosition(position: Int)
    fun onNotPremium()
    fun onLoadMore()
}
