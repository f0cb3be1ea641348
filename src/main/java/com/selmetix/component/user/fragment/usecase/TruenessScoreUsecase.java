/*
 * Paged use case mapping a TruenessScoreRequest to TruenessScoreResponse values; it adds nothing
 * to PageUsecase beyond handing the injected TruenessScorePageRepository to its constructor.
 */
package com.selmetix.component.user.fragment.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.user.fragment.api.TruenessScorePageRepository;
import com.selmetix.component.user.request.TruenessScoreRequest;
import com.selmetix.component.user.response.TruenessScoreResponse;

import javax.inject.Inject;

public class TruenessScoreUsecase extends PageUsecase<TruenessScoreRequest, TruenessScoreResponse> {

    @Inject
    public TruenessScoreUsecase(TruenessScorePageRepository pageRepository) {
        super(pageRepository);
    }
}
