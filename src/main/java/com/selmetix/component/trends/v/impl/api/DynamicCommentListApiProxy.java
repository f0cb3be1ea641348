/*
 * Adapts the comment-list Retrofit interface to IPageApi. Paging code works with a typed
 * DynamicCommentRequest, while the endpoint receives a flat String map built by MapTransformer.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicCommentRequest;
import com.selmetix.component.trends.response.DynamicCommentResponse;

import javax.inject.Inject;

import rx.Observable;

public class DynamicCommentListApiProxy implements IPageApi<DynamicCommentRequest, DynamicCommentResponse> {

    private DynamicCommentListApi mDynamicCommentListApi;

    @Inject
    public DynamicCommentListApiProxy(DynamicCommentListApi api){
        this.mDynamicCommentListApi = api;
    }

    @Override
    public Observable<DynamicCommentResponse> get(DynamicCommentRequest dynamicCommentRequest) {

        // Nothing is sent until the returned Observable is subscribed. Retrofit rejects a null key
        // or null value in the query map with an IllegalArgumentException.
        return mDynamicCommentListApi.get(MapTransformer.transformObject2Map(dynamicCommentRequest));
    }
}
