/*
 * Paged use case taking a TruenessScoreRequest and yielding TruenessScoreResponse values; all of
 * its behavior comes from PageUsecase, which receives the injected TruenessIllegalPageRepository
 * through the constructor.
 */
package com.selmetix.component.user.fragment.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.fragment.api.TruenessIllegalPageRepository;
import com.selmetix.component.user.request.TruenessScoreRequest;
import com.selmetix.component.user.response.TruenessScoreResponse;

import javax.inject.Inject;

public class TruenessIllegalUsecase extends PageUsecase<TruenessScoreRequest, TruenessScoreResponse> {
    @Inject
    public TruenessIllegalUsecase(TruenessIllegalPageRepository truenessIllegalPageRepository) {
        super(truenessIllegalPageRepository);
    }
}
