/*
 * Turns CountDownTimer's once-a-second remaining-time ticks into elapsed whole seconds for an
 * abstract onTick, and onFinish reports the full duration.
 */
package com.ixsalix.app.views.utils

import android.os.CountDownTimer

abstract class CountUpTimer protected constructor(private val duration: Long) :
    CountDownTimer(duration, INTERVAL_MS) {
    abstract fun onTick(second: Int)
    override fun onTick(msUntilFinished: Long) {
        // With a duration of 10000 and 7000 ms left, integer division gives 3 elapsed seconds.
        val second = ((duration - msUntilFinished) / 1000).toInt()
        onTick(second)
    }

    override fun onFinish() {
        val second = (duration / 1000).toInt()
        onTick(second)
    }

    companion object {
        private const val INTERVAL_MS = 1000L
    }
}
