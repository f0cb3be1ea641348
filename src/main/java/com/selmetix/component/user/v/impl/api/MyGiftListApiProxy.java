/*
 * Adapts a MyGiftListRequest object to the map-based MyGiftListApi, so that request type can serve
 * as an IPageApi for repositories.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.MyGiftListRequest;
import com.selmetix.component.user.response.MyGiftListResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyGiftListApiProxy implements IPageApi<MyGiftListRequest, MyGiftListResponse> {
    private MyGiftListApi mMyGiftListApi;

    @Inject
    public MyGiftListApiProxy(MyGiftListApi myGiftListApi) {
        this.mMyGiftListApi = myGiftListApi;
    }

    @Override
    public Observable<MyGiftListResponse> get(MyGiftListRequest request) {
        // The request object is flattened by MapTransformer into the query map; nothing is sent
        // until the Observable is subscribed.
        return mMyGiftListApi.get(MapTransformer.transformObject2Map(request));
    }
}
