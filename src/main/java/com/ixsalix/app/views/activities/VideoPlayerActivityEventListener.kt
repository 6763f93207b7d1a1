/*
 * Overrides nothing, so every player event goes to the interface's default methods.
 */
package com.ixsalix.app.views.activities

import com.google.android.exoplayer2.Player

internal class VideoPlayerActivityEventListener : Player.EventListener {

}
