/*
 * Produces an observable MarkReadResponse from a MarkReadRequest by calling post on a
 * MarkReadTaskApi proxy made from the Retrofit given to RetrofitUsecase, passing the request as a
 * map built by MapTransformer.
 */
package com.netease.nim.uikit.mu.task.usecase;

import com.netease.nim.uikit.mu.request.MarkReadRequest;
import com.netease.nim.uikit.mu.response.MarkReadResponse;
import com.netease.nim.uikit.mu.task.api.MarkReadTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class MarkReadTaskUsecase extends RetrofitUsecase<MarkReadRequest, MarkReadResponse> {

    @Inject
    public MarkReadTaskUsecase(Retrofit mRetrofit) {
        super(mRetrofit);
    }

    /**
     * Unlike the get-based usecases alongside it, this one goes through the API's post method.
     */
    @Override
    public Observable<MarkReadResponse> buildUsecaseObservable(MarkReadRequest requestValues) {
        return mRetrofit.create(MarkReadTaskApi.class).post(
                MapTransformer.transformObject2Map(requestValues)
        );
    }
}
