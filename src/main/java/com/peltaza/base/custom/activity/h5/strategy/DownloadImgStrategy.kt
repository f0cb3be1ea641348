/*
 * Saves the image named by the url query parameter into the album folder once storage permission
 * is granted. downloadImg turns a base64 data URI or an HTTP address into a Bitmap, saveImg writes
 * it as a JPEG and notifies the album, and actionDownloadImg chains the two. The loading dialog is
 * hidden on both the success and error paths.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Base64
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.peltaza.base.custom.helper.Permissions
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.utils.ImageUtil
import com.selmetix.base.utils.ToastUtil2
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 下载图片
 *
 */
class DownloadImgStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        // The permission result arrives in a callback, so handle returns true at once; if
        // permission is denied, nothing is downloaded.
        Permissions.getDefault().request(activity, Permissions.Type.Storage) { success ->
            if (success) {
                LoadingDialogHelper.showOpLoading(activity)
                actionDownloadImg(url)
            }
        }
        return true
    }

    private fun actionDownloadImg(url: String) {
        val uri = Uri.parse(url)
        val imgUrl = uri.getQueryParameter("url")
        // The download subscribes on the IO scheduler, but observeOn comes before map, so saveImg
        // runs on the main thread. A null File from saveImg is reported as a failure.
        downloadImg(imgUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map { saveImg(it) }
                .subscribe({
                    LoadingDialogHelper.hideOpLoading()
                    if (it != null) {
                        ToastUtil2.showToast(activity, "已保存到相册")
                    } else {
                        ToastUtil2.showToast(activity, "保存失败，请重试")
                    }
                }, {
                    LoadingDialogHelper.hideOpLoading()
                    ToastUtil2.showToast(activity, "保存失败，请重试")
                })
    }

    private fun saveImg(bitmap: Bitmap): File? {
        val path = C.Folder.ALBUM_PATH
        val folder = File(path)
        if (!folder.exists()) {
            folder.mkdirs()
        }
        val timeTag = System.currentTimeMillis()
        val fileName = "$timeTag.jpg"
        var file: File? = null
        try {
            file = File(folder, fileName)
            file.createNewFile()
            // Writes at JPEG quality 100, and use closes the stream even if compress throws. Any
            // exception resets file to null.
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            }
            ImageUtil.notifyAlbumInsertToContentProvider(activity, file)
        } catch (e: Exception) {
            e.printStackTrace()
            file = null
        }
        return file
    }

    private fun downloadImg(imageUrl: String?): Observable<Bitmap> = Observable.create {
        if (imageUrl != null && imageUrl.startsWith("data:")) {
            //data:image/jpeg;base64,xxxxxx
            val base64 = imageUrl.substringAfter(',').trim()
            // Only the part after the first comma is decoded, so data:image/png;base64,AAAA yields
            // AAAA.
            val bytes = Base64.decode(base64, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            it.onNext(bitmap)
        } else {
            try {
                val conn = URL(imageUrl).openConnection() as HttpURLConnection
                // Only a 6000 ms connect timeout is set. Connect or read errors go to onError,
                // which the subscriber reports as a save failure.
                conn.connectTimeout = 6000
                conn.doInput = true
                conn.useCaches = false
                val input = conn.inputStream
                val bitmap = BitmapFactory.decodeStream(input)
                input.close()
                it.onNext(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
                it.onError(e)
            }
        }
    }
}
