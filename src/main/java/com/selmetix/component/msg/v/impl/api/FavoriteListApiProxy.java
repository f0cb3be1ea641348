/*
 * Serves FavoriteListRequest objects through the IPageApi contract by converting each into a
 * string map via MapTransformer and passing it to the /live/stars call of FavoriteListApi.
 */
package com.selmetix.component.msg.v.impl.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.msg.request.FavoriteListRequest;
import com.selmetix.component.msg.response.FavoriteListResponse;

import javax.inject.Inject;

import rx.Observable;

public class FavoriteListApiProxy implements IPageApi<FavoriteListRequest,FavoriteListResponse> {

    private FavoriteListApi mFavoriteListApi;

    @Inject
    public FavoriteListApiProxy(FavoriteListApi mFavoriteListApi) {
        this.mFavoriteListApi = mFavoriteListApi;
    }

    @Override
    public Observable<FavoriteListResponse> get(FavoriteListRequest pParameter) {
        // The returned Observable is lazy, so the HTTP request runs on subscription.
        return mFavoriteListApi.get(MapTransformer.transformObject2Map(pParameter));
    }
}
