/*
 * Holds a reassignable, nullable Coverages list that starts empty rather than null.
 */
package com.ixsalix.app.repository.models

class RealCoverageListModel {
    var mCoverageList: ArrayList<Coverages>? = ArrayList<Coverages>()
}
