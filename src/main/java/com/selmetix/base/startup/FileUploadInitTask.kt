/*
 * Startup task that builds a separate OkHttp client for file uploads and installs it as the client
 * OkHttpUtils uses, in the main process only.
 */
package com.selmetix.base.startup

import com.peltaza.lib.https.intercept.RequestHeaderInterceptor
import com.peltaza.lib.https.intercept.RequestProtoIntercept
import com.peltaza.libs.startup.Task
import com.zhy.http.okhttp.OkHttpUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

class FileUploadInitTask : Task() {

    override fun run() {
        initFileUploadOkHttp()
    }

    private fun initFileUploadOkHttp() {
        // Interceptors run in the order they are added, so the header interceptor runs before the
        // proto interceptor; both timeouts are 15 seconds.
        val client = OkHttpClient.Builder()
            .addInterceptor(RequestHeaderInterceptor()) // 设置请求头的拦截器
            .addInterceptor(RequestProtoIntercept(false))
            .connectTimeout(15L, TimeUnit.SECONDS) // 连接超时时间
            .readTimeout(15L, TimeUnit.SECONDS) // 读取超时时间
            .build()
        OkHttpUtils.initClient(client)
    }

    override fun onlyRunOnMainProcess() = true
}
