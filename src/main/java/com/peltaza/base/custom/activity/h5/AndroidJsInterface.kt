/*
 * JavaScript bridge that AbstractH5Core registers as mu, giving pages the user token, app version
 * and channel, plus refresh, back, dial and copy actions. Token, version and channel are read once
 * at construction, so later changes are not seen by this instance. The activity and WebView are
 * held weakly, and actions that touch them move onto the UI thread, since bridge calls arrive on a
 * background thread. Once either reference is cleared, its actions do nothing.
 */
package com.peltaza.base.custom.activity.h5

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView

import com.selmetix.base.BaseApplication
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.ToastUtil2

import java.lang.ref.WeakReference

class AndroidJsInterface(activity: AbstractH5Core, web: WebView) {
    private val weakActivity: WeakReference<AbstractH5Core> = WeakReference(activity)
    private val weakWeb: WeakReference<WebView> = WeakReference(web)
    private val token: String
    private val version: String
    private val channel: String

    init {
        val context: Context = activity
        // Falls back to an empty string when no user is stored or its token is null.
        token = UserRepo.getInstance().get(context)?.token ?: ""
        version = AppUtil.getAppVersionName(context)
        channel = BaseApplication.getInstance().channelName
    }

    /**
     * token
     */
    @JavascriptInterface
    fun getToken(): String {
        return token
    }

    /**
     * 版本
     */
    @JavascriptInterface
    fun getVersion(): String {
        return version
    }

    /**
     * 渠道
     */
    @JavascriptInterface
    fun getChannel(): String {
        return channel
    }

    /**
     * 刷新
     */
    @JavascriptInterface
    fun refresh() {
        weakWeb.get()?.run {
            // post moves cache clearing and reload onto the WebView's thread.
            post {
                clearCache(true)
                reload()
            }
        }
    }

    /**
     * 返回
     */
    @JavascriptInterface
    fun goBack() {
        weakActivity.get()?.run {
            // Uses the activity's normal back handling, so the subclass decides what back means.
            runOnUiThread { onBackPressed() }
        }
    }

    /**
     * 拨打电话
     */
    @JavascriptInterface
    fun tel(phone: String) {
        try {
            weakActivity.get()?.run {
                //用intent启动拨打电话
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone"))
                // ACTION_DIAL only opens the dialer with the number filled in; a failure to start
                // it is caught and printed.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 复制
     */
    @JavascriptInterface
    fun copy(text: String) {
        try {
            weakActivity.get()?.run {
                // Empty text returns before the clipboard or toast is touched.
                if (TextUtils.isEmpty(text)) {
                    return
                }
                val cmb: ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cmb.setPrimaryClip(ClipData.newPlainText(null, text))
                ToastUtil2.showToast(this, "已复制到剪切板")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
