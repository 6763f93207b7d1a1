package com.ixsalix.app.views.activities

import com.google.android.exoplayer2.Player

internal class VideoPlayerActivityInitClosure3 : Player.EventListener {

}
