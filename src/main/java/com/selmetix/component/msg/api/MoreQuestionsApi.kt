/*
 * Suspending Retrofit GET to /robot/question/list that sends every params entry as a query
 * parameter.
 */
package com.selmetix.component.msg.api

import com.selmetix.component.msg.response.MoreQuestionsResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MoreQuestionsApi {
    @GET("/robot/question/list")
    suspend fun get(@QueryMap params: Map<String, String>): MoreQuestionsResponse
}
