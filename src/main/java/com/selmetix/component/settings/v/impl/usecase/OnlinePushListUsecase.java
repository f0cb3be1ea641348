/*
 * Specializes PageUsecase to OnlinePushListRequest and OnlinePushListResponse. Dagger supplies the
 * OnlinePushListPageRepository, which the constructor forwards unchanged to the base class; the
 * class adds no logic.
 */
package com.selmetix.component.settings.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.settings.request.OnlinePushListRequest;
import com.selmetix.component.settings.response.OnlinePushListResponse;
import com.selmetix.component.settings.v.impl.api.OnlinePushListPageRepository;

import javax.inject.Inject;

public class OnlinePushListUsecase extends PageUsecase<OnlinePushListRequest, OnlinePushListResponse> {

    @Inject
    public OnlinePushListUsecase(OnlinePushListPageRepository pageRespository) {
        super(pageRespository);
    }
}
