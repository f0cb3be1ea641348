/*
 * Repository for the paged start-screen user list. It hands the injected StartApiProxy to the
 * PsPage constructor and leaves paging behaviour to that base class.
 */
package com.selmetix.component.login.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.login.request.StartUserRequest;
import com.selmetix.component.login.response.StartUserResponse;

import javax.inject.Inject;

public class StartPageRepository extends PsPage<StartUserRequest,StartUserResponse> implements PageRepository<StartUserRequest,StartUserResponse>  {
    
    private StartApiProxy mStartApiProxy;
    
    @Inject
    StartPageRepository(StartApiProxy startApiProxy) {
        super(startApiProxy);
    }
}
