/*
 * Suspending Retrofit GET to /robot/more/question that sends every params entry as a query
 * parameter.
 */
package com.selmetix.component.msg.api

import com.selmetix.component.msg.response.MoreQuestionTypeResponse

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface MoreQuestionTypeApi {
    @GET("/robot/more/question")
    suspend fun get(@QueryMap params: Map<String, String>): MoreQuestionTypeResponse
}
