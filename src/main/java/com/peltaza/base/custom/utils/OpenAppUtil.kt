/*
 * Recognises intents whose data string starts with one of the app's link prefixes, and turns them
 * into a route kind plus a value. getMuShortPath calls isMuScheme first, so both use the same
 * prefix list and the same session filter.
 */
package com.peltaza.base.custom.utils

import android.content.Intent
import android.net.Uri

import com.peltaza.libs.log.MLog

object OpenAppUtil {

    /**
     * These are matched as plain string prefixes, so each must appear exactly as listed. Any query
     * or further path segments may follow.
     */
    private val targets = listOf(
        "mu://app/index",
        "https://www.brand.example/openapp",
        "http://www.brand.example/openapp",
        "www.brand.example/openapp",
        "https://short.example/a",
        "http://short.example/a",
        "short.example/a"
    )

    /**
     * 是否是 mu scheme
     */
    fun isMuScheme(intent: Intent): Boolean {
        val dataStr = intent.dataString
        if (dataStr.isNullOrBlank()) return false
        val matched = targets.any { dataStr.startsWith(it) }
        if (matched) {
            // 过滤会话中的
            val sessionID = intent.extras?.getString("sessionID")
            // An intent with a non-blank sessionID extra is rejected even when the prefix matches.
            return sessionID.isNullOrBlank()
        }
        return false
    }

    /**
     * 解析短链：有 path 参数时返回 [route_code, path]，否则返回 [route_link, 最后一段路径]
     */
    fun getMuShortPath(intent: Intent): List<String>? {
        if (isMuScheme(intent)) {
            // This is non-null here, because isMuScheme returns false for a null or blank data
            // string.
            val dataStr = intent.dataString!!
            MLog.t("shortPath").i(dataStr)
            val uri = Uri.parse(dataStr)
            // A link carrying path=home returns [route_code, home]. The query parameter takes
            // priority over the path segment.
            val path = uri.getQueryParameter("path")
            if (!path.isNullOrBlank()) {
                return mutableListOf<String>().apply {
                    add("route_code")
                    add(path)
                }
            } else {
                val pathSegment = uri.lastPathSegment
                // A link with no path segment, or whose last segment is the literal a, returns
                // null.
                if (!pathSegment.isNullOrBlank() && pathSegment != "a") {
                    return mutableListOf<String>().apply {
                        add("route_link")
                        add(pathSegment)
                    }
                }
            }
        }
        return null
    }

}
