/*
 * Specializes PageUsecase to BlackListRequest and BlackListResponse. Dagger injects the
 * BlackListPageRepository, which the constructor passes unchanged to the base class; there is no
 * logic of its own.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.settings.request.BlackListRequest;
import com.selmetix.component.settings.response.BlackListResponse;
import com.selmetix.component.settings.v.impl.api.BlackListPageRepository;

import javax.inject.Inject;

public class BlackListUsecase extends PageUsecase<BlackListRequest, BlackListResponse> {

    @Inject
    public BlackListUsecase(BlackListPageRepository pageRespository) {
        super(pageRespository);
    }
}
