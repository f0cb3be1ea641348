/*
 * Exposes blacklist paging as a PageRepository by passing the injected BlackListApiProxy to the
 * PsPage constructor, so PsPage's requests use that proxy.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.settings.request.BlackListRequest;
import com.selmetix.component.settings.response.BlackListResponse;

import javax.inject.Inject;

public class BlackListPageRepository extends PsPage<BlackListRequest, BlackListResponse> implements PageRepository<BlackListRequest, BlackListResponse> {

    private BlackListApiProxy mBlackListApiProxy;

    /**
     * Package-private, so code outside this package gets instances only through injection.
     */
    @Inject
    BlackListPageRepository(BlackListApiProxy blackListApiProxy) {
        super(blackListApiProxy);
    }

}
