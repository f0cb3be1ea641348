/*
 * Bridges DynamicHomeApi to IPageApi. Each DynamicHomeRequest is flattened by MapTransformer into
 * query parameters before the Retrofit call.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.DynamicHomeRequest;
import com.selmetix.component.trends.response.DynamicHomeResponse;

import javax.inject.Inject;

import rx.Observable;

public class DynamicHomeApiProxy implements IPageApi<DynamicHomeRequest, DynamicHomeResponse> {

    private DynamicHomeApi mDynamicHomeApi;

    @Inject
    public DynamicHomeApiProxy(DynamicHomeApi api){
        this.mDynamicHomeApi = api;
    }

    @Override
    public Observable<DynamicHomeResponse> get(DynamicHomeRequest dynamicHomeRequest) {

        // The Observable is cold: the request goes out only when something subscribes, and again
        // on each new subscription.
        return mDynamicHomeApi.get(MapTransformer.transformObject2Map(dynamicHomeRequest));
    }
}
