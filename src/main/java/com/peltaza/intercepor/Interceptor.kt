/*
 * Chain-of-responsibility contract: an interceptor either returns its own response or calls
 * proceed to hand the request onward.
 */
package com.peltaza.intercepor

import com.selmetix.base.request.BaseRequest
import com.selmetix.base.response.BaseResponse

interface Interceptor<REQ : BaseRequest, RESP : BaseResponse> {

  fun intercept(chain: Chain<REQ, RESP>): RESP

  interface Chain<REQ : BaseRequest, RESP : BaseResponse> {

    fun request(): REQ

    fun proceed(request: REQ): RESP
  }
}
