/*
 * Bitmap and File helpers that write images to disk or into the MediaStore gallery. Errors are
 * caught and printed, never rethrown.
 */
package com.selmetix.base.ktx

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileOutputStream

/**
 * 保存Bitmap 到相册
 */
fun Bitmap.insertImage(context: Context, name: String? = null, description: String? = null, listener: MediaScannerConnection.OnScanCompletedListener? = null) {
    try {
        val url = MediaStore.Images.Media.insertImage(context.contentResolver, this, name, description)
        // No media scan runs here, so the listener is called directly with a null path and the
        // inserted URI, or a null URI when the insert failed.
        listener?.onScanCompleted(null, url?.let { Uri.parse(it) })
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * 保存文件到相册
 */
fun File.insertImage(context: Context, description: String? = null, listener: MediaScannerConnection.OnScanCompletedListener? = null) {
    try {
        // The row returned by insertImage is ignored; only the media scan below reports back
        // through the listener.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), this.getAbsolutePath(), this.name, description);
        MediaScannerConnection.scanFile(context, arrayOf(this.absolutePath), null, listener)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


/**
 * Bitmap 转file
 */
fun Bitmap.toFile(context: Context, path: String? = null): File {
    // An explicit path wins; otherwise the file goes to the external cache, falling back to the
    // internal cache, and is named by the current millis, e.g. 123456789.jpg.
    val imagePath = path ?: File(context.externalCacheDir ?: context.cacheDir, System.currentTimeMillis().toString() + ".jpg").path

    val imageFile = File(imagePath)
    try {
        // use closes the stream even if compress throws; JPEG quality 100 is the highest setting.
        FileOutputStream(imageFile).use { fOut ->
            compress(Bitmap.CompressFormat.JPEG, 100, fOut)
            fOut.flush()
        }
    } catch (e: java.lang.Exception) {
        // A failed write is only printed, and the File is still returned, so it may be missing or
        // partly written.
        e.printStackTrace()
    }
    return imageFile
}
