/*
 * Paged repository for the owners endpoint: it gives its proxy to PsPage, and every paging
 * behavior it has comes from PsPage or the interface.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.MyDynamicRequest;
import com.selmetix.component.trends.response.MyDynamicResponse;

import javax.inject.Inject;

public class MyDynamicPageRepository extends PsPage<MyDynamicRequest, MyDynamicResponse> implements PageRepository<MyDynamicRequest, MyDynamicResponse> {
    private MyDynamicApiProxy mMyDynamicApiProxy;

    /**
     * Package-private, so code outside this package gets instances through injection or the
     * factory.
     */
    @Inject
    MyDynamicPageRepository(MyDynamicApiProxy proxy) {
        super(proxy);
    }
}
