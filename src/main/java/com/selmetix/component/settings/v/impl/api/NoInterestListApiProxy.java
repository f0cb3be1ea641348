/*
 * Fits a NoInterestListRequest to the IPageApi contract by converting it with MapTransformer into
 * a string map and forwarding that map to the injected NoInterestListApi.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.NoInterestListRequest;
import com.selmetix.component.settings.response.NoInterestListResponse;

import javax.inject.Inject;

import rx.Observable;

public class NoInterestListApiProxy implements IPageApi<NoInterestListRequest, NoInterestListResponse> {

    private NoInterestListApi mNoInterestListApi;

    @Inject
    public NoInterestListApiProxy(NoInterestListApi noInterestListApi) {
        this.mNoInterestListApi = noInterestListApi;
    }

    @Override
    public Observable<NoInterestListResponse> get(NoInterestListRequest request) {
        // Each map entry becomes one query parameter on /user/interests, so an entry a=1 yields
        // ?a=1; Retrofit rejects null keys or values.
        return mNoInterestListApi.get(MapTransformer.transformObject2Map(request));
    }

}
