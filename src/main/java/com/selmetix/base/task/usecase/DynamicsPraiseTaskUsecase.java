/*
 * Turns a DynamicsPraiseRequest into a call on DynamicsPraiseTaskApi using the injected Retrofit
 * instance, returning an Observable of DynamicsPraiseResponse.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.DynamicsPraiseRequest;
import com.selmetix.base.response.DynamicsPraiseResponse;
import com.selmetix.base.task.api.DynamicsPraiseTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class DynamicsPraiseTaskUsecase extends RetrofitUsecase<DynamicsPraiseRequest, DynamicsPraiseResponse> {

    @Inject
    public DynamicsPraiseTaskUsecase(final Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<DynamicsPraiseResponse> buildUsecaseObservable(final DynamicsPraiseRequest request) {
        // Each call builds a new API proxy from the inherited mRetrofit, converts the request with
        // MapTransformer and sends it through post.
        return mRetrofit.create(DynamicsPraiseTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }

}
