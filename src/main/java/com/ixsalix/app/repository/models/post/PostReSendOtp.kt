/*
 * Holds a single private profileId string, which only the class's own members can read.
 */
package com.ixsalix.app.repository.models.post

data class PostReSendOtp(
    private val profileId: String
)
