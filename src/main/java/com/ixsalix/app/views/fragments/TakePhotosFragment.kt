/*
 * Drives the deprecated Camera API behind a SurfaceView. A preview starts only when a surface
 * exists, permission is granted and no camera is open. startPreview is therefore called from
 * surfaceCreated, onResume and the permission result, and whichever call finds all three
 * conditions true opens the camera. releaseCamera runs from onPause, surfaceDestroyed and after a
 * capture, and clears mCamera so a later start can reopen it. A capture writes the JPEG bytes to a
 * new file, pops back, then sends the path on the local "EnableCamera" broadcast; a denied
 * permission pops the screen.
 */
package com.ixsalix.app.views.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Camera
import android.os.Bundle
import android.view.LayoutInflater
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.ixsalix.app.R
import com.ixsalix.app.utils.GeneralFunctions

/**
 * Camera screen opened on the "EnableCamera" broadcast: shows the camera preview and, on capture, saves the
 * picture and broadcasts its path as "ImageCamera" to the screen that asked for it, then goes back to it.
 */
@Suppress("DEPRECATION")
class TakePhotosFragment : Fragment(), SurfaceHolder.Callback {

    /**
     * Non-null only from a successful open until release, which is the guard against opening the
     * camera twice.
     */
    private var mCamera: Camera? = null
    private var mSurfaceHolder: SurfaceHolder? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_take_photos, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SurfaceView>(R.id.viewFinder).holder.addCallback(this)
        view.findViewById<View>(R.id.ivCapture).setOnClickListener { takePicture() }
        if (!isCameraPermissionGranted()) {
            // The result comes back to onRequestPermissionsResult below under REQUEST_CODE_CAMERA.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CODE_CAMERA)
        }
    }

    private fun isCameraPermissionGranted() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CODE_CAMERA) {
            // An empty result array, which happens when the request is interrupted, is treated
            // like a denial and closes the screen.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPreview()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mSurfaceHolder = holder
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfaceHolder = null
        releaseCamera()
    }

    private fun startPreview() {
        // Before surfaceCreated there is no holder to draw on, so calls from onResume or the
        // permission result wait for it.
        val holder = mSurfaceHolder ?: return
        if (mCamera != null || !isCameraPermissionGranted()) return
        try {
            // The assignment inside apply sets mCamera before setup, so if setPreviewDisplay or
            // startPreview throws, releaseCamera in the catch still frees the opened camera.
            // Camera.open() with no id opens the first back-facing camera, and the 90-degree
            // orientation suits a portrait screen.
            mCamera = Camera.open()?.apply {
                mCamera = this
                setDisplayOrientation(90)
                setPreviewDisplay(holder)
                startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            releaseCamera()
        }
    }

    private fun takePicture() {
        val camera = mCamera ?: return
        try {
            // The shutter and raw callbacks are null; only the JPEG callback is given, and it
            // receives the image bytes.
            camera.takePicture(null, null) { data, _ -> onPictureTaken(data) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onPictureTaken(data: ByteArray) {
        // The JPEG callback can fire after the fragment was detached; the picture is then dropped
        // unsaved.
        if (!isAdded) return
        val context = requireContext().applicationContext
        val file = GeneralFunctions.createFiles(context)
        file.writeBytes(data)
        // The camera is released before leaving, so it is free for whatever opens it next.
        releaseCamera()
        // Back to the screen that opened the camera, which then receives the picture
        parentFragmentManager.popBackStackImmediate()
        // Sent with the application context captured above, since the fragment may no longer be
        // attached after the immediate pop.
        LocalBroadcastManager.getInstance(context)
            .sendBroadcast(Intent("EnableCamera").putExtra("ImageCamera", file.absolutePath))
    }

    private fun releaseCamera() {
        mCamera?.let {
            try {
                // stopPreview can throw when no preview is running; release still follows.
                it.stopPreview()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            it.release()
        }
        mCamera = null
    }

    /**
     * Released before super.onPause so the device camera is free while paused; onResume reopens it
     * once a surface exists.
     */
    override fun onPause() {
        releaseCamera()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        startPreview()
    }

    companion object {
        private const val REQUEST_CODE_CAMERA = 502
    }
}
