/*
 * Paged repository for comment lists. It is a PsPage typed on DynamicCommentRequest and
 * DynamicCommentResponse, and it gets its data source by passing the injected
 * DynamicCommentListApiProxy to the PsPage constructor as its IPageApi.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.DynamicCommentRequest;
import com.selmetix.component.trends.response.DynamicCommentResponse;

import javax.inject.Inject;

public class DynamicCommentListPageRepository extends PsPage<DynamicCommentRequest,DynamicCommentResponse> implements PageRepository<DynamicCommentRequest,DynamicCommentResponse>  {

    private DynamicCommentListApiProxy mDynamicCommentListApiProxy;

    /**
     * The constructor is package-private, so code outside this package obtains the repository
     * through injection or its factory.
     */
    @Inject
    DynamicCommentListPageRepository(DynamicCommentListApiProxy proxy) {
        super(proxy);
    }
}
