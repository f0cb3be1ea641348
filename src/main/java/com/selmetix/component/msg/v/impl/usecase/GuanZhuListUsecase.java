/*
 * Binds a paging usecase for GuanZhuListRequest and GuanZhuListResponse to
 * GuanZhuListPageRepository. Apart from the @Inject constructor, all behavior is inherited from
 * PageUsecase.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.GuanZhuListRequest;
import com.selmetix.component.msg.response.GuanZhuListResponse;
import com.selmetix.component.msg.v.impl.api.GuanZhuListPageRepository;

import javax.inject.Inject;

public class GuanZhuListUsecase extends PageUsecase<GuanZhuListRequest, GuanZhuListResponse> {
    @Inject
    public GuanZhuListUsecase(GuanZhuListPageRepository repository) {
        super(repository);
    }
}
