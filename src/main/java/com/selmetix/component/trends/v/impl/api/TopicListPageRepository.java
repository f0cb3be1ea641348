/*
 * Paging repository for the topic list: its TopicListApiProxy is given to the PsPage base, and the
 * class offers it as a PageRepository.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.http.page.PsPage;
import com.selmetix.base.repository.PageRepository;
import com.selmetix.component.trends.request.TopicListRequest;
import com.selmetix.component.trends.response.TopicListResponse;

import javax.inject.Inject;

public class TopicListPageRepository extends PsPage<TopicListRequest,TopicListResponse> implements PageRepository<TopicListRequest,TopicListResponse> {

    private TopicListApiProxy mTopicListApiProxy;

    /**
     * Package-private, so it is built by injection or by the factory in the same package.
     */
    @Inject
    TopicListPageRepository(TopicListApiProxy mTopicListApiProxy) {
        super(mTopicListApiProxy);
    }

}
