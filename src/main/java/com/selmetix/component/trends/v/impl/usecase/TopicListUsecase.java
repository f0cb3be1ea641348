/*
 * Specialises the paging use case base for TopicListRequest and TopicListResponse, taking a
 * TopicListPageRepository through an injected constructor.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.TopicListRequest;
import com.selmetix.component.trends.response.TopicListResponse;
import com.selmetix.component.trends.v.impl.api.TopicListPageRepository;

import javax.inject.Inject;

public class TopicListUsecase extends PageUsecase<TopicListRequest, TopicListResponse> {
    @Inject
    public TopicListUsecase(TopicListPageRepository pageRepository) {
        super(pageRepository);
    }
}
