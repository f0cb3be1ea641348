/*
 * Paged repository for the video list: it passes its proxy to PsPage and adds no behavior, so
 * paging and requests come from the superclass or the interface.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.NewTrendsVideoListRequest;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;

import javax.inject.Inject;

public class NewTrendsVideoListPageRepository extends PsPage<NewTrendsVideoListRequest, NewTrendsVideoListResponse> implements PageRepository<NewTrendsVideoListRequest, NewTrendsVideoListResponse> {
    private NewTrendsVideoListApiProxy mNewTrendsVideoListApiProxy;

    /**
     * Package-private constructor; other packages must obtain the repository by injection or
     * through the factory.
     */
    @Inject
    NewTrendsVideoListPageRepository(NewTrendsVideoListApiProxy proxy) {
        super(proxy);
    }
}
