/*
 * Common contract for fetching a response of type R from a request of type Q as an RxJava
 * Observable.
 */
package com.selmetix.base.api;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

public interface IRetrieveApi<Q extends BaseRequest, R extends BaseResponse> {

  Observable<R> get(Q request);
}
