/*
 * Pages DynamicNotifycationRequest into DynamicNotifycationResponse by passing its injected
 * DynamicNotifycationPageRepository to PageUsecase; all other behaviour is inherited from that
 * base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.DynamicNotifycationRequest;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;
import com.selmetix.component.trends.v.impl.api.DynamicNotifycationPageRepository;

import javax.inject.Inject;

public class DynamicNotifycationUsecase extends PageUsecase<DynamicNotifycationRequest, DynamicNotifycationResponse> {

    @Inject
    public DynamicNotifycationUsecase(DynamicNotifycationPageRepository pageRepository) {
        super(pageRepository);
    }
}
