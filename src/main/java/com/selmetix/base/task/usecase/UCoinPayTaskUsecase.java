/*
 * Builds the observable for one server call; the injected Retrofit is stored by RetrofitUsecase,
 * and Usecase.execute subscribes to the result on the main thread.
 */
package com.selmetix.base.task.usecase;

import com.selmetix.base.request.UCoinPayRequest;
import com.selmetix.base.response.UCoinPayResponse;
import com.selmetix.base.task.api.UCoinPayTaskApi;
import com.selmetix.base.usecase.RetrofitUsecase;
import com.selmetix.base.utils.MapTransformer;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.Observable;

/**
 * Sends a UCoinPayRequest through UCoinPayTaskApi.
 */
public class UCoinPayTaskUsecase extends RetrofitUsecase<UCoinPayRequest, UCoinPayResponse> {

    @Inject
    public UCoinPayTaskUsecase(Retrofit retrofit) {
        super(retrofit);
    }

    @Override
    public Observable<UCoinPayResponse> buildUsecaseObservable(UCoinPayRequest request) {
        // Flattens the request into a map with MapTransformer and passes it to the API's post
        // method; Retrofit builds the interface implementation on every call.
        return mRetrofit.create(UCoinPayTaskApi.class).post(MapTransformer.transformObject2Map(request));
    }
}
