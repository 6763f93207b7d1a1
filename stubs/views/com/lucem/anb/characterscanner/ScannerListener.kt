// Stand-in for android-text-scanner (com.lucem.anb.characterscanner), which is not served by the package
// registry here. See Scanner.
package com.lucem.anb.characterscanner

interface ScannerListener {
    /** Text read by the scanner. */
    fun onDetected(detections: String)

    /** The scanner's state changed (one of the Scanner.STATE_* names and codes). */
    fun onStateChanged(state: String, i: Int)
}
