/*
 * Specialises the paging use case base for TaDynamicRequest and TaDynamicResponse, receiving its
 * TaDynamicPageRepository through an injected constructor.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.TaDynamicRequest;
import com.selmetix.component.trends.response.TaDynamicResponse;
import com.selmetix.component.trends.v.impl.api.TaDynamicPageRepository;

import javax.inject.Inject;

public class TaDynamicUsecase extends PageUsecase<TaDynamicRequest, TaDynamicResponse> {
    @Inject
    public TaDynamicUsecase(TaDynamicPageRepository pageRepository) {
        super(pageRepository);
    }
}
