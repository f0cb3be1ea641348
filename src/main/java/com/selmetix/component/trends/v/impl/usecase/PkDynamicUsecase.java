/*
 * Binds the paging use case base to PkDynamicRequest and PkDynamicResponse, taking its repository
 * through an injected constructor so the container can build it.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.PkDynamicRequest;
import com.selmetix.component.trends.response.PkDynamicResponse;
import com.selmetix.component.trends.v.impl.api.PkDynamicPageRepository;

import javax.inject.Inject;

public class PkDynamicUsecase extends PageUsecase<PkDynamicRequest, PkDynamicResponse> {
    @Inject
    public PkDynamicUsecase(PkDynamicPageRepository pageRepository) {
        super(pageRepository);
    }
}
