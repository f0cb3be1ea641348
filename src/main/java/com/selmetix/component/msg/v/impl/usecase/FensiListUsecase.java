/*
 * Ties a paging usecase for FensiListRequest and FensiListResponse to FensiListPageRepository.
 * PageUsecase supplies all behavior, and Dagger calls the injected constructor.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.FensiListRequest;
import com.selmetix.component.msg.response.FensiListResponse;
import com.selmetix.component.msg.v.impl.api.FensiListPageRepository;

import javax.inject.Inject;

public class FensiListUsecase extends PageUsecase<FensiListRequest, FensiListResponse> {
    @Inject
    public FensiListUsecase(FensiListPageRepository repository) {
        super(repository);
    }
}
