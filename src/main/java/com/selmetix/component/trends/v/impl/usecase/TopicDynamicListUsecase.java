/*
 * Binds the paging use case base to TopicDynamicListRequest and TopicDynamicListResponse, with the
 * matching page repository injected through the constructor for the container to supply.
 */
package com.selmetix.component.trends.v.impl.usecase;

import com.selmetix.base.usecase.PageUsecase;
import com.selmetix.component.trends.request.TopicDynamicListRequest;
import com.selmetix.component.trends.response.TopicDynamicListResponse;
import com.selmetix.component.trends.v.impl.api.TopicDynamicListPageRepository;

import javax.inject.Inject;

public class TopicDynamicListUsecase extends PageUsecase<TopicDynamicListRequest, TopicDynamicListResponse> {
    @Inject
    public TopicDynamicListUsecase(TopicDynamicListPageRepository pageRepository) {
        super(pageRepository);
    }
}
