/*
 * Sends a WechatRefuseRequest through the post method of a WechatRefuseTaskApi proxy built from
 * the Retrofit passed to RetrofitUsecase, with the request turned into a map by MapTransformer.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.WechatRefuseRequest;
import com.netease.nim.uikit.mu.task.api.WechatRefuseTaskApi;
import com.selmetix.base.response.EmptyResponse;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class WechatRefuseTaskUsecase extends RetrofitUsecase<WechatRefuseRequest, EmptyResponse> {

    @Inject
    public WechatRefuseTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * Returns EmptyResponse instead of a request-specific response type, unlike the other usecases
     * alongside it.
     */
    @Override
    public Observable<EmptyResponse> buildUsecaseObservable(WechatRefuseRequest requestValues) {
        return mRetrofit.create(WechatRefuseTaskApi.class).post(
                MapTransformer.transformObject2Map(requestValues)
        );
    }
}
