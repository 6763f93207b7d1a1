/*
 * Player listener that writes an error-level log line whenever playback starts and ignores changes
 * to not playing.
 */
package com.ixsalix.app.views.activities

import android.util.Log

import com.google.android.exoplayer2.Player

internal class VideoPlayerActivityPlaybackStateListener: Player.EventListener
{
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        super.onIsPlayingChanged(isPlaying)
        if (isPlaying){
            Log.e("VideoPlayerActivity", "onIsPlayingChanged: yes", )
        }
    }

}
