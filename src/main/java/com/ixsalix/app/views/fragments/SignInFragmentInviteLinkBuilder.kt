package com.ixsalix.app.views.fragments

import android.net.Uri
import android.util.Log
import com.google.firebase.dynamiclinks.DynamicLink

internal class SignInFragmentInviteLinkBuilder(private val userId: String?) : Function1<DynamicLink.Builder, Unit> {
    override fun invoke(shortLinkAsync: DynamicLink.Builder) {
        val link = Uri.parse("https://invites.example/naxz?userId=$userId")
        shortLinkAsync.setLink(link) // short link code

        shortLinkAsync.setDomainUriPrefix("https://invites.example")
        Log.e("", "getInviteLink: $link")
    }

}
