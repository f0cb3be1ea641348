/*
 * Walks an ordered interceptor list; index names the interceptor that the next proceed call runs.
 */
package com.peltaza.intercepor

import com.selmetix.base.request.BaseRequest
import com.selmetix.base.response.BaseResponse

class RealInterceptorChain<REQ : BaseRequest, RESP : BaseResponse>(
        private val index: Int,
        internal val request: REQ,
        private val interceptors: List<Interceptor<REQ, RESP>>
) : Interceptor.Chain<REQ, RESP> {

    private fun copy(index: Int = this.index): RealInterceptorChain<REQ, RESP> {
        return RealInterceptorChain(index, request, interceptors)
    }

    override fun request(): REQ = request

    /**
     * From index 0, interceptors[0] gets a copy at 1, so its own proceed runs interceptors[1].
     */
    override fun proceed(request: REQ): RESP = interceptors[index].intercept(copy(index + 1))

}
