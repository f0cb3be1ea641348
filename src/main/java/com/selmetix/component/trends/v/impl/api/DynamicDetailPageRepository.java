/*
 * Paged repository for detail lists. It is a PsPage over DynamicDetailRequest and
 * DynamicDetailResponse, with the injected DynamicDetailApiProxy handed to the superclass
 * constructor as its source of pages.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.DynamicDetailRequest;
import com.selmetix.component.trends.response.DynamicDetailResponse;

import javax.inject.Inject;

public class DynamicDetailPageRepository extends PsPage<DynamicDetailRequest,DynamicDetailResponse> implements PageRepository<DynamicDetailRequest,DynamicDetailResponse>  {

    private DynamicDetailApiProxy mDynamicDetailApiProxy;

    /**
     * Package-private, so instances come from injection or from the factory in this package.
     */
    @Inject
    DynamicDetailPageRepository(DynamicDetailApiProxy proxy) {
        super(proxy);
    }
}
