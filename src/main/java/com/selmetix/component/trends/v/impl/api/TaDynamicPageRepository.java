/*
 * Binds a TaDynamicApiProxy into the PsPage paging base, so callers reach it as a PageRepository
 * for TaDynamic requests and responses.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.TaDynamicRequest;
import com.selmetix.component.trends.response.TaDynamicResponse;

import javax.inject.Inject;

public class TaDynamicPageRepository extends PsPage<TaDynamicRequest,TaDynamicResponse>  implements PageRepository<TaDynamicRequest,TaDynamicResponse> {

    private TaDynamicApiProxy mTaDynamicApiProxy;

    /**
     * Injected constructor; the proxy is passed only to the PsPage constructor.
     */
    @Inject
    TaDynamicPageRepository(TaDynamicApiProxy mTaDynamicApiProxy) {
        super(mTaDynamicApiProxy);
    }

}
