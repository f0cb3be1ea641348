/*
 * Paged repository for Pk dynamics: it hands its proxy to PsPage and inherits all behavior, adding
 * none.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.PkDynamicRequest;
import com.selmetix.component.trends.response.PkDynamicResponse;

import javax.inject.Inject;

public class PkDynamicPageRepository extends PsPage<PkDynamicRequest,PkDynamicResponse> implements PageRepository<PkDynamicRequest,PkDynamicResponse> {
    private PkDynamicApiProxy mPkDynamicApiProxy;

    /**
     * Package-private, so other packages reach it only through injection or the factory.
     */
    @Inject
    PkDynamicPageRepository(PkDynamicApiProxy proxy) {
        super(proxy);
    }
}
