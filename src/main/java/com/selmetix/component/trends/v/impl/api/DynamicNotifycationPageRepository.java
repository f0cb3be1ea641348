/*
 * Paged repository for notification lists. It is a PsPage typed on DynamicNotifycationRequest and
 * DynamicNotifycationResponse, and it passes the injected DynamicNotifycationApiProxy to the
 * PsPage constructor as the IPageApi that supplies pages.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.DynamicNotifycationRequest;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;

import javax.inject.Inject;

public class DynamicNotifycationPageRepository extends PsPage<DynamicNotifycationRequest,DynamicNotifycationResponse> implements PageRepository<DynamicNotifycationRequest,DynamicNotifycationResponse>  {

    private DynamicNotifycationApiProxy mDynamicNotifycationApiProxy;

    /**
     * The package-private constructor means outside code gets instances through injection or the
     * factory.
     */
    @Inject
    DynamicNotifycationPageRepository(DynamicNotifycationApiProxy proxy) {
        super(proxy);
    }
}
