/*
 * Adapts the list Retrofit interface to IPageApi. get converts a PrefectureListRequest into a
 * string map through MapTransformer and hands it on as query parameters.
 */
package com.selmetix.component.home.fragment.api;

import com.selmetix.base.api.IPageApi;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.PrefectureListRequest;
import com.selmetix.component.home.response.PrefectureListResponse;

import javax.inject.Inject;

import rx.Observable;

public class PrefectureListApiProxy implements IPageApi<PrefectureListRequest, PrefectureListResponse> {
    private PrefectureListApi mPrefectureListApi;

    @Inject
    public PrefectureListApiProxy(PrefectureListApi prefectureListApi) {
        mPrefectureListApi = prefectureListApi;
    }

    @Override
    public Observable<PrefectureListResponse> get(PrefectureListRequest request) {
        // The Retrofit Observable is returned without further processing.
        return mPrefectureListApi.get(MapTransformer.transformObject2Map(request));
    }
}
