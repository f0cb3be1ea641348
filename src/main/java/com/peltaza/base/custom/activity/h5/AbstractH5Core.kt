/*
 * Base activity for hosting H5 pages in a WebView. A subclass assigns web, calls webViewConfig,
 * loads content with loadUrlCompat and finally calls release. The two WebView clients pass titles,
 * progress, finished pages and URL interception to the abstract hooks. File choosing is sent to a
 * gallery picker, and the result comes back through the shared static callback. Page camera or
 * microphone requests become Android runtime permission requests, held as pending until
 * onRequestPermissionsResult grants or denies them. callJs posts javascript: calls into the page's
 * vue object through a main-thread handler, which release empties.
 */
package com.peltaza.base.custom.activity.h5

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.webkit.PermissionRequest
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.luck.picture.lib.entity.LocalMedia
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.JsonParser

import java.io.File

abstract class AbstractH5Core : BaseActivity() {
    /**
     * Queued callJs runnables are removed before the WebView is destroyed, so no delayed call runs
     * against a dead view; web must not be used after this.
     */
    protected fun release() {
        handler.removeCallbacksAndMessages(null)
        web.clearHistory()
        web.clearCache(true)
        web.removeAllViews()
        web.destroy()
    }

    /**
     * Must be assigned before webViewConfig, loadUrlCompat, callJs, updateTitle or release,
     * otherwise lateinit access throws.
     */
    protected lateinit var web: WebView
    /**
     * Bound to the main looper so posted JS calls run on the UI thread, where the WebView must be
     * touched.
     */
    protected val handler = Handler(Looper.getMainLooper())

