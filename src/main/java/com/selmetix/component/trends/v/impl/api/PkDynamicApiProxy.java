/*
 * Makes /dynamics/list an IPageApi for PkDynamicRequest; only the request's fields set this call
 * apart from others on that path.
 */
package com.selmetix.component.trends.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.trends.request.PkDynamicRequest;
import com.selmetix.component.trends.response.PkDynamicResponse;

import javax.inject.Inject;

import rx.Observable;

public class PkDynamicApiProxy implements IPageApi<PkDynamicRequest, PkDynamicResponse> {
    private PkDynamicApi mPkDynamicApi;

    @Inject
    public PkDynamicApiProxy(PkDynamicApi pkDynamicApi) {
        mPkDynamicApi = pkDynamicApi;
    }

    @Override
    public Observable<PkDynamicResponse> get(PkDynamicRequest pkDynamicRequest) {
        // The request is flattened into the query map that Retrofit appends to the URL.
        return mPkDynamicApi.get(MapTransformer.transformObject2Map(pkDynamicRequest));
    }
}
