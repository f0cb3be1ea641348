/*
 * Exposes the online reminder user list as a PageRepository by giving the injected
 * OnlinePushListApiProxy to the PsPage constructor, so PsPage's requests go through that proxy.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.settings.request.OnlinePushListRequest;
import com.selmetix.component.settings.response.OnlinePushListResponse;

import javax.inject.Inject;

public class OnlinePushListPageRepository extends PsPage<OnlinePushListRequest, OnlinePushListResponse> implements PageRepository<OnlinePushListRequest, OnlinePushListResponse> {

    private OnlinePushListApiProxy mOnlinePushListApiProxy;

    /**
     * Package-private, so code outside this package receives instances only through injection.
     */
    @Inject
    OnlinePushListPageRepository(OnlinePushListApiProxy onlinePushListApiProxy) {
        super(onlinePushListApiProxy);
    }

}