    /**
     * http链接直接加载，否则按html内容加载
     */
    protected fun loadUrlCompat(url: String) {
        if (url.startsWith("http")) {
            web.loadUrl(url)
        } else {
            web.loadDataWithBaseURL(null, url, "text/html", "UTF-8", null)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun webViewConfig() {
        // Consuming every long click keeps the WebView from running its own long-press handling.
        web.setOnLongClickListener { true }
        web.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView, title: String?) {
                // The view's current URL is passed with the title so the subclass can tell which
                // page the title belongs to.
                this@AbstractH5Core.onReceivedTitle(view.url, title)
            }

            override fun onShowFileChooser(webView: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams): Boolean {
                // Returning true tells the WebView that callback will be answered later by the
                // gallery flow.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    this@AbstractH5Core.onShowFileChooser(callback, params)
                    return true
                }
                return false
            }

            override fun onProgressChanged(view: WebView, progress: Int) {
                this@AbstractH5Core.onProgressChanged(progress)
            }

            /**
             * H5 调用麦克风/摄像头时：
             * 1. WebView 收到 PermissionRequest
             * 2. 系统已经给当前 App 授予对应权限
             * 3. 才调用 request.grant()
             */
            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onPermissionRequest(request: PermissionRequest) {
                handleWebPermissionRequest(request)
            }
        }
        web.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // True from onHandleUrl stops the WebView from loading the URL itself; false lets
                // it navigate normally.
                return onHandleUrl(url)
            }

            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // The superclass runs first, then the subclass hook.
                this@AbstractH5Core.onPageFinished(view, url)
            }
        }

        // 移除系统默认注入的js接口
        web.removeJavascriptInterface("searchBoxJavaBridge_")
        web.removeJavascriptInterface("accessibilityTraversal")
        web.removeJavascriptInterface("accessibility")

        web.settings.run {
            javaScriptEnabled = true
            blockNetworkImage = false
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // HTTP subresources are blocked on HTTPS pages.
                mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            }
            useWideViewPort = true
            loadWithOverviewMode = true
            setAppCacheEnabled(true)
            domStorageEnabled = true
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            @Suppress("GrazieInspection")
            web.addJavascriptInterface(AndroidJsInterface(this, web), "mu")
            // Lets page media start without a user tap.
            web.settings.mediaPlaybackRequiresUserGesture = false
        }
    }


    /**
     * 选图
     */
    private fun onShowFileChooser(callback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams) {
        // Kept in the companion until the picker finishes; it is cleared only on dismiss.
        mUploadMsgLollipop = callback
        GalleryHelper.chooseImage(this, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                // Only the first picked item goes back to the page, as a file Uri built from its
                // real path.
                val uri = Uri.fromFile(File(result[0].realPath))
                mUploadMsgLollipop?.onReceiveValue(arrayOf(uri))
            }
        }, dismissCallback = object : GalleryHelper.OnGalleryDismissCallback {
            override fun onGalleryDismiss() {
                // Null reports a cancelled choice to the page.
                mUploadMsgLollipop?.onReceiveValue(null)
                mUploadMsgLollipop = null
            }
        })

    }

    /**
     * At most one page request waits for the system dialog at a time.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Maps page resources to runtime permissions: audio capture needs RECORD_AUDIO and video
     * capture needs CAMERA. If nothing maps, or every mapped permission is already held, the full
     * resource array is granted at once. Otherwise only the missing permissions are requested and
     * the request is parked. Example: a page asking for audio and video while only CAMERA is held
     * triggers a request for just RECORD_AUDIO.
     */
    private fun handleWebPermissionRequest(request: PermissionRequest) {
        val resources = request.resources

        // 1. 根据网页申请的资源类型，转换成需要的真实 Android 权限
        val needPermissions = mutableListOf<String>()
        if (resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
            needPermissions.add(Manifest.permission.RECORD_AUDIO)
        }
        if (resources.contains(PermissionRequest.RESOURCE_VIDEO_CAPTURE)) {
            needPermissions.add(Manifest.permission.CAMERA)
        }

        // 网页不需要这些功能，直接同意即可（不用再权限）
        if (needPermissions.isEmpty()) {
            request.grant(resources)
            return
        }

        // 2. 校验系统权限是否已经授权
        val notGrantedPermissions = needPermissions.filter {
            ContextCompat.checkSelfPermission(this, it) != PackageManager.PERMISSION_GRANTED
        }

        if (notGrantedPermissions.isEmpty()) {
            // Android 已授权 → 通知 H5 授权成功
            request.grant(resources)
        } else {
            try {
                // A request that is still waiting is denied before being replaced, so that page
                // also gets an answer; any exception from denying it is swallowed.
                pendingPermissionRequest?.deny()
            } catch (_: Throwable) {
            }

            pendingPermissionRequest = request

            ActivityCompat.requestPermissions(
                this,
                notGrantedPermissions.toTypedArray(),
                REQUEST_CODE_WEB_MEDIA
            )
        }
    }

    /**
     * Handles only REQUEST_CODE_WEB_MEDIA results. The pending request is cleared before it is
     * answered, so each request gets one answer.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode != REQUEST_CODE_WEB_MEDIA) return

        // An empty result array, which Android returns when the dialog is interrupted, counts as
        // denied.
        val allGranted = grantResults.isNotEmpty() && grantResults.all {
            it == PackageManager.PERMISSION_GRANTED
        }

        val request = pendingPermissionRequest
        pendingPermissionRequest = null

        if (request == null) return

        if (allGranted) {
            try {
                // Grants every resource the page asked for, including ones that needed no
                // permission.
                request.grant(request.resources)
            } catch (_: Throwable) {
            }
        } else {
            try {
                request.deny()
            } catch (_: Throwable) {
            }

            showMicPermissionDeniedDialog()
        }
    }

    /**
     * 弹窗：点击后跳转系统设置页
     */
    private fun showMicPermissionDeniedDialog() {
        // Not cancellable, so the user must press a button; the cancel listener adds no action,
        // and confirm opens this app's system details settings.
        AlertDialog.Builder(this)
            .isCancelable(false)
            .setContent("麦克风权限被拒绝，请在设置中开启后重试")
            .setCancelClickListener { }
            .setConfirmClickListener {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            .create()
            .show()
    }

    /**
     * 调用js上层方法
     */
    protected fun callJs(method: String, params: Any?, delay: Boolean = false) {
        // Example: if the JSON is {"n":"a'b"}, callJs("setUser", obj) loads
        // javascript:vue.setUser('{"n":"a\'b"}'). A null params calls vue.setUser() with no
        // argument, and a null JSON result is inserted as the text null. With delay the call waits
        // 1000 ms.
        handler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    // 参数放在js单引号字符串中，需转义反斜杠和单引号
                    web.loadUrl(if (params == null) "javascript:vue.$method()" else "javascript:vue.$method('${JsonParser.object2Json(params)?.replace("\\", "\\\\")?.replace("'", "\\'")}')")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, if (delay) 1000L else 0L)
    }

    protected fun updateTitle() {
        // The title comes from the current back/forward history entry; with no entry the title bar
        // is left unchanged.
        val webBackForwardList = web.copyBackForwardList()
        val item = webBackForwardList.currentItem
        if (item != null) {
            mTitleBar.title = item.title
        }
    }

    /**
     * 原生拦截的链接
     */
    protected abstract fun onHandleUrl(url: String): Boolean

    /**
     * 传递更新title
     */
    protected abstract fun onReceivedTitle(url: String?, title: String?)

    /**
     * 传递h5刷新完成
     */
    protected abstract fun onPageFinished(view: WebView, url: String)

    /**
     * h5刷新进度
     */
    protected abstract fun onProgressChanged(progress: Int)

    companion object {
        /**
         * 选图
         */
        @JvmStatic
        var mUploadMsgLollipop: ValueCallback<Array<Uri>>? = null

        const val CODE_REQUEST = 1234
        // Matched in onRequestPermissionsResult to pick out web media permission results.
        const val REQUEST_CODE_WEB_MEDIA = 1002
    }
}
