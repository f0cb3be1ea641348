/*
 * Makes the fan list available as a PageRepository by passing FanListApiProxy to the PsPage base
 * class, which receives it as its IPageApi; no methods are added here.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.FanListRequest;
import com.selmetix.component.msg.response.FanListResponse;

import javax.inject.Inject;

public class FanListPageRepository extends PsPage<FanListRequest, FanListResponse> implements PageRepository<FanListRequest, FanListResponse> {

    private FanListApiProxy mFanListApiProxy;

    @Inject
    FanListPageRepository(FanListApiProxy pFanListApiProxy){
        super(pFanListApiProxy);
    }
}
