/*
 * Specializes PageUsecase to NoInterestListRequest and NoInterestListResponse. Dagger supplies the
 * NoInterestListPageRepository, which the constructor forwards unchanged to the base class; the
 * class adds no logic.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.settings.request.NoInterestListRequest;
import com.selmetix.component.settings.response.NoInterestListResponse;
import com.selmetix.component.settings.v.impl.api.NoInterestListPageRepository;

import javax.inject.Inject;

public class NoInterestListUsecase extends PageUsecase<NoInterestListRequest, NoInterestListResponse> {

    @Inject
    public NoInterestListUsecase(NoInterestListPageRepository pageRespository) {
        super(pageRespository);
    }
}
