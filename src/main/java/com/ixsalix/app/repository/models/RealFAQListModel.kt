/*
 * Holds a reassignable, nullable FAQs list that starts empty rather than null.
 */
package com.ixsalix.app.repository.models

class RealFAQListModel {
    var mFAQList: ArrayList<FAQs>? = ArrayList<FAQs>()
}
