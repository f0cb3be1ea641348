/*
 * Provides a paging usecase for HistoryUsersRequest and HistoryUsersResponse that draws on
 * HistoryUsersPageRepository. Dagger builds it through the @Inject constructor, and PageUsecase
 * holds the logic.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.HistoryUsersRequest;
import com.selmetix.component.msg.response.HistoryUsersResponse;
import com.selmetix.component.msg.v.impl.api.HistoryUsersPageRepository;

import javax.inject.Inject;

public class HistoryUsersUsecase extends PageUsecase<HistoryUsersRequest, HistoryUsersResponse> {
    @Inject
    public HistoryUsersUsecase(HistoryUsersPageRepository repository) {
        super(repository);
    }
}
