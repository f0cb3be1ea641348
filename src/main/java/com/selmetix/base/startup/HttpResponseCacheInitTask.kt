/*
 * Installs a platform HTTP response cache in the app's cache/http folder.
 */
package com.selmetix.base.startup

import android.content.Context
import android.net.http.HttpResponseCache

import com.peltaza.libs.startup.Task

import java.io.File

class HttpResponseCacheInitTask(private val context: Context) : Task() {

    override fun run() {
        try {
            // http 缓存设置为 128M
            val cacheDir = File(context.cacheDir, "http")
            // 128 × 1024 × 1024 = 134,217,728 bytes; failures are only printed, leaving no cache.
            HttpResponseCache.install(cacheDir, 128L * 1024 * 1024)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
