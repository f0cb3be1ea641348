/*
 * Paged repository for the home list. It is a PsPage over DynamicHomeRequest and
 * DynamicHomeResponse, and it takes its data source from the injected DynamicHomeApiProxy via the
 * superclass constructor.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.DynamicHomeRequest;
import com.selmetix.component.trends.response.DynamicHomeResponse;

import javax.inject.Inject;

public class DynamicHomePageRepository extends PsPage<DynamicHomeRequest,DynamicHomeResponse> implements PageRepository<DynamicHomeRequest,DynamicHomeResponse>  {

    private DynamicHomeApiProxy mDynamicHomeApiProxy;

    /**
     * Package-private, so instances come through injection or this package's factory.
     */
    @Inject
    DynamicHomePageRepository(DynamicHomeApiProxy proxy) {
        super(proxy);
    }
}
