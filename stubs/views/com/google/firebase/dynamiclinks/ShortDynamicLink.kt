// Stand-in for Firebase Dynamic Links' ShortDynamicLink (see DynamicLink.kt): the link to share.
package com.google.firebase.dynamiclinks

import android.net.Uri

class ShortDynamicLink(val shortLink: Uri)
