/*
 * Declares a generic contract that takes one request of type Q and returns an RxJava Observable
 * emitting its matching response type R.
 */
package com.selmetix.base.repository;

import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

public interface PageRepository<Q extends BaseRequest, R extends BaseResponse> {
  Observable<R> loadPage(Q req);
}
