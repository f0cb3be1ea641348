/*
 * Fixes the paging use case base to TrendsAtListRequest and TrendsAtListResponse, with the
 * TrendsAtListPageRepository injected through the constructor so the container can create it.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.TrendsAtListRequest;
import com.selmetix.component.trends.response.TrendsAtListResponse;
import com.selmetix.component.trends.v.impl.api.TrendsAtListPageRepository;

import javax.inject.Inject;

public class TrendsAtListUsecase extends PageUsecase<TrendsAtListRequest, TrendsAtListResponse> {
    @Inject
    public TrendsAtListUsecase(TrendsAtListPageRepository pageRepository) {
        super(pageRepository);
    }
}
