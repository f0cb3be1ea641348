/*
 * Contract for turning one request into an RxJava Observable that emits the matching response
 * type.
 */
package com.selmetix.base.http.loader;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

public interface ILoader<Q extends BaseRequest, R extends BaseResponse> {

    Observable<R> load(Q request);
}
