/*
 * Paging strategy: loadPage fetches one page as an Observable, while handlePage and
 * handlePageIndex derive the size and index a request should carry.
 */
package com.selmetix.base.http.page;

import com.selmetix.base.request.PageRequest;
import com.selmetix.base.response.BaseResponse;

import rx.Observable;

public interface IPage<Q extends PageRequest, R extends BaseResponse> {

    Observable<R> loadPage(Q request);

    int handlePage(int currPageIndex, int pageSize);

    int handlePageIndex(int currPageIndex, int pageSize);
}
