/*
 * Lets paging code call the topic list endpoint through IPageApi with a typed TopicListRequest.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.TopicListRequest;
import com.selmetix.component.trends.response.TopicListResponse;

import javax.inject.Inject;

import rx.Observable;

public class TopicListApiProxy implements IPageApi<TopicListRequest, TopicListResponse> {

    private TopicListApi mTopicListApi;

    @Inject
    public TopicListApiProxy(TopicListApi mTopicListApi) {
        this.mTopicListApi = mTopicListApi;
    }

    /**
     * MapTransformer converts the request into the query map; the endpoint's Observable is passed
     * back unchanged.
     */
    @Override
    public Observable<TopicListResponse> get(TopicListRequest topicListRequest) {
        return mTopicListApi.get(MapTransformer.transformObject2Map(topicListRequest));
    }

}
