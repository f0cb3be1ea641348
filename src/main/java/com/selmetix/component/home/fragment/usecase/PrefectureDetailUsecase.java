/*
 * Ties the PageUsecase base to PrefectureDetailRequest, PrefectureDetailResponse and the injected
 * PrefectureDetailPageRepository. It declares only a constructor, so all of its behaviour is
 * inherited.
 */
package com.selmetix.component.home.fragment.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.home.fragment.api.PrefectureDetailPageRepository;
import com.selmetix.component.home.request.PrefectureDetailRequest;
import com.selmetix.component.home.response.PrefectureDetailResponse;

import javax.inject.Inject;

public class PrefectureDetailUsecase extends PageUsecase<PrefectureDetailRequest,
        PrefectureDetailResponse> {
    @Inject
    public PrefectureDetailUsecase(PrefectureDetailPageRepository repository) {
        super(repository);
    }
}
