package com.ixsalix.app.views.fragments

import android.net.Uri
import android.util.Log

import com.google.firebase.dynamiclinks.DynamicLink

class NewSignUpFragmentGetInviteLinkShortLinkTaskClosure(private val userId: String) : (DynamicLink.Builder) -> Unit {
    override fun invoke(shortLinkAsync: DynamicLink.Builder) {
        shortLinkAsync.link = Uri.parse("https://shortlinks.example/naxz?userId=$userId")
        shortLinkAsync.domainUriPrefix = "https://shortlinks.example"
        Log.e("", "getInviteLink: ${shortLinkAsync.link}")
    }
}
