/*
 * Adapts the detail Retrofit interface to IPageApi. get flattens a PrefectureDetailRequest into a
 * string map with MapTransformer and forwards that map as query parameters.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PrefectureDetailRequest;
import com.selmetix.component.home.response.PrefectureDetailResponse;

import javax.inject.Inject;

import rx.Observable;

public class PrefectureDetailApiProxy implements IPageApi<PrefectureDetailRequest, PrefectureDetailResponse> {
    private PrefectureDetailApi mPrefectureDetailApi;

    @Inject
    public PrefectureDetailApiProxy(PrefectureDetailApi prefectureDetailApi) {
        mPrefectureDetailApi = prefectureDetailApi;
    }

    @Override
    public Observable<PrefectureDetailResponse> get(PrefectureDetailRequest request) {
        // The Observable from the Retrofit interface is passed back unchanged.
        return mPrefectureDetailApi.get(MapTransformer.transformObject2Map(request));
    }
}
