/*
 * Records timed page events in memory and hands each finished one to the configured uploader.
 * install must run first: until then config is null, and both onPageStart and onPageEnd return at
 * once. A start under a key already started replaces the earlier entry. An end removes the entry,
 * stamps its end time and completed state, and uploads it on an IO coroutine.
 */
package com.peltaza.libs.analytics

import android.app.Application
import android.os.Build
import android.util.Log
import com.alibaba.fastjson.JSON
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Timed events: onPageStart starts an event under a key, onPageEnd completes it and hands it to
 * the configured uploader. Nothing is recorded before install or while disabled.
 */
object MEvent {

    private const val TYPE_PAGE = 1
    private const val STATE_COMPLETED = 3

    private var config: Config? = null
    private var appVersion = ""
    private val started = ConcurrentHashMap<String, MEventEntity>()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @JvmStatic
    fun install(app: Application, config: Config) {
        this.config = config
        // A failed package lookup or a missing versionName leaves the app version empty instead of
        // throwing.
        appVersion = try {
            app.packageManager.getPackageInfo(app.packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    @JvmOverloads
    fun onPageStart(key: String, ext: Map<String, String>? = null) {
        val cfg = config ?: return
        if (!cfg.enabled) return
        started[key] = MEventEntity(
            eventId = key,
            uid = cfg.userProvider?.provide(),
            type = TYPE_PAGE,
            begin = System.currentTimeMillis(),
            ext = if (ext.isNullOrEmpty()) "" else JSON.toJSONString(ext),
            phone = Build.MODEL ?: "",
            version = Build.VERSION.RELEASE ?: "",
            appVersion = appVersion,
            channel = cfg.channel
        )
    }

    @JvmStatic
    fun onPageEnd(key: String) {
        val cfg = config ?: return
        // An end with no matching start, or a second end for the same key, is ignored.
        val event = started.remove(key) ?: return
        event.end = System.currentTimeMillis()
        event.state = STATE_COMPLETED
        // Without an uploader the completed event is dropped, since it has already been removed
        // from started.
        val uploader = cfg.uploader ?: return
        scope.launch {
            try {
                uploader.upload(listOf(event))
            } catch (e: Exception) {
                if (cfg.debug) Log.w("MEvent", "upload failed", e)
            }
        }
    }
}
