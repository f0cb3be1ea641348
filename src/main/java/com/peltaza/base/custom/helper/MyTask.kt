/*
 * Probes candidate domains off the main thread in list order and reports the first whose baseUrl
 * answers HTTP 200. Each item's URLs are rebuilt for the given mode before its probe. The callback
 * runs on the background thread, and the task then returns true. The whole list is tried twice
 * before returning false.
 */
package com.peltaza.base.custom.helper

import android.os.AsyncTask
import java.net.HttpURLConnection
import java.net.URL

internal class MyTask(private val release: Boolean, private val callback: (DomainItem) -> Unit) : AsyncTask<List<DomainItem>?, Void, Boolean>() {

    override fun doInBackground(vararg args: List<DomainItem>?): Boolean {
        val list = args[0]
        if (list.isNullOrEmpty()) return false
        for (times in 0 until 2) {
            for (domainItem in list) {
                domainItem.create(release)
                if (isConnectionAvailable(domainItem.baseUrl)) {
                    callback.invoke(domainItem)
                    return true
                }
            }
        }
        return false
    }

    private fun isConnectionAvailable(url: String): Boolean {
        var conn: HttpURLConnection? = null
        return try {
            val u = URL(url)
            conn = u.openConnection() as HttpURLConnection
            conn.connectTimeout = 10 * 1000 //10s
            conn.connect()
            // Any status other than 200, or any exception, counts as unreachable.
            conn.responseCode == HttpURLConnection.HTTP_OK
        } catch (e: Exception) {
            false
        } finally {
            try {
                conn?.disconnect()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
