/*
 * Bridges FensiListRequest to FensiListApi under the IPageApi contract, using MapTransformer to
 * flatten the request into the string map sent with /user/liked.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.FensiListRequest;
import com.selmetix.component.msg.response.FensiListResponse;

import javax.inject.Inject;

import rx.Observable;

public class FensiListApiProxy implements IPageApi<FensiListRequest,FensiListResponse> {

    private FensiListApi mFensiListApi;

    @Inject
    public FensiListApiProxy(FensiListApi mFensiListApi) {
        this.mFensiListApi = mFensiListApi;
    }

    @Override
    public Observable<FensiListResponse> get(FensiListRequest pParameter) {
        // Only builds the call; the request is sent when the returned Observable is subscribed.
        return mFensiListApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
