/*
 * Contract for sources that turn one typed request into an Observable of its typed response.
 */
package com.selmetix.base.repository

import com.selmetix.base.request.BaseRequest
import com.selmetix.base.response.BaseResponse

import rx.Observable

interface Repository<Q : BaseRequest, R : BaseResponse> {
    fun load(request: Q): Observable<R>
}
