/*
 * Adapts TruenessScoreApi to the IPageApi contract. get turns a TruenessScoreRequest into a string
 * map with MapTransformer.transformObject2Map and passes that map as the query parameters. The API
 * object arrives through the @Inject constructor.
 */
package com.selmetix.component.user.fragment.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.request.TruenessScoreRequest;
import com.selmetix.component.user.response.TruenessScoreResponse;

import javax.inject.Inject;

import rx.Observable;

public class TruenessScoreApiProxy implements IPageApi<TruenessScoreRequest, TruenessScoreResponse> {
    private TruenessScoreApi mTruenessScoreApi;

    @Inject
    public TruenessScoreApiProxy(TruenessScoreApi mTruenessScoreApi) {
        this.mTruenessScoreApi = mTruenessScoreApi;
    }

    @Override
    public Observable<TruenessScoreResponse> get(TruenessScoreRequest request) {
        // A Retrofit RxJava call is deferred, so no request goes out until the returned Observable
        // is subscribed.
        return mTruenessScoreApi.get(MapTransformer.transformObject2Map(request));
    }
}
