/*
 * Builds a new Retrofit on each call, using the default domain's base URL as it is at that moment,
 * a FastJson converter and the client from OkHttpClientFactory.getDefaultClient.
 */
package com.selmetix.base.utils

import com.peltaza.base.custom.helper.DomainHelper
import com.peltaza.lib.https.OkHttpClientFactory
import retrofit2.Retrofit
import retrofit2.converter.fastjson.FastJsonConverterFactory

object Retrofits {
    fun provideRetrofit(): Retrofit {
        return Retrofit.Builder().baseUrl(DomainHelper.getDefault().baseUrl)
            .addConverterFactory(FastJsonConverterFactory.create())
            .client(OkHttpClientFactory.getDefaultClient()).build()
    }
}
