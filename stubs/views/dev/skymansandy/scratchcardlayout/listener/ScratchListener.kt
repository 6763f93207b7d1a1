// Stand-in for ScratchCardLayout's listener (dev.skymansandy:scratchcardlayout), which is not served by
// the package registry here.
package dev.skymansandy.scratchcardlayout.listener

import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout

interface ScratchListener {
    fun onScratchStarted()

    fun onScratchProgress(scratchCardLayout: ScratchCardLayout, atLeastScratchedPercent: Int)

    fun onScratchComplete()
}
