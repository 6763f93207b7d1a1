/*
 * Puts a link carrying the given user id and the short-link domain prefix on a dynamic link
 * builder, and logs the link.
 */
package com.ixsalix.app.views.fragments

import android.net.Uri
import android.util.Log

import com.google.firebase.dynamiclinks.DynamicLink

class MoreFragmentInviteLinkBuilder(private val userId: String) : (DynamicLink.Builder) -> Unit {
    override fun invoke(shortLinkAsync: DynamicLink.Builder) {
        val link = Uri.parse("https://shortlinks.example/naxz?userId=$userId")
        shortLinkAsync.setLink(link)
        shortLinkAsync.setDomainUriPrefix("https://shortlinks.example")
        Log.e("", "getInviteLink: $link")
    }
}
