/*
 * Adapts a UCoinRecordRequest object to the map-based UCoinRecordApi so that request type can be
 * passed around as an IPageApi.
 */
package com.selmetix.component.user.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.UCoinRecordRequest;
import com.selmetix.component.user.response.UCoinRecordResponse;

import javax.inject.Inject;

import rx.Observable;

public class UCoinRecordApiProxy implements IPageApi<UCoinRecordRequest, UCoinRecordResponse> {
    private UCoinRecordApi mUCoinRecordApi;

    @Inject
    public UCoinRecordApiProxy(UCoinRecordApi uCoinRecordApi) {
        this.mUCoinRecordApi = uCoinRecordApi;
    }

    @Override
    public Observable<UCoinRecordResponse> get(UCoinRecordRequest request) {
        // The request is flattened into the query map by MapTransformer; the request is made only
        // once the Observable is subscribed.
        return mUCoinRecordApi.get(MapTransformer.transformObject2Map(request));
    }
}
