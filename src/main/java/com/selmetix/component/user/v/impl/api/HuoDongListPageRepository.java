/*
 * Repository for the HuoDongList data that takes its behavior from PsPage and implements
 * PageRepository; the injected HuoDongListApiProxy is passed to the PsPage constructor.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.user.request.HuoDongListRequest;
import com.selmetix.component.user.response.HuoDongListResponse;

import javax.inject.Inject;

public class HuoDongListPageRepository extends PsPage<HuoDongListRequest, HuoDongListResponse>
        implements PageRepository<HuoDongListRequest, HuoDongListResponse> {

    private HuoDongListApiProxy mHuoDongListApiProxy;

    @Inject
    HuoDongListPageRepository(HuoDongListApiProxy iPageApi) {
        super(iPageApi);
    }
}
