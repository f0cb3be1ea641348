/*
 * Adapts a MyGiftRecordRequest object to the map-based MyGiftRecordApi so that request type can be
 * used as an IPageApi by a repository.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.MyGiftRecordRequest;
import com.selmetix.component.user.response.MyGiftRecordResponse;

import javax.inject.Inject;

import rx.Observable;

public class MyGiftRecordApiProxy implements IPageApi<MyGiftRecordRequest, MyGiftRecordResponse> {
    private MyGiftRecordApi mMyGiftRecordApi;

    @Inject
    public MyGiftRecordApiProxy(MyGiftRecordApi myGiftRecordApi) {
        this.mMyGiftRecordApi = myGiftRecordApi;
    }

    @Override
    public Observable<MyGiftRecordResponse> get(MyGiftRecordRequest request) {
        // MapTransformer turns the request into the query map; the HTTP call starts only on
        // subscription to the returned Observable.
        return mMyGiftRecordApi.get(MapTransformer.transformObject2Map(request));
    }
}
