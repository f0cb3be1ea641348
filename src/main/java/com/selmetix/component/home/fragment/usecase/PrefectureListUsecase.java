/*
 * Ties the PageUsecase base to PrefectureListRequest, PrefectureListResponse and the injected
 * PrefectureListPageRepository. It declares only a constructor, so all of its behaviour is
 * inherited.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.home.fragment.api.PrefectureListPageRepository;
import com.selmetix.component.home.request.PrefectureListRequest;
import com.selmetix.component.home.response.PrefectureListResponse;

import javax.inject.Inject;

public class PrefectureListUsecase extends PageUsecase<PrefectureListRequest, PrefectureListResponse> {
    @Inject
    public PrefectureListUsecase(PrefectureListPageRepository repository) {
        super(repository);
    }
}
