/*
 * Adds an Alibaba Cloud OSS image resize step to http image URLs. Null, blank or non-http URLs are
 * returned unchanged.
 */
package com.selmetix.base.utils

import android.text.TextUtils

object AliPicUtil {

    /**
     * 阿里云图片裁剪
     *
     * @param w   裁剪后的宽
     * @param h   裁剪后的高
     */
    fun resizeUrl(url: String?, w: Int, h: Int): String? {
        var url: String? = url
        if (url == null || TextUtils.isEmpty(url.trim())) {
            return url
        }
        if (!url.startsWith("http")) return url
        var size = ""
        // Example: w=200 and h=0 give /resize,limit_0,m_fill,w_200. If both values are zero or
        // negative, the URL is returned unchanged.
        if (w > 0 || h > 0) {
            size = "/resize,limit_0,m_fill"
            if (w > 0) size = "$size,w_$w"
            if (h > 0) size = "$size,h_$h"
        }
        if (size == "") return url
        var sign = false
        // An existing processing chain gets the resize appended to it. Otherwise a new
        // x-oss-process parameter is added after & or ?, depending on whether the URL already has
        // a query.
        if (url.indexOf("?x-oss-process=image") > -1) {
            url += size
        } else {
            sign=url.indexOf('?') > -1
            url = if (sign) {
                "$url&x-oss-process=image$size"
            } else {
                "$url?x-oss-process=image$size"
            }
        }
        return url
    }
}
