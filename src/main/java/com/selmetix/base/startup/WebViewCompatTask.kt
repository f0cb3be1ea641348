/*
 * Startup task that applies the WebView data-directory compatibility step from AndroidCompat.
 */
package com.selmetix.base.startup

import com.peltaza.libs.startup.Task
import com.selmetix.base.AndroidCompat

/**
 * WebView 数据目录兼容处理
 */
class WebViewCompatTask : Task() {

    override fun run() {
        AndroidCompat.compatWebViewDataDirectory()
    }

    override fun needWait() = true

}
