/*
 * Offers the remind list as a PageRepository by giving its TrendsAtListApiProxy to the PsPage
 * paging base.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.TrendsAtListRequest;
import com.selmetix.component.trends.response.TrendsAtListResponse;

import javax.inject.Inject;

public class TrendsAtListPageRepository extends PsPage<TrendsAtListRequest,TrendsAtListResponse> implements PageRepository<TrendsAtListRequest,TrendsAtListResponse> {

    private TrendsAtListApiProxy mTrendsAtListApiProxy;

    /**
     * Package-private injected constructor; the proxy is handed only to the PsPage constructor.
     */
    @Inject
    TrendsAtListPageRepository(TrendsAtListApiProxy mTrendsAtListApiProxy) {
        super(mTrendsAtListApiProxy);
    }

}
