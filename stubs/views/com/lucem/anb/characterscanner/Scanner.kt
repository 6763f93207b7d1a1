// Stand-in for android-text-scanner (com.lucem.anb.characterscanner), which is not served by the package
// registry here. The real Scanner reads text with the device camera through the given SurfaceView; there
// is no camera here, so this Scanner only passes on text handed to it: scan(text) on an instance, or
// Scanner.deliver(text) / Scanner.pendingText for the scanners of the screen (a test, or the app at its
// start). Like the real one it reports only while `scanning` is true.
package com.lucem.anb.characterscanner

import android.app.Activity
import android.view.SurfaceView
import java.lang.ref.WeakReference

open class Scanner(
    private val activity: Activity?,
    private val surfaceView: SurfaceView?,
    private val listener: ScannerListener
) {

    /** While false, text handed to the scanner is ignored. */
    var scanning: Boolean = true
        set(value) {
            if (field == value) return
            field = value
            if (value) listener.onStateChanged(STATE_SCANNING, 1) else listener.onStateChanged(STATE_STOPPED, 0)
        }

    init {
        synchronized(sScanners) {
            sScanners.removeAll { it.get() == null }
            sScanners.add(WeakReference(this))
        }
        listener.onStateChanged(STATE_SCANNING, 1)
        pendingText?.let { text ->
            // As if the camera had read it once the preview is up
            if (surfaceView != null) surfaceView.post { scan(text) } else scan(text)
        }
    }

    /** Hands [text] to the scanner as if the camera had read it. */
    fun scan(text: String) {
        if (scanning) listener.onDetected(text)
    }

    /** Stops the scanner for good; it no longer receives [deliver]ed text. */
    fun release() {
        scanning = false
        synchronized(sScanners) { sScanners.removeAll { it.get() == null || it.get() === this } }
    }

    companion object {
        const val STATE_SCANNING = "scanning"
        const val STATE_STOPPED = "stopped"

        private val sScanners = ArrayList<WeakReference<Scanner>>()

        /** Text that every scanner created from now on reads once it starts (null: none). */
        @JvmStatic
        @Volatile
        var pendingText: String? = null

        /** Hands [text] to every live scanner (see [scan]). */
        @JvmStatic
        fun deliver(text: String) {
            val scanners = synchronized(sScanners) { sScanners.mapNotNull { it.get() } }
            scanners.forEach { it.scan(text) }
        }
    }
}
