// Stand-in for Firebase Dynamic Links' DynamicLink (see FirebaseDynamicLinks.kt). There is no shortening service here,
// so the short link that buildShortDynamicLink() answers is the long dynamic link itself: the domain prefix with the
// link as its `link` parameter.
package com.google.firebase.dynamiclinks

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class DynamicLink {
    class Builder {
        private var target: Uri? = null
        private var prefix = ""

        fun setLink(link: Uri) = apply { target = link }
        fun setDomainUriPrefix(domainUriPrefix: String) = apply { prefix = domainUriPrefix }

        fun buildShortDynamicLink(): Task<ShortDynamicLink> =
            Tasks.forResult(ShortDynamicLink(Uri.parse("$prefix/").buildUpon().appendQueryParameter("link", "$target").build()))
    }
}
