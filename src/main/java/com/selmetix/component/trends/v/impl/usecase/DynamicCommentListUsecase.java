/*
 * Pages DynamicCommentRequest into DynamicCommentResponse by handing its injected
 * DynamicCommentListPageRepository to PageUsecase; every other step is inherited from that base.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.DynamicCommentRequest;
import com.selmetix.component.trends.response.DynamicCommentResponse;
import com.selmetix.component.trends.v.impl.api.DynamicCommentListPageRepository;

import javax.inject.Inject;

public class DynamicCommentListUsecase extends PageUsecase<DynamicCommentRequest,DynamicCommentResponse>{
    @Inject
    public DynamicCommentListUsecase(DynamicCommentListPageRepository repository){
        super(repository);
    }

}
