/*
 * Links a paging usecase for LaiFangListRequest and LaiFangListResponse to
 * LaiFangListPageRepository. PageUsecase carries all behavior, and Dagger calls the @Inject
 * constructor.
 */
package com.selmetix.component.msg.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.msg.request.LaiFangListRequest;
import com.selmetix.component.msg.response.LaiFangListResponse;
import com.selmetix.component.msg.v.impl.api.LaiFangListPageRepository;

import javax.inject.Inject;

public class LaiFangListUsecase extends PageUsecase<LaiFangListRequest, LaiFangListResponse> {
    @Inject
    public LaiFangListUsecase(LaiFangListPageRepository repository) {
        super(repository);
    }
}
