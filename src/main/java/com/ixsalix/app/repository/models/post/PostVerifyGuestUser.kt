/*
 * Gives PostVerify a second name, so this body has the same profileId and otp fields.
 */
package com.ixsalix.app.repository.models.post

typealias PostVerifyGuestUser = PostVerify
