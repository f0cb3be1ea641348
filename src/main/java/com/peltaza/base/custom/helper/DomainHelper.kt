/*
 * Holds the active backend DomainItem and serves its API, upload, H5, mini-program and image base
 * URLs. init loads candidates from the domains.json asset and restores the saved item from
 * preferences, or falls back to the first entry. It then builds that item's URLs for release or
 * debug. checkDomain tries the saved item first, blocks on MyTask to probe each candidate, and
 * persists the first reachable one. The URL getters throw IllegalAccessException until a domain is
 * set.
 */
package com.peltaza.base.custom.helper

import android.content.Context
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.utils.AssetsParser
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.PrefsUtil
import java.net.MalformedURLException
import java.net.URL

class DomainHelper private constructor() {

    private var currentDomain: DomainItem? = null
    private var list: MutableList<DomainItem>? = null
    private var releaseMode = true

    fun init(context: Context, debug: Boolean) {
        this.releaseMode = !debug
        list = AssetsParser.getList(context, "domains.json", DomainItem::class.java)?.toMutableList()
        if (list.isNullOrEmpty()) throw IllegalArgumentException("请配置域名")
        val string = PrefsUtil.getString(context, pref_key, null)
        // A missing or unparsable saved entry is ignored, so the first listed domain is used
        // instead.
        try {
            currentDomain = JsonParser.parserObject(string, DomainItem::class.java)
        } catch (e: Exception) {

        }
        if (currentDomain == null) currentDomain = list!![0]
        currentDomain?.create(this.releaseMode)
    }

    fun changeImageUrl(url: String?): String? {
        if (url.isNullOrBlank()) return url
        return try {
            if (image.isBlank()) return url
            image + URL(url).file
        } catch (e: MalformedURLException) {
            url
        }
    }

    val domain: String
        get() = currentDomain?.domain
                ?: throw IllegalAccessException(error_msg)

    @get:Throws(IllegalAccessException::class)
    val baseUploadUrl: String
        get() = currentDomain?.baseUploadUrl
                ?: throw IllegalAccessException(error_msg)

    val baseUrl: String
        get() = currentDomain?.baseUrl
                ?: throw IllegalAccessException(error_msg)

    val h5: String
        get() = currentDomain?.h5Url
                ?: throw IllegalAccessException(error_msg)

    val h5Release: String
        get() = currentDomain?.h5ReleaseUrl
                ?: throw IllegalAccessException(error_msg)

    val wxMini: String
        get() = currentDomain?.miniUrl
                ?: throw IllegalAccessException(error_msg)

    val image: String
        get() = currentDomain?.imageUrl
                ?: throw IllegalAccessException(error_msg)

    fun checkDomain(context: Context): Boolean {
        val item = JsonParser.parserObject(PrefsUtil.getString(context, pref_key, ""), DomainItem::class.java)
        item?.let {
            // equals compares the six config fields, so a deserialized copy matches its list entry
            // even though it is a different object.
            if (this.list!!.contains(it)) {
                this.list!!.remove(it)
                this.list!!.add(0, it)
            }
        }
        return MyTask(releaseMode) {
            currentDomain = it
            PrefsUtil.setString(context, pref_key, JSONObject.toJSONString(it))
        }.execute(this.list).get()
    }

    companion object {
        private val instance: DomainHelper by lazy(LazyThreadSafetyMode.NONE) { DomainHelper() }
        @JvmStatic
        fun getDefault(): DomainHelper {
            return instance
        }

        private const val error_msg = "请调整请求位置，域名还没初始化"
        private const val pref_key = "pref_key_domain"
    }
}
