/*
 * Paged use case for the start screen's users: it ties StartUserRequest and StartUserResponse to
 * PageUsecase over a StartPageRepository.
 */
package com.selmetix.component.login.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.login.request.StartUserRequest;
import com.selmetix.component.login.response.StartUserResponse;
import com.selmetix.component.login.v.impl.api.StartPageRepository;

import javax.inject.Inject;

public class StartUsecase extends PageUsecase<StartUserRequest, StartUserResponse> {

    /**
     * Dagger builds it through this constructor, and the repository goes to PageUsecase.
     */
    @Inject
    public StartUsecase(StartPageRepository pageRespository) {
        super(pageRespository);
    }
}
