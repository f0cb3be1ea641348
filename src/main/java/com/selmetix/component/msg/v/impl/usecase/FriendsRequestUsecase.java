/*
 * Gives Dagger a paging usecase for FriendsRequestRequest and FriendsRequestResponse, backed by
 * FriendsRequestPageRepository. PageUsecase supplies every method, and this class only fixes its
 * type arguments.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.FriendsRequestRequest;
import com.selmetix.component.msg.response.FriendsRequestResponse;
import com.selmetix.component.msg.v.impl.api.FriendsRequestPageRepository;

import javax.inject.Inject;

public class FriendsRequestUsecase extends PageUsecase<FriendsRequestRequest, FriendsRequestResponse> {
    @Inject
    public FriendsRequestUsecase(FriendsRequestPageRepository repository) {
        super(repository);
    }
}
