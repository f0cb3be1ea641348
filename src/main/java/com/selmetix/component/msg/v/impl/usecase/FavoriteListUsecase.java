/*
 * Wires a paging usecase for FavoriteListRequest and FavoriteListResponse to
 * FavoriteListPageRepository. The class adds no methods, so the paging calls come from
 * PageUsecase, and Dagger uses the @Inject constructor.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.FavoriteListRequest;
import com.selmetix.component.msg.response.FavoriteListResponse;
import com.selmetix.component.msg.v.impl.api.FavoriteListPageRepository;

import javax.inject.Inject;

public class FavoriteListUsecase extends PageUsecase<FavoriteListRequest, FavoriteListResponse> {
    @Inject
    public FavoriteListUsecase(FavoriteListPageRepository repository) {
        super(repository);
    }
}
