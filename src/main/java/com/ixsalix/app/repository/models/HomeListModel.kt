/*
 * Mutable holder for a Category list that starts empty, not null.
 */
package com.ixsalix.app.repository.models

class HomeListModel {

    var mCategoryList : ArrayList<Category> = arrayListOf()

}
