/*
 * Declares the paging usecase for LaiFangHnListRequest and LaiFangHnListResponse on
 * LaiFangHnListPageRepository. No members beyond the injected constructor exist, so PageUsecase
 * supplies all behavior.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.LaiFangHnListRequest;
import com.selmetix.component.msg.response.LaiFangHnListResponse;
import com.selmetix.component.msg.v.impl.api.LaiFangHnListPageRepository;

import javax.inject.Inject;

public class LaiFangHnListUsecase extends PageUsecase<LaiFangHnListRequest, LaiFangHnListResponse> {
    @Inject
    public LaiFangHnListUsecase(LaiFangHnListPageRepository repository) {
        super(repository);
    }
}
