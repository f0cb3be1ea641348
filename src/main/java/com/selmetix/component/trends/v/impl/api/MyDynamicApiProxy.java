/*
 * Lets the owners endpoint serve as an IPageApi: a typed request goes in, and the Retrofit
 * interface injected at construction makes the call.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.MyDynamicRequest;
import com.selmetix.component.trends.response.MyDynamicResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyDynamicApiProxy implements IPageApi<MyDynamicRequest, MyDynamicResponse> {
    private MyDynamicApi mMyDynamicApi;

    @Inject
    public MyDynamicApiProxy(MyDynamicApi myDynamicApi) {
        mMyDynamicApi = myDynamicApi;
    }

    @Override
    public Observable<MyDynamicResponse> get(MyDynamicRequest myDynamicRequest) {
        // MapTransformer turns the request's fields into the string map that Retrofit sends as
        // query parameters.
        return mMyDynamicApi.get(MapTransformer.transformObject2Map(myDynamicRequest));
    }
}
