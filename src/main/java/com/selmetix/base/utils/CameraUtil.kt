/*
 * Wraps legacy Camera calls so that opening a camera, checking face detection and stopping it log
 * any exception and return null, false or nothing instead of throwing.
 */
package com.selmetix.base.utils

import android.hardware.Camera

object CameraUtil {

    fun getCameraInstance(cameraIndex: Int): Camera? {
        return try {
            Camera.open(cameraIndex)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun isSupportFaceDetection(camera: Camera): Boolean {
        return try {
            camera.parameters.maxNumDetectedFaces > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    fun safeStopFaceDetection(camera: Camera?) {
        try {
            camera?.stopFaceDetection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun getDisplayOrientation(cameraIndex: Int): Int {
        val info = Camera.CameraInfo()
        Camera.getCameraInfo(cameraIndex, info)
        // Mirrors the sensor orientation into the range 0 to 359: 90 gives 270, and 0 gives 0
        // rather than 360.
        return (360 - info.orientation) % 360
    }

}
