/*
 * Adapts StartApi to the IPageApi paging contract by turning each StartUserRequest into a string
 * map that becomes the query parameters.
 */
package com.selmetix.component.login.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.login.request.StartUserRequest;
import com.selmetix.component.login.response.StartUserResponse;

import javax.inject.Inject;

import rx.Observable;

public class StartApiProxy implements IPageApi<StartUserRequest,StartUserResponse> {

    private StartApi mStartApi;

    @Inject
    public StartApiProxy(StartApi startApi) {
        mStartApi = startApi;
    }

    @Override
    public Observable<StartUserResponse> get(StartUserRequest request) {
        // What reaches the server is whatever MapTransformer extracts from the request object.
        return mStartApi.get(MapTransformer.transformObject2Map(request));
    }

    
}
