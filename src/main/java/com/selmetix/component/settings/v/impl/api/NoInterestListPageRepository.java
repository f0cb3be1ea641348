/*
 * Exposes the no-interest list as a PageRepository by giving the injected NoInterestListApiProxy
 * to the PsPage constructor, so page requests issued by PsPage go through that proxy.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.settings.request.NoInterestListRequest;
import com.selmetix.component.settings.response.NoInterestListResponse;

import javax.inject.Inject;

public class NoInterestListPageRepository extends PsPage<NoInterestListRequest, NoInterestListResponse> implements PageRepository<NoInterestListRequest, NoInterestListResponse> {

    private NoInterestListApiProxy mNoInterestListApiProxy;

    /**
     * Package-private, so code outside this package obtains instances only through injection.
     */
    @Inject
    NoInterestListPageRepository(NoInterestListApiProxy noInterestListApiProxy) {
        super(noInterestListApiProxy);
    }

}
