/*
 * Holds a reassignable, nullable Services list that starts empty rather than null.
 */
package com.ixsalix.app.repository.models

class RealServiceListModel {
    var mServiceList: ArrayList<Services>? = ArrayList<Services>()
}
