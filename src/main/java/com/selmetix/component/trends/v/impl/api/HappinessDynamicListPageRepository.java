/*
 * Paged repository for the happiness list. It is a PsPage over HappinessDynamicListRequest and
 * HappinessDynamicListResponse, and the injected HappinessDynamicListApiProxy is passed to the
 * superclass constructor as its page source.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.HappinessDynamicListRequest;
import com.selmetix.component.trends.response.HappinessDynamicListResponse;

import javax.inject.Inject;

public class HappinessDynamicListPageRepository extends PsPage<HappinessDynamicListRequest,HappinessDynamicListResponse> implements PageRepository<HappinessDynamicListRequest,HappinessDynamicListResponse> {

    private HappinessDynamicListApiProxy mHappinessDynamicListApiProxy;

    /**
     * Package-private, so outside code receives this repository through injection or its factory.
     */
    @Inject
    HappinessDynamicListPageRepository(HappinessDynamicListApiProxy proxy) {
        super(proxy);
    }
}
