/*
 * Reads a video's default frame, duration, width and height with MediaMetadataRetriever, saves the
 * frame as a JPEG cover and returns everything in a VideoInfo. getVideoInfo uses writeBitmap for
 * the file write, and any failure along the way yields null instead of an exception.
 */
package com.selmetix.base.utils

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import java.io.FileOutputStream

object VideoUtil {

    /**
     * Both the retriever and the bitmap are held outside the try so that finally can free them on
     * every exit path.
     */
    fun getVideoInfo(path: String): VideoInfo? {
        var retriever: MediaMetadataRetriever? = null
        var bitmap: Bitmap? = null
        try {
            retriever = MediaMetadataRetriever()
            retriever.setDataSource(path)
            bitmap = retriever.frameAtTime
            // Without a frame there is no cover, so the video is rejected even when its metadata
            // could be read.
            if (bitmap == null) {
                return null
            }
            var duration = 0
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            val wid = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
            val hei = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
            // Duration stays 0 when the metadata is missing. A non-numeric value throws in toInt,
            // which the catch turns into a null result.
            if (durationStr != null && !TextUtils.isEmpty(durationStr)) {
                duration = durationStr.toInt()
            }
            // The cover file is named after the current time in milliseconds.
            val newFile = FileUtil.getNewFile("${System.currentTimeMillis()}.jpg")
            if (!writeBitmap(newFile.absolutePath, bitmap, Bitmap.CompressFormat.JPEG, 100)) {
                return null
            }
            val info = VideoInfo()
            info.length = duration
            info.path = path
            info.cover = newFile.absolutePath
            // Width and height are only set together, and both stay 0 when either is missing.
            if (wid != null && hei != null) {
                info.width = wid.toInt()
                info.height = hei.toInt()
            }
            return info
        } catch (ex: Exception) {
        } finally {
            // Runs after the return value is built, so the bitmap is recycled only once the JPEG
            // has been written.
            retriever?.release()
            bitmap?.recycle()
        }
        return null
    }

    class VideoInfo {
        var length: Int = 0
        var path: String? = null
        var cover: String? = null
        var width: Int = 0
        var height: Int = 0
    }

    /**
     * Returns compress's result, or false if opening the stream throws. Close errors are ignored.
     */
    fun writeBitmap(path: String?, bitmap: Bitmap, format: Bitmap.CompressFormat?, quality: Int): Boolean {
        var out: FileOutputStream? = null
        try {
            out = FileOutputStream(path)
            return bitmap.compress(format, quality, out)
        } catch (e: Exception) {
            return false
        } finally {
            try {
                out?.close()
            } catch (e: Exception) {
            }
        }
    }
}
