/*
 * Adapts a BlackListRequest to the IPageApi contract: the request object is flattened into a
 * string map by MapTransformer and passed to the injected BlackListApi.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.BlackListRequest;
import com.selmetix.component.settings.response.BlackListResponse;

import javax.inject.Inject;

import rx.Observable;

public class BlackListApiProxy implements IPageApi<BlackListRequest, BlackListResponse> {

    private BlackListApi mBlackListApi;

    @Inject
    public BlackListApiProxy(BlackListApi blackListApi) {
        this.mBlackListApi = blackListApi;
    }

    @Override
    public Observable<BlackListResponse> get(BlackListRequest request) {
        // Retrofit's QueryMap turns each entry into a query parameter, so an entry a=1 becomes
        // ?a=1 on /user/blacklist; a null key or value makes Retrofit throw.
        return mBlackListApi.get(MapTransformer.transformObject2Map(request));
    }

}
