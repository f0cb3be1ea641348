/*
 * Adapts TopicDynamicListApi to the IPageApi contract, so paging code can pass a typed
 * TopicDynamicListRequest and get back the endpoint's Observable.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.TopicDynamicListRequest;
import com.selmetix.component.trends.response.TopicDynamicListResponse;

import javax.inject.Inject;

import rx.Observable;

public class TopicDynamicListApiProxy implements IPageApi<TopicDynamicListRequest, TopicDynamicListResponse> {

    private TopicDynamicListApi mTopicDynamicListApi;

    @Inject
    public TopicDynamicListApiProxy(TopicDynamicListApi mTopicDynamicListApi) {
        this.mTopicDynamicListApi = mTopicDynamicListApi;
    }

    /**
     * MapTransformer flattens the request object into the string map that becomes the query
     * string; the Observable is returned as is.
     */
    @Override
    public Observable<TopicDynamicListResponse> get(TopicDynamicListRequest topicDynamicListRequest) {
        return mTopicDynamicListApi.get(MapTransformer.transformObject2Map(topicDynamicListRequest));
    }

}
