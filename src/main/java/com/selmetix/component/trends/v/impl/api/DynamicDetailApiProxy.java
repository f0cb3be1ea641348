/*
 * Implements IPageApi for detail lists by converting each DynamicDetailRequest to a String map
 * with MapTransformer and forwarding that map to DynamicDetailApi.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicDetailRequest;
import com.selmetix.component.trends.response.DynamicDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class DynamicDetailApiProxy implements IPageApi<DynamicDetailRequest, DynamicDetailResponse> {

    private DynamicDetailApi mDynamicDetailApi;

    @Inject
    public DynamicDetailApiProxy(DynamicDetailApi api){
        this.mDynamicDetailApi = api;
    }

    @Override
    public Observable<DynamicDetailResponse> get(DynamicDetailRequest dynamicDetailRequest) {

        // The conversion runs on every call, so the current field values of the request object are
        // what reach the query. The HTTP call starts on subscription.
        return mDynamicDetailApi.get(MapTransformer.transformObject2Map(dynamicDetailRequest));
    }
}
