/*
 * Makes /dynamics/list an IPageApi for video list requests, so the paging code can ask for pages
 * with a typed request object.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.NewTrendsVideoListRequest;
import com.selmetix.component.trends.response.NewTrendsVideoListResponse;

import javax.inject.Inject;

import rx.Observable;

public class NewTrendsVideoListApiProxy implements IPageApi<NewTrendsVideoListRequest, NewTrendsVideoListResponse> {
    private NewTrendsVideoListApi mNewTrendsVideoListApi;

    @Inject
    public NewTrendsVideoListApiProxy(NewTrendsVideoListApi newTrendsVideoListApi) {
        mNewTrendsVideoListApi = newTrendsVideoListApi;
    }

    @Override
    public Observable<NewTrendsVideoListResponse> get(NewTrendsVideoListRequest newTrendsVideoListRequest) {
        // The request object becomes the query map, so its field values are all that tell this
        // call apart from the other /dynamics/list calls.
        return mNewTrendsVideoListApi.get(MapTransformer.transformObject2Map(newTrendsVideoListRequest));
    }
}
