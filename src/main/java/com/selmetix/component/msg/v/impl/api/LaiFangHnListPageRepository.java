/*
 * Turns the LaiFangHnList endpoint into a paged repository by passing its LaiFangHnListApiProxy to
 * PsPage, which owns all paging behaviour.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.LaiFangHnListRequest;
import com.selmetix.component.msg.response.LaiFangHnListResponse;

import javax.inject.Inject;

/**
 * 访问列表
 */
public class LaiFangHnListPageRepository extends PsPage<LaiFangHnListRequest,LaiFangHnListResponse> implements PageRepository<LaiFangHnListRequest,LaiFangHnListResponse> {


    private LaiFangHnListApiProxy mLaiFangHnListApiProxy;

    @Inject
    LaiFangHnListPageRepository(LaiFangHnListApiProxy mLaiFangHnListApiProxy){
        super(mLaiFangHnListApiProxy);
    }

}
