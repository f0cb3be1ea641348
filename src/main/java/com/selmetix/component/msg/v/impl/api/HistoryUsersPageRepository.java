/*
 * Exposes the history users list as a paged repository by giving PsPage the HistoryUsersApiProxy
 * it pages through; this class adds no logic.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.msg.request.HistoryUsersRequest;
import com.selmetix.component.msg.response.HistoryUsersResponse;

import javax.inject.Inject;

/**
 * 历史聊天
 */
public class HistoryUsersPageRepository extends PsPage<HistoryUsersRequest,HistoryUsersResponse> implements PageRepository<HistoryUsersRequest,HistoryUsersResponse> {


    private HistoryUsersApiProxy mHistoryUsersApiProxy;

    /**
     * Package-private, so it is created by injection or by its factory in this package.
     */
    @Inject
    HistoryUsersPageRepository(HistoryUsersApiProxy mHistoryUsersApiProxy){
        super(mHistoryUsersApiProxy);
    }

}
