/*
 * Uploads local files as a multipart POST through OkHttps and reports the returned URL list to a
 * RequestCallback. Every public method ends in uploadCore: uploadSingle and uploadMulti always use
 * the "/upload" path, and uploadStrict picks "/upload" or "/upload_h5" from isStrict.
 * uploadStrictNoLoading passes false for both loading flags. uploadCore first checks that the
 * bound object, a Context and a network connection are all present, and only then builds, tags and
 * posts the request.
 */
package com.peltaza.lib.https

import android.widget.Toast
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.callback.RequestCallback
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.response.UploadFileResponse
import com.selmetix.base.utils.NetUtil
import java.io.File

/**
 * @描述 上传文件相关管理
 *
 */
open class RequestUploadPresenter<T : Any>(bound: T) : RequestBasePresenter<T>(bound) {

    /** 上传单文件专用 */
    fun uploadSingle(path: String, hideLoading: Boolean = true,
                     callback: RequestCallback<in MutableList<String>>) {
        // Wraps the single path in a one-element list and always takes the strict path.
        uploadStrict(true, mutableListOf(path), hideLoading, callback)
    }

    /** 上传多文件专用 */
    fun uploadMulti(list: List<String>, hideLoading: Boolean = true,
                    callback: RequestCallback<in MutableList<String>>) {
        uploadStrict(true, list, hideLoading, callback)
    }

    /** 上传文件专用，支持dialog与上传的loading或其他逻辑
     * @param isStrict 是否为严格安全模式，false时使用H5上传地址。*/
    fun uploadStrict(isStrict: Boolean, list: List<String>, hideLoading: Boolean = true,
                     callback: RequestCallback<in MutableList<String>>) {
        val url = if (isStrict) "/upload" else "/upload_h5"
        uploadCore(url, list, true, hideLoading, callback)
    }

    /** 上传文件专用，与后台通信无loading */
    fun uploadStrictNoLoading(isStrict: Boolean, list: List<String>,
                              callback: RequestCallback<in MutableList<String>>) {
        val url = if (isStrict) "/upload" else "/upload_h5"
        uploadCore(url, list, false, false, callback)
    }

    /** 核心通用上传文件逻辑 */
    private fun uploadCore(url: String, list: List<String>, showLoading: Boolean = true,
                           hideLoading: Boolean = true,
                           callback: RequestCallback<in MutableList<String>>) {
        // If the bound object has already been collected, nothing runs and the callback is never
        // called.
        weak.get()?.apply {
            val context = BoundUtil.getContext(this)
            if (context == null) {
                callback.onError(-1, null)
                return
            }
            // With no network it hides the operation loading, shows a toast and reports code -1.
            // No request is made.
            if (!NetUtil.isNetworkConnected(context)) {
                LoadingDialogHelper.hideOpLoading()
                Toast.makeText(context, "网络错误，请检查WIFI或数据是否开启", Toast.LENGTH_SHORT).show()
                callback.onError(-1, null)
                return
            }

            // The "E1" tag and the "channel" header are added to every request. "L1" and "L2"
            // depend on the two flags, and "L3" is always added last.
            val request = OkHttps.async(url).bind(this).tag("E1")
                    .addHeader("channel", "peltaza")
            if (showLoading) {
                request.tag("L1")
            }
            if (hideLoading) {
                request.tag("L2")
            }
            request.tag("L3")

            // The index keeps part names distinct even when files share a name. For example, index
            // 1 with path "/a/b.jpg" gives the part "file_1_b.jpg". An empty list posts a request
            // with no file parts.
            for ((index, path) in list.withIndex()) {
                val file = File(path)
                request.addFilePara("file_" + index + "_" + file.name, file)
            }
            request.setOnResBean(UploadFileResponse::class.java) {
                val uploadedUrls = it.uploadedUrls
                // A null or empty uploadedUrls counts as failure. The loading is hidden and error
                // code 0 is reported.
                if (null != uploadedUrls && uploadedUrls.size > 0) {
                    callback.onSuccess(uploadedUrls)
                } else {
                    LoadingDialogHelper.hideOpLoading()
                    callback.onError(0, null)
                }
            }.setOnException {
                // Exceptions also report code 0, but this branch does not call hideOpLoading.
                callback.onError(0, null)
            }.post()
        }
    }

}
