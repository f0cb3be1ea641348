/*
 * Makes /dynamics/list an IPageApi for TaDynamicRequest; only the request's fields set this call
 * apart from others on that path.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.TaDynamicRequest;
import com.selmetix.component.trends.response.TaDynamicResponse;

import javax.inject.Inject;

import rx.Observable;

public class TaDynamicApiProxy implements IPageApi<TaDynamicRequest, TaDynamicResponse> {
    private TaDynamicApi mTaDynamicApi;

    @Inject
    public TaDynamicApiProxy(TaDynamicApi taDynamicApi) {
        mTaDynamicApi = taDynamicApi;
    }

    @Override
    public Observable<TaDynamicResponse> get(TaDynamicRequest taDynamicRequest) {
        // The request's fields become the query map that Retrofit sends with the call.
        return mTaDynamicApi.get(MapTransformer.transformObject2Map(taDynamicRequest));
    }
}
