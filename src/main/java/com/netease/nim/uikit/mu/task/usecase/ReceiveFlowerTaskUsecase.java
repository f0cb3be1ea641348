/*
 * Produces an observable ReceiveFlowerResponse for a ReceiveFlowerRequest. RetrofitUsecase
 * receives the Retrofit, and each build posts the request, converted by MapTransformer, through a
 * ReceiveFlowerTaskApi proxy.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.ReceiveFlowerRequest;
import com.netease.nim.uikit.mu.response.ReceiveFlowerResponse;
import com.netease.nim.uikit.mu.task.api.ReceiveFlowerTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class ReceiveFlowerTaskUsecase extends RetrofitUsecase<ReceiveFlowerRequest, ReceiveFlowerResponse> {

    @Inject
    public ReceiveFlowerTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * The proxy comes from mRetrofit.create on every call, reusing the Retrofit set by the
     * constructor.
     */
    @Override
    public Observable<ReceiveFlowerResponse> buildUsecaseObservable(ReceiveFlowerRequest requestValues) {
        return mRetrofit.create(ReceiveFlowerTaskApi.class).post(
                MapTransformer.transformObject2Map(requestValues)
        );
    }
}
