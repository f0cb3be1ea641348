/*
 * Pages DynamicHomeRequest into DynamicHomeResponse by passing its injected
 * DynamicHomePageRepository to PageUsecase; everything else comes from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.DynamicHomeRequest;
import com.selmetix.component.trends.response.DynamicHomeResponse;
import com.selmetix.component.trends.v.impl.api.DynamicHomePageRepository;

import javax.inject.Inject;

public class DynamicHomeUsecase extends PageUsecase<DynamicHomeRequest, DynamicHomeResponse> {

    @Inject
    public DynamicHomeUsecase(DynamicHomePageRepository pageRepository){
        super(pageRepository);
    }
}
