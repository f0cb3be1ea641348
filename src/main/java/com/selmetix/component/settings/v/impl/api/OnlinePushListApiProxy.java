/*
 * Fits an OnlinePushListRequest to the IPageApi contract by converting it with MapTransformer into
 * a string map and forwarding that map to the injected OnlinePushListApi.
 */
package com.selmetix.component.settings.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.settings.request.OnlinePushListRequest;
import com.selmetix.component.settings.response.OnlinePushListResponse;

import javax.inject.Inject;

import rx.Observable;

public class OnlinePushListApiProxy implements IPageApi<OnlinePushListRequest, OnlinePushListResponse> {

    private OnlinePushListApi mOnlinePushListApi;

    @Inject
    public OnlinePushListApiProxy(OnlinePushListApi onlinePushListApi) {
        this.mOnlinePushListApi = onlinePushListApi;
    }

    @Override
    public Observable<OnlinePushListResponse> get(OnlinePushListRequest request) {
        // Each map entry becomes one query parameter on /user/online/remind/users, so a=1 yields
        // ?a=1; Retrofit rejects null keys or values.
        return mOnlinePushListApi.get(MapTransformer.transformObject2Map(request));
    }

}
