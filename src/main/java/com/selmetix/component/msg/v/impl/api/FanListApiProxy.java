/*
 * Adapts FanListApi to IPageApi by flattening a FanListRequest into a string map with
 * MapTransformer and sending it as the /live/fans query.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.FanListRequest;
import com.selmetix.component.msg.response.FanListResponse;

import javax.inject.Inject;

import rx.Observable;

public class FanListApiProxy implements IPageApi<FanListRequest,FanListResponse> {

    private FanListApi mFanListApi;

    @Inject
    public FanListApiProxy(FanListApi mFanListApi) {
        this.mFanListApi = mFanListApi;
    }

    @Override
    public Observable<FanListResponse> get(FanListRequest pParameter) {
        // Nothing goes over the network here; the Observable starts the request when it is
        // subscribed.
        return mFanListApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
