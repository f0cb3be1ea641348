/*
 * Adapts TrendsAtListApi to IPageApi so paging code can fetch the remind list with a typed
 * TrendsAtListRequest.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.TrendsAtListRequest;
import com.selmetix.component.trends.response.TrendsAtListResponse;

import javax.inject.Inject;

import rx.Observable;

public class TrendsAtListApiProxy implements IPageApi<TrendsAtListRequest, TrendsAtListResponse> {

    private TrendsAtListApi mTrendsAtListApi;

    @Inject
    public TrendsAtListApiProxy(TrendsAtListApi mTrendsAtListApi) {
        this.mTrendsAtListApi = mTrendsAtListApi;
    }

    /**
     * MapTransformer flattens the request into the query map; the Observable from the endpoint is
     * returned without extra operators.
     */
    @Override
    public Observable<TrendsAtListResponse> get(TrendsAtListRequest trendsAtListRequest) {
        return mTrendsAtListApi.get(MapTransformer.transformObject2Map(trendsAtListRequest));
    }

}
