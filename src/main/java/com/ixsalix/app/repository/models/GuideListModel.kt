/*
 * Holds a nullable list of DataGuide entries that starts empty.
 */
package com.ixsalix.app.repository.models

import java.util.ArrayList

class GuideListModel {
    var mGuideList: ArrayList<DataGuide>? = ArrayList()
}
