// Stand-in for ScratchCardLayout (dev.skymansandy:scratchcardlayout), which is not served by the package
// registry here. The app binds it (DialogScratchCardBinding.scratchCard) and calls nothing on it: a plain
// FrameLayout holding the card's content.
package dev.skymansandy.scratchcardlayout.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ScratchCardLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
