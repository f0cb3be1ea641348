/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UnstarRequest;
import com.selmetix.base.response.UnstarResponse;
import com.selmetix.base.task.api.UnstarTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a UnstarRequest through UnstarTaskApi.
 */
public class UnstarTaskUsecase extends RetrofitUsecase<UnstarRequest, UnstarResponse> {

    @Inject
    public UnstarTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UnstarResponse> buildUsecaseObservable(UnstarRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface on every call.
        return mRetrofit.create(UnstarTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
