/*
 * Pages DynamicDetailRequest into DynamicDetailResponse by passing its injected
 * DynamicDetailPageRepository to PageUsecase; the rest of the behaviour comes from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.DynamicDetailRequest;
import com.selmetix.component.trends.response.DynamicDetailResponse;
import com.selmetix.component.trends.v.impl.api.DynamicDetailPageRepository;

import javax.inject.Inject;

public class DynamicDetailUsecase extends PageUsecase<DynamicDetailRequest, DynamicDetailResponse> {

    @Inject
    public DynamicDetailUsecase(DynamicDetailPageRepository pageRepository) {
        super(pageRepository);
    }
}
