/*
 * Puts DynamicNotifycationApi behind the IPageApi contract. A typed DynamicNotifycationRequest
 * goes in, MapTransformer turns it into a String map, and that map becomes the query string of the
 * Retrofit call.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicNotifycationRequest;
import com.selmetix.component.trends.response.DynamicNotifycationResponse;

import javax.inject.Inject;

import rx.Observable;

public class DynamicNotifycationApiProxy implements IPageApi<DynamicNotifycationRequest, DynamicNotifycationResponse> {

    private DynamicNotifycationApi mDynamicNotifycationApi;

    @Inject
    public DynamicNotifycationApiProxy(DynamicNotifycationApi api){
        this.mDynamicNotifycationApi = api;
    }

    @Override
    public Observable<DynamicNotifycationResponse> get(DynamicNotifycationRequest dynamicNotifycationRequest) {

        // Subscription triggers the request. A null key or null value in the converted map makes
        // Retrofit throw IllegalArgumentException.
        return mDynamicNotifycationApi.get(MapTransformer.transformObject2Map(dynamicNotifycationRequest));
    }
}
