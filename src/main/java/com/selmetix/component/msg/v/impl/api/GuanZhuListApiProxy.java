/*
 * Adapts GuanZhuListApi to IPageApi: a GuanZhuListRequest is converted into a string map by
 * MapTransformer and used as the query of the /user/likes call.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.GuanZhuListRequest;
import com.selmetix.component.msg.response.GuanZhuListResponse;

import javax.inject.Inject;

import rx.Observable;

public class GuanZhuListApiProxy implements IPageApi<GuanZhuListRequest,GuanZhuListResponse> {

    private GuanZhuListApi mGuanZhuListApi;

    @Inject
    public GuanZhuListApiProxy(GuanZhuListApi mGuanZhuListApi) {
        this.mGuanZhuListApi = mGuanZhuListApi;
    }

    @Override
    public Observable<GuanZhuListResponse> get(GuanZhuListRequest pParameter) {
        // Building the Observable sends nothing; the request is made on subscription.
        return mGuanZhuListApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
