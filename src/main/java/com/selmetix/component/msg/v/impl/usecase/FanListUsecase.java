/*
 * Lets Dagger build a paging usecase for FanListRequest and FanListResponse by handing the
 * injected FanListPageRepository to PageUsecase, from which all of its behavior is inherited.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.FanListRequest;
import com.selmetix.component.msg.response.FanListResponse;
import com.selmetix.component.msg.v.impl.api.FanListPageRepository;

import javax.inject.Inject;

public class FanListUsecase extends PageUsecase<FanListRequest, FanListResponse> {
    @Inject
    public FanListUsecase(FanListPageRepository repository) {
        super(repository);
    }
}
