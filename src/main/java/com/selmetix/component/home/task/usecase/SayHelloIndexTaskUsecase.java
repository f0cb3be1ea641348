/*
 * Converts a SayHelloIndexRequest with MapTransformer.transformObject2Map and hands the result to
 * the post method of a SayHelloIndexTaskApi proxy made from the injected Retrofit, returning that
 * call's Observable of SayHelloIndexResponse.
 */
package com.selmetix.component.home.task.usecase;

import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;
import com.selmetix.component.home.request.SayHelloIndexRequest;
import com.selmetix.component.home.response.SayHelloIndexResponse;
import com.selmetix.component.home.task.api.SayHelloIndexTaskApi;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

public class SayHelloIndexTaskUsecase extends RetrofitUsecase<SayHelloIndexRequest, SayHelloIndexResponse> {

    @Inject
    public SayHelloIndexTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    /**
     * Runs once per request, and each time mRetrofit.create builds a new proxy instead of reusing
     * one.
     */
    @Override
    public Observable<SayHelloIndexResponse> buildUsecaseObservable(SayHelloIndexRequest request) {
        return mRetrofit.create(SayHelloIndexTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
