/*
 * Adapts a HuoDongListRequest object to the map-based HuoDongListApi, so that request type can be
 * used wherever an IPageApi is expected.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.HuoDongListRequest;
import com.selmetix.component.user.response.HuoDongListResponse;

import javax.inject.Inject;

import rx.Observable;

public class HuoDongListApiProxy implements IPageApi<HuoDongListRequest, HuoDongListResponse> {
    private HuoDongListApi mHuoDongListApi;

    @Inject
    public HuoDongListApiProxy(HuoDongListApi huoDongListApi) {
        this.mHuoDongListApi = huoDongListApi;
    }

    @Override
    public Observable<HuoDongListResponse> get(HuoDongListRequest request) {
        // MapTransformer flattens the request into the query map; the call only goes out when the
        // returned Observable is subscribed.
        return mHuoDongListApi.get(MapTransformer.transformObject2Map(request));
    }
}
