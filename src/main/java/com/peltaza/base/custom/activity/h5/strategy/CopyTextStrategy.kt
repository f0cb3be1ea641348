/*
 * Copies the text query parameter to the clipboard as plain text and confirms with a toast. Null
 * or empty text does nothing, and any exception is printed rather than thrown; either way the call
 * returns true.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.net.Uri
import android.text.TextUtils
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.utils.ToastUtil2

class CopyTextStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    override fun handle(url: String): Boolean {
        try {
            val text = Uri.parse(url).getQueryParameter("text")
            if (!TextUtils.isEmpty(text)) {
                val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The clip gets a null label and carries only the text.
                val clip = ClipData.newPlainText(null, text)
                clipboard.setPrimaryClip(clip)
                ToastUtil2.showToast(activity, "已复制到剪切板")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
