/*
 * Exposes the topic-dynamics list as a PageRepository by handing its TopicDynamicListApiProxy to
 * the PsPage paging base.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.TopicDynamicListRequest;
import com.selmetix.component.trends.response.TopicDynamicListResponse;

import javax.inject.Inject;

public class TopicDynamicListPageRepository extends PsPage<TopicDynamicListRequest,TopicDynamicListResponse> implements PageRepository<TopicDynamicListRequest,TopicDynamicListResponse> {

    private TopicDynamicListApiProxy mTopicDynamicListApiProxy;

    /**
     * Package-private injected constructor, reached through injection or the factory in this
     * package; the proxy goes only to the PsPage constructor.
     */
    @Inject
    TopicDynamicListPageRepository(TopicDynamicListApiProxy mTopicDynamicListApiProxy) {
        super(mTopicDynamicListApiProxy);
    }

}
