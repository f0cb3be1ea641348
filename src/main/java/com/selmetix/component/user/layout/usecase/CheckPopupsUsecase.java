/*
 * Posts a CheckPopupsRequest, turned into a map, through CheckPopupsApi and returns the reply as
 * an Observable of CheckPopupsResponse, using the Retrofit given at construction.
 */
package com.selmetix.component.user.layout.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.user.layout.api.CheckPopupsApi;
import com.selmetix.component.user.request.CheckPopupsRequest;
import com.selmetix.component.user.response.CheckPopupsResponse;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * 检查弹屏
 */
public class CheckPopupsUsecase extends RetrofitUsecase<CheckPopupsRequest, CheckPopupsResponse> {

    @Inject
    public CheckPopupsUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<CheckPopupsResponse> buildUsecaseObservable(CheckPopupsRequest params) {
        // The api proxy is built from mRetrofit again on every call, and this class caches
        // nothing.
        return mRetrofit.create(CheckPopupsApi.class).post(MapTransformer.<CheckPopupsRequest>transformObject2Map(params));
    }
}
